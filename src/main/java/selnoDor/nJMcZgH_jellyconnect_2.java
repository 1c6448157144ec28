/*
 * Envelope whose payload inherits every field of fenvaVo_2's record type and adds none.
 */
package selnoDor;

public class nJMcZgH_jellyconnect_2 extends WelvaTec.Envelope<nJMcZgH_jellyconnect_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 extends fenvaVo_2.AqvPMks_jellyconnect_2 {
    }

}
