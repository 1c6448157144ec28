/*
 * Holds a uid and token and serializes them with toJson into a JSON object string, taking both
 * keys from brimeLor.
 */
package GalvaNix;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionPayload {

    public String uid;

    public String token;

    // Serializes uid and token as a JSON object string.
    public String toJson() {
        JSONObject result = new JSONObject();

        // A JSONException from put is swallowed, so a failed put leaves that field out instead of
        // raising an error.
        try {
            result.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), uid);
            result.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), token);
        } catch (JSONException e) {
        }

        return result.toString();

    }
}
