package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class selnoDor_2 extends brimeLor_2 {
    private final String sub;
    private final String pageName;

    public selnoDor_2(String sub, String pageName) {
        this.sub = sub;
        this.pageName = pageName;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("sub", sub);
        object.put("pageName", pageName);
        return object;
    }
}
