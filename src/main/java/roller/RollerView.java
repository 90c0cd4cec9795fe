package roller;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import geometry.Dimensions;

import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

import java.util.ArrayList;

/**
 * The mode selector: a horizontal drag moves the items with the finger, wrapping around, and each
 * full item width dragged steps the activity's roller, left by +1 and right by -1.
 */
public final class RollerView extends FrameLayout {
    public final Flashlight_Main_Activity activity;
    public final Dimensions itemSize;
    public final ArrayList items = new ArrayList();
    public int itemCount;
    /**
     * Set on every event, so a DOWN makes the next MOVE measure from the finger's own x.
     */
    private float lastX;
    /** The whole drag so far, and the part of it that has not yet stepped the roller. */
    private float offset;
    private float pending;

    public RollerView(Flashlight_Main_Activity activity, Dimensions itemSize) {
        super(activity);
        this.activity = activity;
        this.itemSize = itemSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float width = itemSize.width;
            offset += x - lastX;
            pending += x - lastX;
            // The whole strip's length; item positions wrap modulo this.
            float span = itemCount * width;
            for (int index = 0; index < itemCount; index++) {
                // An item that leaves one end of the strip comes back in at the other.
                float left = index * width + offset + width;
                // Java's % keeps the dividend's sign, so the sum with span makes the result
                // non-negative. With width 100, 10 items and offset -200, item 0 gives -100, then
                // 900, then 800.
                left = ((left % span) + span) % span - width;
                ((RollerItem) items.get(index)).setTranslationX(left - index * width);
            }
            // Only whole widths step the roller; the rest stays in pending, so several small moves
            // still add up to a step.
            while (pending <= -width) {
                pending += width;
                activity.moveRoller(1);
            }
            // A drag to the right steps back one position per full width.
            while (pending >= width) {
                pending -= width;
                activity.moveRoller(-1);
            }
        }
        lastX = x;
        return true;
    }
}
