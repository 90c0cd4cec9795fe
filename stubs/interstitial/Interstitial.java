package interstitial;

import adcallback.LoadCallback;
import adrequest.LoadRequest;
import fullscreen.FullScreenAd;

import android.app.Activity;

import com.google.android.gms.internal.ads.Aa;

/** Stand-in for the Google Mobile Ads SDK's interstitial ad. */
public abstract class Interstitial extends FullScreenAd {
    /**
     * Delivers at once on the calling thread; the SDK loads asynchronously.
     */
    public static void load(Activity activity, String adUnitId, LoadRequest request, LoadCallback callback) {
        callback.deliver(new Aa());
    }
}
