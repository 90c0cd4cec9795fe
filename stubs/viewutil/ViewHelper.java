package viewutil;

import android.view.View;

/** Stand-in for the material library's view helper. */
public final class ViewHelper {
    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
