package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class AdVklOd_jellyconnect_2 extends brimeLor_2 {
    private final String id;
    private final int count;

    public AdVklOd_jellyconnect_2(String id, int count) {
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
