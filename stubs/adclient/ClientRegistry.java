package adclient;

import com.google.android.gms.internal.ads.Z7;

/** Stand-in for the Google Mobile Ads SDK's client registry, whose flags give each flag's value. */
public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Z7 flag) {
            return flag.s();
        }
    }
}
