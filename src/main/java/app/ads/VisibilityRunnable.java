/*
 * Runnable that shows onIndicator and hides offIndicator when mode is 0, and does the reverse for
 * any other mode; because it changes views, it must run on the UI thread.
 */
package app.ads;

import android.view.View;

import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

public final class VisibilityRunnable implements Runnable {
    public final int mode;
    public final Flashlight_Main_Activity activity;
    public VisibilityRunnable(
            Flashlight_Main_Activity activity,
            int mode
    ) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (this.mode == 0) {
            activity.onIndicator.setVisibility(View.VISIBLE);
            activity.offIndicator.setVisibility(View.GONE);
        } else {
            activity.onIndicator.setVisibility(View.GONE);
            activity.offIndicator.setVisibility(View.VISIBLE);
        }
    }
}
