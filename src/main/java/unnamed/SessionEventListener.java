/*
 * Receives timestamped start, stop and update notifications for named events; start and update
 * also carry JSON params.
 */
package unnamed;

import org.json.JSONObject;

public interface SessionEventListener
{
	void onEventStart(long time, String eventName, JSONObject params);
	void onEventStop(long time, String eventName);
	void onEventUpdate(long time, String eventName, JSONObject params);
}
