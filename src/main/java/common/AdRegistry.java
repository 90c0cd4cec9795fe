package common;

import app.ads.InterstitialManager;
import app.ads.SharedHolder;

/**
 * The ads that the main activity registers for the other listeners to reach.
 */
public final class AdRegistry {
    /** The activity's interstitial holder: primary is the activity, secondary the loaded ad. */
    public static SharedHolder interstitialManager;
    /** The Audience Network interstitial manager that the sound button loads into. */
    public static InterstitialManager facebookAdHelper;
}
