package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for androidx.lifecycle's process lifecycle owner: it counts the started activities
 * and tells each observer's f when the first one starts after none.
 */
public final class B_2 implements r_2, Application.ActivityLifecycleCallbacks {
    public static final B_2 q = new B_2();
    public final Registry n = new Registry();
    private int started;

    /** The observers. */
    public static final class Registry {
        public final ArrayList<d_2> observers = new ArrayList<>();

        /**
         * Only adds; androidx's lifecycle registry brings a new observer up to the current state
         * at once.
         */
        public void a(d_2 observer) {
            observers.add(observer);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (d_2 observer : new ArrayList<>(n.observers)) {
                observer.f(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
