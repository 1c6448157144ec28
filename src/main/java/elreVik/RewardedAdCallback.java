/*
 * Receives rewarded-ad lifecycle events, each tagged with the placement most recently shown.
 */
package elreVik;

public interface RewardedAdCallback {
    void onAdDisplayed(String placement);
    void onAdLoadFailed(String placement);
    void onAdHidden(String placement);
    void onAdClicked(String placement);
    void onAdRewarded(String placement);
    void onAdLoaded(String placement);
}
