/*
 * Analytics event data for an action: ten values fixed at construction. toJSONObject writes them
 * under keys with the same names.
 */
package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionEventData extends EventData {
    private final String category;
    private final String action;
    private final String label;
    private final String param;
    private final String callback;
    private final double time;
    private final String extra01;
    private final String extra02;
    private final String extra03;
    private final String extra04;

    public ActionEventData(String category, String action, String label, String param, String callback, double time,
                                  String extra01, String extra02, String extra03, String extra04) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.param = param;
        this.callback = callback;
        this.time = time;
        this.extra01 = extra01;
        this.extra02 = extra02;
        this.extra03 = extra03;
        this.extra04 = extra04;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        // A new object is built on every call, so callers may change the result without touching
        // this event.
        JSONObject object = new JSONObject();
        // org.json's put removes a key when given null, so null fields are absent from the result
        // rather than written as JSON null.
        object.put("category", category);
        object.put("action", action);
        object.put("label", label);
        object.put("param", param);
        object.put("callback", callback);
        // time is a double, and put throws JSONException if it is NaN or infinite. toJSONObject
        // passes that exception on to the caller.
        object.put("time", time);
        object.put("extra01", extra01);
        object.put("extra02", extra02);
        object.put("extra03", extra03);
        object.put("extra04", extra04);
        return object;
    }
}
