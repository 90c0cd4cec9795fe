package windowinsets;

import android.graphics.Insets;
import android.view.WindowInsets;

import insetvalues.EdgeInsets;

/** Stand-in for androidx.core's window insets implementation, over the platform's. */
public final class InsetsImpl {
    private final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** The insets of the given type mask; the masks are the platform's. */
    public EdgeInsets getInsets(int typeMask) {
        return edges(insets.getInsets(typeMask));
    }

    public EdgeInsets getSystemWindowInsets() {
        return edges(insets.getSystemWindowInsets());
    }

    private static EdgeInsets edges(Insets insets) {
        return new EdgeInsets(insets.left, insets.top, insets.right, insets.bottom);
    }
}
