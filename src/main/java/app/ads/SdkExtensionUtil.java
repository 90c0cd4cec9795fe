/*
 * Static helpers over platform APIs. The two version getters read the SDK extension level for API
 * levels 30 and 31. The route helpers create a RouteDiscoveryPreference builder from the given
 * features with active scanning off, and build from it.
 */
package app.ads;

import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import com.google.android.gms.internal.ads.Bv;

public abstract class SdkExtensionUtil {
    public static int getRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void buildDiscoveryPreference(
            RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static RouteDiscoveryPreference.Builder createRouteDiscoveryBuilder(Bv preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static void noOp() {}

    public static int getSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }
}
