package adclient;

import fullscreen.ContentCallback;

/** Stand-in for the Google Mobile Ads SDK's wrapper that hands a content callback to the ad manager. */
public final class ContentCallbackWrapper {
    public final ContentCallback callback;

    public ContentCallbackWrapper(ContentCallback callback) {
        this.callback = callback;
    }
}
