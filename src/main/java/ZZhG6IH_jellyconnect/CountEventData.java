/*
 * Event data for a counter: an id and an integer count, written under the keys id and count each
 * time toJSONObject runs. A null id leaves the id key out.
 */
package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class CountEventData extends EventData {
    private final String id;
    private final int count;

    public CountEventData(String id, int count) {
        this.id = id;
        this.count = count;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("id", id);
        object.put("count", count);
        return object;
    }
}
