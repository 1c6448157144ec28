/*
 * Declares an envelope whose payload is the nested brimeLor_2, which holds a list of
 * AqvPMks_jellyconnect_2 records beside a string and an int status. Each record carries an id,
 * another int, six strings and two floats.
 */
package selnoDor;

import java.util.List;

public class fenvaVo_2 extends WelvaTec.Envelope<fenvaVo_2.brimeLor_2> {

    /**
     * This nested class shadows the top-level selnoDor.brimeLor_2 inside fenvaVo_2 and is
     * unrelated to it.
     */
    public static class brimeLor_2 {
        @elnoMex.FieldName("")
        public List<AqvPMks_jellyconnect_2> bqAA5fN_jellyconnect;

        @elnoMex.FieldName("")
        public String Mc7gA9U_jellyconnect;

        @elnoMex.FieldName("")
        public int status;
    }

    /**
     * nJMcZgH_jellyconnect_2's payload extends this class, so fields added here appear there too.
     */
    public static class AqvPMks_jellyconnect_2 {
        @elnoMex.FieldName("")
        public int id;

        @elnoMex.FieldName("")
        public String Bg61shN_jellyconnect;

        @elnoMex.FieldName("")
        public String currency;

        @elnoMex.FieldName("")
        public float DS5rjZH_jellyconnect;

        @elnoMex.FieldName("")
        public float MlZmhLk_jellyconnect;

        @elnoMex.FieldName("")
        public String type;

        @elnoMex.FieldName("")
        public int bJvN1CQ_jellyconnect;

        @elnoMex.FieldName("")
        public String TI4rXJC_jellyconnect;

        @elnoMex.FieldName("")
        public String laRHrjX_jellyconnect;

        @elnoMex.FieldName("")
        public String Ho90fSL_jellyconnect;
    }
}
