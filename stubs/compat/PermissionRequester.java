package compat;

import android.app.Activity;

/** Stand-in for androidx.core's permission request, over the platform's. */
public final class PermissionRequester {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
