/*
 * Declares no members of its own; it only gives the CancellationHandler contract a named subtype.
 */
package unnamed;

import com.qiniu.android.http.CancellationHandler;

public interface UploadCancellationHandler extends CancellationHandler {
}
