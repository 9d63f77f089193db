/*
 * Contract for reporting an event from six values and for receiving a typed result whose JSON may
 * be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventReporter2 {
    void reportEvent(@NonNull String label, @NonNull String word, String value, long page, long count, String color);

    void onEventResult(@NonNull String type, @Nullable JSONObject json);
}
