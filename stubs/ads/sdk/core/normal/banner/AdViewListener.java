// Stand-in for the ad SDK's banner listener.
package ads.sdk.core.normal.banner;

public interface AdViewListener {
    void onSwitchedAd();

    void onReceivedAd();

    void onFailedToReceivedAd();
}
