package runnables;

import android.view.View;

import app.ads.BlinkTask;

/**
 * Runs a task's step on the UI thread; mode 8 redraws the task's target view.
 */
public final class SelectorRunnable implements Runnable {
    public final int mode;
    public final BlinkTask task;

    public SelectorRunnable(int mode, BlinkTask task) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public void run() {
        // Any other mode does nothing.
        if (mode == 8) {
            ((View) task.target).invalidate();
        }
    }
}
