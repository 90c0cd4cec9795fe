package adclient;

import adrequest.LoadError;
import fullscreen.ContentCallback;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen ad manager: showing runs the content callback, showed then
 * dismissed, or failed to show when there is no activity.
 */
public final class RemoteAdManager {
    public ContentCallback i;

    public void setContentCallback(ContentCallbackWrapper wrapper) throws RemoteException {
        i = wrapper.callback;
    }

    public void show(Activity activity) {
        if (i == null) {
            return;
        }
        if (activity == null) {
            i.onFailedToShow(new LoadError());
            return;
        }
        i.onShowed();
        // Dismissed at once here; the SDK waits until the user closes the ad.
        i.onDismissed();
    }
}
