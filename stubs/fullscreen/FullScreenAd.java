package fullscreen;

import android.app.Activity;

/** Stand-in for the Google Mobile Ads SDK's full-screen ad. */
public abstract class FullScreenAd {
    public abstract void show(Activity activity);
}
