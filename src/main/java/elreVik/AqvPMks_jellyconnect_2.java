package elreVik;

public interface AqvPMks_jellyconnect_2 {
    void WelvaTec(String placement);
    void fenvaVo(String placement);
    void AdVklOd_jellyconnect(String placement);
    void onAdClicked(String placement);
    void onAdRewarded(String placement);
    void onAdLoaded(String placement);
}
