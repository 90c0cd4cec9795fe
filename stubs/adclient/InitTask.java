package adclient;

/** Stand-in for the Google Mobile Ads SDK's task that initializes off the calling thread. */
public final class InitTask implements Runnable {
    public final MobileAdsCore core;
    public final int mode;

    public InitTask(MobileAdsCore core, int mode) {
        this.core = core;
        this.mode = mode;
    }

    @Override
    public void run() {
        core.startInitialization();
    }
}
