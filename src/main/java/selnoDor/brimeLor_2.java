/*
 * Declares an envelope type whose payload is the nested class, which holds two int fields (status
 * and one other) and two strings.
 */
package selnoDor;

public class brimeLor_2 extends WelvaTec.Envelope<brimeLor_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 {
        @elnoMex.FieldName("")
        public int status;

        @elnoMex.FieldName("")
        public int bJvN1CQ_jellyconnect;

        @elnoMex.FieldName("")
        public String Mc7gA9U_jellyconnect;

        @elnoMex.FieldName("")
        public String type;
    }
}
