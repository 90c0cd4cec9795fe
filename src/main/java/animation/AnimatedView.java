package animation;

import android.app.Activity;
import android.view.View;

/**
 * A view that BlinkTask redraws on the UI thread while its level is nonzero.
 */
public class AnimatedView extends View {
    /**
     * While this is zero, BlinkTask leaves the view alone; any other value makes it post a redraw.
     */
    public float level;
    public final Object lock = new Object();
    public final Activity activity;

    public AnimatedView(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
