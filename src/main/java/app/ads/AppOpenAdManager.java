/*
 * Keeps one preloaded ad of type B6 and the activity currently in front. The constructor registers
 * for activity lifecycle callbacks, passes itself to B_2.q.n.a and starts the first load.
 * AppOpenLoadCallback later stores the result in appOpenAd, or clears it on failure. The lifecycle
 * callbacks keep currentActivity up to date, and f either shows the stored ad on that activity or,
 * when none is ready or isShowingAd is set, starts another load.
 */
package app.ads;

import adoptions.RequestOptions;
import adrequest.LoadRequest;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.B_2;
import androidx.lifecycle.r_2;

import com.google.android.gms.internal.ads.B6;
import com.raltanor.torch.brightest.sos.flashlight.MyApplication;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.d_2 {
    public final MyApplication application;
    /**
     * Set on start and resume and cleared when any activity is destroyed, so f passes null if it
     * runs after a destroy with no later start.
     */
    public Activity currentActivity = null;

    public B6 appOpenAd = null;
    public boolean isShowingAd = false;

    /** Constructor. */
    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        B_2.q.n.a(this);
        loadAd();
    }

    /** Load new AppOpenAd. */
    public final void loadAd() {
        RequestOptions options = new RequestOptions(6);
        LoadRequest adRequest = new LoadRequest(options);
        B6.a(
                application,
                "YOUR_APP_OPEN_AD_UNIT_ID",
                adRequest,
                new AppOpenLoadCallback(this)
        );
    }

    /**
     * Shows the loaded AppOpenAd unless one is already showing; otherwise loads a new one.
     */
    @Override
    public final void f(r_2 owner) {
        // Show the ad if one isn't already showing.
        if (!isShowingAd && appOpenAd != null) {
            // A new FullScreenCallback tied to this manager goes into field i of the ad's b member
            // before each show.
            appOpenAd.b.i = new FullScreenCallback(1, this);
            B6 ad = appOpenAd;
            ad.b(currentActivity);
        } else {
            // This branch is also taken while isShowingAd is true, so a load can start even though
            // an ad is on screen.
            loadAd();
        }
    }

    /** ActivityLifecycleCallback member functions. */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public void b(r_2 owner) {}
    @Override
    public void g(r_2 owner) {}
    @Override
    public void e(r_2 owner) {}
    @Override
    public void a(r_2 owner) {}
    @Override
    public void c(r_2 owner) {}
}
