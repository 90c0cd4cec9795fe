package com.google.android.gms.internal.ads;

import adcallback.LoadCallback;
import adrequest.LoadRequest;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's rewarded ad. */
public final class od {
    public static void a(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        callback.deliver(new od());
    }
}
