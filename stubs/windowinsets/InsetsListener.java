package windowinsets;

import android.view.View;

/** Stand-in for androidx.core's window insets listener. */
public interface InsetsListener {
    InsetsCompat onApplyInsets(View view, InsetsCompat insets);
}
