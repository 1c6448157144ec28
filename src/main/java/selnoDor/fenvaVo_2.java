package selnoDor;

import java.util.List;

public class fenvaVo_2 extends WelvaTec.WelvaTec_2<fenvaVo_2.brimeLor_2> {

    public static class brimeLor_2 {
        @elnoMex.elreVik_2("")
        public List<AqvPMks_jellyconnect_2> bqAA5fN_jellyconnect;

        @elnoMex.elreVik_2("")
        public String Mc7gA9U_jellyconnect;

        @elnoMex.elreVik_2("")
        public int status;
    }

    public static class AqvPMks_jellyconnect_2 {
        @elnoMex.elreVik_2("")
        public int id;

        @elnoMex.elreVik_2("")
        public String Bg61shN_jellyconnect;

        @elnoMex.elreVik_2("")
        public String currency;

        @elnoMex.elreVik_2("")
        public float DS5rjZH_jellyconnect;

        @elnoMex.elreVik_2("")
        public float MlZmhLk_jellyconnect;

        @elnoMex.elreVik_2("")
        public String type;

        @elnoMex.elreVik_2("")
        public int bJvN1CQ_jellyconnect;

        @elnoMex.elreVik_2("")
        public String TI4rXJC_jellyconnect;

        @elnoMex.elreVik_2("")
        public String laRHrjX_jellyconnect;

        @elnoMex.elreVik_2("")
        public String Ho90fSL_jellyconnect;
    }
}
