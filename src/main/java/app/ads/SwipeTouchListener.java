/*
 * Touch listener that switches the flashlight screen between its off and on layouts on a vertical
 * swipe. It plays the toggle sound when is_sound_on is true or unset. Swiping up only swaps the
 * layouts; swiping down also turns the torch off.
 */
package app.ads;

import android.view.MotionEvent;
import android.view.View;

import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Flashlight_Main_Activity activity;
    public float lastY;

    public SwipeTouchListener(
            Flashlight_Main_Activity activity,
            final  int mode
    ) {
        this.mode = mode;
        this.activity = activity;
        this.lastY = 0.0f;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Flashlight_Main_Activity a = activity;
        int action = event.getAction();
        // Every event returns true, so the view keeps getting the MOVE events of a gesture whose
        // DOWN it consumed.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action == MotionEvent.ACTION_MOVE) {
                float y = event.getY(0);
                // The threshold is 5 dp in pixels. At density 2.75 that is 13.75 px, so a move
                // from y 400 to y 380 (20 px up) switches on. lastY changes only on DOWN or on a
                // switch, so distance counts from the press or from the last switch.
                if (lastY - y > 5.0f * a.getResources().getDisplayMetrics().density) {
                    if (a.onLayout.getVisibility() == View.GONE) {
                        lastY = y;
                        a.offLayout.setVisibility(View.GONE);
                        a.onLayout.setVisibility(View.VISIBLE);
                        if (a.preferences.getBoolean("is_sound_on", true)) {
                            int sound = Flashlight_Main_Activity.toggleSoundId;
                            a.soundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                    }
                }
                // A downward swipe acts only while offLayout is hidden, so further moves past the
                // threshold do not replay the sound or repeat the switch.
                if (y - lastY > 5.0f * a.getResources().getDisplayMetrics().density
                        && a.offLayout.getVisibility() == View.GONE) {

                    lastY = y;
                    a.onLayout.setVisibility(View.GONE);
                    a.offLayout.setVisibility(View.VISIBLE);
                    if (a.preferences.getBoolean("is_sound_on", true)) {
                        int sound = Flashlight_Main_Activity.toggleSoundId;
                        a.soundPool.play(sound, 1.0f, 1.0f, 1, 0, 1.0f);
                    }
                    a.turnTorchOff();
                }
            }
            return true;
        } else {
            lastY = event.getY(0);
            return true;
        }
    }
}
