package roller;

import android.content.Context;
import android.widget.ImageView;

/**
 * One image of the mode roller.
 */
public final class RollerItem extends ImageView {
    /**
     * The second argument is ignored.
     */
    public RollerItem(Context context, int unused) {
        super(context);
    }
}
