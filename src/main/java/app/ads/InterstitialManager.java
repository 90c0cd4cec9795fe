/*
 * Holds the activity that Audience Network interstitials are created for, and the latest ad
 * created. The constructor initializes the SDK with that activity. placementId is static, so every
 * instance shares it.
 */
package app.ads;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

public final class InterstitialManager {
    public final Flashlight_Main_Activity activity;
    public InterstitialAd interstitialAd;
    public static String placementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";

    public InterstitialManager(Flashlight_Main_Activity activity) {
        this.activity = activity;
        AudienceNetworkAds.initialize(activity);
    }
}
