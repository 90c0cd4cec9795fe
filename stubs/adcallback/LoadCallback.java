package adcallback;

import adrequest.LoadError;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's load callback. Loads need no network here: each one reports later on
 * the main thread, and a test may set failNext so that the next load fails.
 */
public abstract class LoadCallback {
    public static boolean failNext;

    public abstract void onLoaded(Object ad);

    public abstract void onFailed(LoadError error);

    /** Reports the loaded ad, or the failure a test asked for, on the main thread. */
    public final void deliver(Object ad) {
        boolean fail = failNext;
        failNext = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onFailed(new LoadError());
            } else {
                onLoaded(ad);
            }
        });
    }
}
