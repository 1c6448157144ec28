/*
 * Listens on the shared event bus for received envelopes and routes each one by its type string.
 * init must be called once on the singleton to subscribe. After that, each event under the
 * subscribed key reaches onEvent, which casts the extra to an envelope and passes it to
 * handleEvent. Payloads of the first type are parsed as nested JSON, and their content object and
 * event name are copied into a new wrapper object.
 */
package CalveRa;

import android.text.TextUtils;

import org.json.JSONObject;

public class PayloadHandler implements velteTra.EventListener {

    private static PayloadHandler instance;

    /**
     * Creates the single instance lazily on the first call, without any locking.
     */
    public static PayloadHandler getInstance(){
        if (instance == null) {
            instance = new PayloadHandler();
        }
        return instance;
    }

    public void init(){
        velteTra.EventBus.getInstance().subscribe(this,
                velteTra.EventKey.FQZOsr0_jellyconnect);
    }

    private PayloadHandler(){
    }

    @Override
    public void onEvent(velteTra.EventKey event, Object extra) {
        switch (event){
            case FQZOsr0_jellyconnect:
                // Any other extra type under this key throws ClassCastException here.
                handleEvent((WelvaTec.ReceivedEnvelope) extra);
                break;
            default:
                break;
        }
    }

    private void handleEvent(WelvaTec.ReceivedEnvelope event) {

        String type = event.type;
        // A null type throws NullPointerException here; a type that matches neither string is
        // ignored.
        if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            processPayload(event.eU9mFC6_jellyconnect);
        } else if (type.equals(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
            onOtherEvent(event.eU9mFC6_jellyconnect);
        }
    }
    private void processPayload(String payload) {
        try {
            JSONObject json = new JSONObject(payload);
            // An envelope that carries this key is dropped without further parsing.
            if (json.has(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""))) {
                return;
            }

            // getJSONObject and getString throw JSONException when a key is absent or holds the
            // wrong type; the catch below prints the exception and drops the payload.
            JSONObject pa = json.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
            JSONObject content = pa.getJSONObject(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

            String eventName = pa.getString(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));

            if (content != null && !TextUtils.isEmpty(eventName)) {
                JSONObject wrapper = new JSONObject();
                wrapper.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), content);
                wrapper.put(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), eventName);
                TextUtils.isEmpty(wrapper.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOtherEvent(String channelName) {
    }
}
