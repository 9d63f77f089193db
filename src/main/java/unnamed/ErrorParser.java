/*
 * Converts a Volley error into a pair of code and message strings, testing the error's type in a
 * fixed order so the first matching branch wins.
 */
package unnamed;

import android.util.Pair;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.lorvaria.cleaner.net.CommonServerError;

public class ErrorParser {
    public static Pair<String, String> toErrorPair(VolleyError error) {
        String code = "";
        String message = "";
        if(error instanceof CommonServerError) {
            CommonServerError volleyErrorEx = (CommonServerError) error;
            // Appending to the empty string turns whatever getCode returns into text.
            code += (volleyErrorEx.getCode());
            message = (volleyErrorEx.getMessage());
        } else if(error instanceof TimeoutError) {
            code = (StringDecoder.decode(""));
            message = (StringDecoder.decode(""));
        } else if(error instanceof ParseError) {
            code = (StringDecoder.decode(""));
            message = (StringDecoder.decode(""));
        } else if(error instanceof AuthFailureError) {
            code = (StringDecoder.decode(""));
            message = (StringDecoder.decode(""));
        } else if(error instanceof NetworkError) {
            code = (StringDecoder.decode(""));
            message = (StringDecoder.decode(""));
        } else if(error instanceof ServerError) {
            // Plain server errors carry only the HTTP status as the code, e.g. 500 becomes "500",
            // and leave the message empty. Any type not listed yields two empty strings.
            code = (String.valueOf(error.networkResponse.statusCode));
        }
        return new Pair<>(code, message);
    }
}
