package permissions;

import android.content.Context;
import android.os.Process;

/** Stand-in for androidx.core's permission check, over the platform's. */
public final class PermissionChecks {
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
