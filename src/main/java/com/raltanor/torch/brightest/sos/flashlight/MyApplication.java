/*
 * Builds an AppOpenAdManager for this application when the app process starts.
 */
package com.raltanor.torch.brightest.sos.flashlight;

import android.app.Application;

import app.ads.AppOpenAdManager;

public class MyApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        new AppOpenAdManager(this);
    }
}
