package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The data of one analytics event.
 */
public abstract class brimeLor_2 {

    public abstract JSONObject toJSONObject() throws JSONException;
}
