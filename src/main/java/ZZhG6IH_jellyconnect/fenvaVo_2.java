package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class fenvaVo_2 extends brimeLor_2 {
    private final String name;
    private final String label;

    public fenvaVo_2(String name, String label) {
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
