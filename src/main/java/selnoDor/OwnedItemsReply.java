/*
 * A reply envelope carrying an OwnedItemsConfig: a flag, numbers, a string and a list of Item
 * entries. merge lays a newly received config over a held one, treating sentinel defaults as not
 * set. Item checks its validity against the server time from PeriodicTimer. Items compare and hash
 * by id only, so two entries with the same id count as one.
 */
package selnoDor;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OwnedItemsReply extends WelvaTec.Envelope<OwnedItemsReply.OwnedItemsData> {
    public static class OwnedItemsData {
        @elnoMex.FieldName("")
        public OwnedItemsConfig tc5WNPC_jellyconnect;
    }

    public static class OwnedItemsConfig {
        @elnoMex.FieldName("")
        public boolean VzkbZeG_jellyconnect;

        @elnoMex.FieldName("")
        public int p3cZrtX_jellyconnect = Integer.MIN_VALUE;

        @elnoMex.FieldName("")
        public float FiuQNqP_jellyconnect = 0f;

        @elnoMex.FieldName("")
        public float N3rb5SF_jellyconnect = -1f;

        @elnoMex.FieldName("")
        public String T8hSul8_jellyconnect;

        @elnoMex.FieldName("")
        public List<Item> Bor7RBn_jellyconnect;

        // Takes over the values that are set in the other object; the flag comes from the JSON if given.
        public void merge(OwnedItemsConfig other, JSONObject configJson) {
            // A null list keeps the held list. A given list replaces it whole, by reference, not
            // by adding items.
            if (other.Bor7RBn_jellyconnect != null) {
                Bor7RBn_jellyconnect = other.Bor7RBn_jellyconnect;
            }

            if (other.p3cZrtX_jellyconnect != Integer.MIN_VALUE) {
                p3cZrtX_jellyconnect = other.p3cZrtX_jellyconnect;
            }

            if (other.FiuQNqP_jellyconnect != 0f) {
                FiuQNqP_jellyconnect = other.FiuQNqP_jellyconnect;
            }

            // With configJson, the flag is read from it under a key from brimeLor. A missing or
            // non-boolean key makes getBoolean throw, and the flag stays as it was. Without
            // configJson the flag can only go from false to true: a true from other is taken, and
            // a false never clears a held true.
            if (configJson != null) {
                try {
                    boolean enabled = configJson.getBoolean(AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""));
                    if (enabled != VzkbZeG_jellyconnect) {
                        VzkbZeG_jellyconnect = enabled;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                if (!VzkbZeG_jellyconnect && other.VzkbZeG_jellyconnect != VzkbZeG_jellyconnect) {
                    VzkbZeG_jellyconnect = other.VzkbZeG_jellyconnect;
                }
            }

            if (other.N3rb5SF_jellyconnect >= 0f) {
                N3rb5SF_jellyconnect = other.N3rb5SF_jellyconnect;
            }

        }

    }

    public static class Item {
        @elnoMex.FieldName("")
        public int SpOEDCt_jellyconnect;

        @elnoMex.FieldName("")
        public String id;

        @elnoMex.FieldName("")
        public String name;

        @elnoMex.FieldName("")
        public int count;

        @elnoMex.FieldName("")
        public String T8hSul8_jellyconnect;

        public boolean isValid() {
            // A zero first field means the item never expires. Otherwise the value times 1000 must
            // exceed getServerTime. For example, 5 gives 5000, valid while getServerTime returns
            // less than 5000. The long multiplication keeps a large int from overflowing.
            return SpOEDCt_jellyconnect == 0 || SpOEDCt_jellyconnect * 1000L > CalveRa.PeriodicTimer.getInstance().getServerTime();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality uses id only, through TextUtils.equals, which treats two null ids as equal.
            // hashCode matches this by hashing id, or 0 for null.
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;

            Item that = (Item) obj;
            return TextUtils.equals(id, that.id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }
}
