package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's initializer; there is no network to set up here. */
public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
