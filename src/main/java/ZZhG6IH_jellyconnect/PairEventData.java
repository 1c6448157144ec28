/*
 * Event data of two strings, name and label, written under those keys by toJSONObject. A null
 * value leaves its key out of the object.
 */
package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class PairEventData extends EventData {
    private final String name;
    private final String label;

    public PairEventData(String name, String label) {
        this.name = name;
        this.label = label;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("name", name);
        object.put("label", label);
        return object;
    }
}
