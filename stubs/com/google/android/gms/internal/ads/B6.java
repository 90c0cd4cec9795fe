package com.google.android.gms.internal.ads;

import adcallback.LoadCallback;
import adclient.RemoteAdManager;
import adrequest.LoadRequest;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's app open ad. */
public final class B6 {
    public final RemoteAdManager b = new RemoteAdManager();

    /**
     * Delivers at once, ignoring its arguments, unlike the SDK.
     */
    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        callback.deliver(new B6());
    }

    public void b(Activity activity) {
        b.show(activity);
    }
}
