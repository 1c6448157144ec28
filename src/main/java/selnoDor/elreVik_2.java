/*
 * Envelope type whose payload is one string field, message.
 */
package selnoDor;

public class elreVik_2 extends WelvaTec.Envelope<elreVik_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 {
        @elnoMex.FieldName("")
        public String message;
    }
}
