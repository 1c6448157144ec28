package WelvaTec;

public class fenvaVo_2 {
	public static final String y1CFGfy_jellyconnect;
	public static final String gSJkHCG_jellyconnect;
	public static final String Ah3YLy2_jellyconnect;
	public static final String OSbMU4h_jellyconnect;
	public static final String Ly8u2BE_jellyconnect;
	public static final String HVVrDbO_jellyconnect;
	public static final String zMQnxW4_jellyconnect;
	public static final String d8I306N_jellyconnect;
	public static final String FA5dYpl_jellyconnect;
	public static final String BLgepGJ_jellyconnect;
	public static final String IgLlORd_jellyconnect;
	public static final String OxYVOXA_jellyconnect;
	public static final String ianibuO_jellyconnect;
	public static final String O0kVYFr_jellyconnect;
	public static final String M3T6g5I_jellyconnect;

	static {
		y1CFGfy_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		gSJkHCG_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		Ah3YLy2_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		OSbMU4h_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		Ly8u2BE_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		HVVrDbO_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		zMQnxW4_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		d8I306N_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		FA5dYpl_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		BLgepGJ_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		IgLlORd_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		OxYVOXA_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		ianibuO_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		O0kVYFr_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
		M3T6g5I_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
	}

}
