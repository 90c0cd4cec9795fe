package adclient;

import adinit.AdapterState;
import adinit.InitCompleteListener;
import adinit.InitStatus;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.gb;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization core: initialization runs through the registered
 * InitCallback, which marks it done and hands the status to each queued listener once.
 */
public final class MobileAdsCore {
    private static final MobileAdsCore instance = new MobileAdsCore();

    public final Object initLock = new Object();
    public final Object configLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitCompleteListener> listeners = new ArrayList<>();
    public SettingManager settingManager;
    public final Object configuration = new Object();

    public static MobileAdsCore getInstance() {
        return instance;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public InitStatus getStatus() {
        return new InitStatus(Collections.singletonMap(gb.class.getName(),
                initialized ? AdapterState.READY : AdapterState.NOT_READY));
    }

    public void startInitialization() {
        settingManager.initCallback.onInitialized();
    }

    /** Keeps what initialization is given. */
    public static final class SettingManager {
        public InitCallback initCallback;
        public gb adapterCreator;

        public void registerInitCallback(InitCallback callback) throws RemoteException {
            initCallback = callback;
        }

        public void setAdapterCreator(gb creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
