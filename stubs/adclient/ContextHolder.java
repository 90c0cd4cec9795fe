package adclient;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's context holder. */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
