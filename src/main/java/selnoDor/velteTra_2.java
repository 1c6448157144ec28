/*
 * Envelope whose payload wraps a list of records, each with two int fields.
 */
package selnoDor;

import java.util.List;

public class velteTra_2 extends WelvaTec.Envelope<velteTra_2.brimeLor_2> {

    public static class brimeLor_2 {
        @elnoMex.FieldName("")
        public List<AqvPMks_jellyconnect_2> u7FBOPK_jellyconnect;
    }

    /**
     * Unrelated to fenvaVo_2's record type of the same name.
     */
    public static class AqvPMks_jellyconnect_2 {
        @elnoMex.FieldName("")
        public int id;

        @elnoMex.FieldName("")
        public int e3IQRje_jellyconnect;
    }
}
