/*
 * The base of all analytics event payloads. Each subclass builds a fresh JSONObject from its own
 * fields.
 */
package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of one analytics event.
 */
public abstract class EventData {

    public abstract JSONObject toJSONObject() throws JSONException;
}
