/*
 * A single-method callback that receives a parsed org.json JSONObject.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonCallback
{
	public void onJsonReceived(JSONObject json);
}
