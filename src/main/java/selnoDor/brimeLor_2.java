package selnoDor;

public class brimeLor_2 extends WelvaTec.WelvaTec_2<brimeLor_2.AqvPMks_jellyconnect_2> {

    public static class AqvPMks_jellyconnect_2 {
        @elnoMex.elreVik_2("")
        public int status;

        @elnoMex.elreVik_2("")
        public int bJvN1CQ_jellyconnect;

        @elnoMex.elreVik_2("")
        public String Mc7gA9U_jellyconnect;

        @elnoMex.elreVik_2("")
        public String type;
    }
}
