/*
 * Event data for a page: a sub value and a page name, written under the keys sub and pageName. A
 * null value leaves its key out of the object.
 */
package ZZhG6IH_jellyconnect;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEventData extends EventData {
    private final String sub;
    private final String pageName;

    public PageEventData(String sub, String pageName) {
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
