// Stand-in for the ad SDK's spot (interstitial) listener.
package ads.sdk.core.normal.spot;

public interface SpotDialogListener {
    void onShowSuccess();

    void onShowFailed();

    void onSpotClosed();

    void onSpotClick(boolean isWebPage);
}
