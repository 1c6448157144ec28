/*
 * Event data with an id and a map. toJSONObject turns the map into a new JSONObject under data, or
 * an empty one when the map is null, so the key is always present.
 */
package ZZhG6IH_jellyconnect;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MapEventData extends EventData {
    private final String id;
    private final Map<String, Object> data;

    public MapEventData(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("id", id);
        // new JSONObject(map) copies the entries at call time, so later changes to the map only
        // show on the next call.
        object.put("data", data == null ? new JSONObject() : new JSONObject(data));
        return object;
    }
}
