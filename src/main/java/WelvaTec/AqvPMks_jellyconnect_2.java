package WelvaTec;

public class AqvPMks_jellyconnect_2 {

	public static final String zkyQsxJ_jellyconnect;

	static {
		zkyQsxJ_jellyconnect = AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
	}

}
