/*
 * Receives the result of loadAd. A success is cast to B6 and stored in the manager; a failure
 * clears the field, so the manager's next f call loads again.
 */
package app.ads;

import adcallback.LoadCallback;
import adrequest.LoadError;

import com.google.android.gms.internal.ads.B6;

public final class AppOpenLoadCallback extends LoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailed(LoadError error) {
        manager.appOpenAd = null;
    }

    @Override
    public final void onLoaded(Object o) {
        B6 ad = (B6) o;
        manager.appOpenAd = ad;
    }
}
