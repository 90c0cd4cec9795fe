/*
 * Timer task that either drives the torch or posts a view update, chosen by mode. Mode 0 runs
 * blink with target cast to Flashlight_Main_Activity; any other value runs postUpdate with target
 * cast to AnimatedView, so a target of the wrong type throws ClassCastException. Both run under
 * this task's monitor, and blink sleeps on the timer thread.
 */
package app.ads;

import animation.AnimatedView;
import runnables.SelectorRunnable;

import android.view.KeyEvent;
import android.view.View;

import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

import java.util.TimerTask;

public final class BlinkTask extends TimerTask {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both Activity and View implement it; the real type must
     * match mode.
     */
    public final KeyEvent.Callback target;
    private void blink() {
        synchronized (this) {
            Flashlight_Main_Activity flashlightActivity = (Flashlight_Main_Activity) target;
            int rolIndex = flashlightActivity.rollerIndex;
            // Each run checks this once at the start, so hiding the on screen stops the pattern
            // from the next run on.
            if (flashlightActivity.onLayout.getVisibility() == View.GONE) {
                return;
            }
            // A positive index gives one blink per run, with equal on and off halves of 2000 /
            // rolIndex ms. For rolIndex 4 that is 500 ms on, then 500 ms off. The guard also keeps
            // the division away from zero.
            if (rolIndex > 0) {
                flashlightActivity.turnTorchOn();
                try {
                    Thread.sleep(2000 / rolIndex);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                flashlightActivity.turnTorchOff();
                try {
                    Thread.sleep(2000 / rolIndex);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
            }
            // Index 0 means steady light: the torch is switched on only if torchOn says it is off.
            if (rolIndex == 0 && !flashlightActivity.torchOn) {
                flashlightActivity.turnTorchOn();
            }
            // Index -1 plays three 222 ms flashes, three 1000 ms flashes and three more 222 ms
            // flashes. Each is followed by 222 ms of dark, except the last, which is followed by
            // 2000 ms, so one run takes about 8.1 s. An interrupt ends the pattern at that point,
            // possibly with the torch on. Indexes below -1 match no branch.
            if (rolIndex == -1) {
                try {
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(1000);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(1000);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(1000);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOn();
                    Thread.sleep(222);
                    flashlightActivity.turnTorchOff();
                    Thread.sleep(2000);
                } catch (InterruptedException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    private void postUpdate() {
        synchronized (this) {
            AnimatedView view = (AnimatedView) target;
            // Posts only while level is non-zero, and queues the SelectorRunnable to the UI thread
            // while holding the view's lock.
            if (view.level != 0.0f) {
                synchronized (view.lock) {
                    view.activity.runOnUiThread(new SelectorRunnable(8, this));
                    return;
                }
            }
        }
    }

    public BlinkTask(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                blink();
                break;
            default:
                postUpdate();
                break;
        }
    }
}
