/*
 * Load callback for interstitials requested through SharedHolder. A success stores the
 * Interstitial in holder.secondary. A failure clears that slot and at once starts one new load
 * through loadInterstitialAd.
 */
package app.ads;

import adcallback.LoadCallback;
import adrequest.LoadError;
import interstitial.Interstitial;

public final class InterstitialLoadCallback extends LoadCallback {
    public final SharedHolder holder;

    public InterstitialLoadCallback(SharedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailed(LoadError error) {
        SharedHolder target = holder;
        target.getClass();
        target.secondary = null;
        target.loadInterstitialAd();
    }

    @Override
    public final void onLoaded(Object o) {
        Interstitial callbackData = (Interstitial) o;
        holder.secondary = callbackData;
    }
}
