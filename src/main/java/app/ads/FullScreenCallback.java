package app.ads;

import adrequest.LoadError;
import fullscreen.ContentCallback;

/**
 * Mode 1 follows an app open ad of an AppOpenAdManager; mode 0 the interstitial of the
 * activity's SharedHolder, which is dropped once shown and loaded again once dismissed.
 */
public final class FullScreenCallback extends ContentCallback {
    public final int mode;
    public final Object owner;

    public FullScreenCallback(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The holder drops the interstitial once it shows, so it is never shown twice; a new one loads
     * only on dismissal.
     */
    @Override
    public void onShowed() {
        if (mode == 1) {
            ((AppOpenAdManager) owner).isShowingAd = true;
        } else {
            ((SharedHolder) owner).secondary = null;
        }
    }

    @Override
    public void onDismissed() {
        if (mode == 1) {
            closed();
        } else {
            ((SharedHolder) owner).loadInterstitialAd();
        }
    }

    /**
     * In mode 0 a failed show drops the ad but loads no replacement.
     */
    @Override
    public void onFailedToShow(LoadError error) {
        if (mode == 1) {
            closed();
        } else {
            ((SharedHolder) owner).secondary = null;
        }
    }

    /**
     * Clears the ad and the showing flag before loading, so the manager never keeps an ad that has
     * closed.
     */
    private void closed() {
        AppOpenAdManager manager = (AppOpenAdManager) owner;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        manager.loadAd();
    }
}
