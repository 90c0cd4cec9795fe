/*
 * Handles clicks from the activity's exit and camera-rationale dialogs; the mode fixed at
 * construction picks the branch, and onClick reads which only in mode 0.
 */
package helpers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

import compat.PermissionRequester;

/**
 * Mode 0 is the exit dialog's list (0 rates the app, 1 exits), mode 1 the rationale's OK, which
 * asks for the camera again, and mode 2 its Cancel.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Flashlight_Main_Activity activity;
    public final int mode;

    public DialogClickListener(Flashlight_Main_Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                // Only item 0 rates; any other index, not just 1, finishes the activity.
                if (which == 0) {
                    // Opens the store page through a market: URI built from the activity's
                    // packageName field, and leaves the activity running.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.packageName)));
                } else {
                    activity.finish();
                }
                break;
            case 1:
                // Uses request code 200, the code under which the activity's
                // onRequestPermissionsResult receives the camera answer.
                PermissionRequester.request(activity, new String[] {"android.permission.CAMERA"}, 200);
                break;
            // Any mode other than 0 or 1 only dismisses the dialog.
            default:
                dialog.dismiss();
                break;
        }
    }
}
