package windowinsets;

import android.view.WindowInsets;

/** Stand-in for androidx.core's window insets, over the platform's. */
public final class InsetsCompat {
    public final InsetsImpl impl;

    public InsetsCompat(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }
}
