package fullscreen;

import adrequest.LoadError;

/** Stand-in for the Google Mobile Ads SDK's full-screen content callback. */
public abstract class ContentCallback {
    public abstract void onShowed();

    public abstract void onDismissed();

    public abstract void onFailedToShow(LoadError error);
}
