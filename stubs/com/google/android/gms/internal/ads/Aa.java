package com.google.android.gms.internal.ads;

import adclient.RemoteAdManager;
import interstitial.Interstitial;

import android.app.Activity;

/** Stand-in for the Google Mobile Ads SDK's interstitial implementation. */
public final class Aa extends Interstitial {
    public RemoteAdManager c = new RemoteAdManager();

    @Override
    public void show(Activity activity) {
        c.show(activity);
    }
}
