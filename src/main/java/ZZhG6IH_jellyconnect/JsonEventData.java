/*
 * Event data with an id and a ready JSONObject. The stored object itself is nested under data, or
 * an empty one if it is null, so data is always present. Later changes to the stored object show
 * in the result.
 */
package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEventData extends EventData {
    private final String id;
    private final JSONObject data;

    public JsonEventData(String id, JSONObject data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("data", data == null ? new JSONObject() : data);
        return object;
    }
}
