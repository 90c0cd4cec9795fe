package adclient;

import adinit.InitCompleteListener;

import java.util.ArrayList;

/** Stand-in for the Google Mobile Ads SDK's initialization callback: ends initialization and notifies the listeners. */
public final class InitCallback {
    public final int mode;
    public final MobileAdsCore core;

    public InitCallback(int mode, MobileAdsCore core) {
        this.mode = mode;
        this.core = core;
    }

    public void onInitialized() {
        ArrayList<InitCompleteListener> queued;
        synchronized (core.initLock) {
            core.initializing = false;
            core.initialized = true;
            queued = new ArrayList<>(core.listeners);
            core.listeners.clear();
        }
        for (InitCompleteListener listener : queued) {
            listener.processResponse(core.getStatus());
        }
    }
}
