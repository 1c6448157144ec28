package welteTo;

public final class fenvaVo_2 {
    public static String userAgent() {
        return AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, "");
    }

    private fenvaVo_2() {

    }
}
