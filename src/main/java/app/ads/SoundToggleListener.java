/*
 * Click handler for the sound buttons: mode 0 turns sound off, and any other mode turns it on.
 * Each click swaps which of soundOnButton and soundOffButton is visible and saves is_sound_on, the
 * flag SwipeTouchListener reads before playing its toggle sound.
 */
package app.ads;

import adevents.AdEventListener;
import common.AdRegistry;

import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.raltanor.torch.brightest.sos.flashlight.Flashlight_Main_Activity;

public final class SoundToggleListener implements View.OnClickListener {
    public final int mode;
    public final Flashlight_Main_Activity activity;

    public SoundToggleListener(
            Flashlight_Main_Activity activity,
            final  int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Flashlight_Main_Activity a = activity;
        // Turning sound off only swaps the buttons and writes false; apply saves in the
        // background, so the method returns at once.
        if (mode == 0) {
            a.soundOffButton.setVisibility(View.VISIBLE);
            a.soundOnButton.setVisibility(View.GONE);
            a.preferences.edit().putBoolean("is_sound_on", false).apply();
            return;
        }

        // Turning sound on first starts two interstitial loads through
        // AdRegistry.facebookAdHelper, which must already be set. Each new ad replaces
        // manager.interstitialAd, and each listener shows what that field holds when its load
        // finishes.
        InterstitialManager manager = AdRegistry.facebookAdHelper;
        InterstitialAd ad = new InterstitialAd(manager.activity, InterstitialManager.placementId);
        manager.interstitialAd = ad;
        InterstitialShowListener listener = new InterstitialShowListener(manager);
        InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig = ad.buildLoadAdConfig().withAdListener(listener).build();
        ad.loadAd(interstitialLoadAdConfig);

        InterstitialManager manager2 = AdRegistry.facebookAdHelper;
        {
            AdEventListener reportAdClick = new AdEventListener();
            InterstitialAd ad2 = new InterstitialAd(manager2.activity, InterstitialManager.placementId);
            manager2.interstitialAd = ad2;
            InterstitialErrorListener listener2 = new InterstitialErrorListener(manager2, reportAdClick);
            InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig2 = ad2.buildLoadAdConfig().withAdListener(listener2).build();
            ad2.loadAd(interstitialLoadAdConfig2);
        }

        a.soundOnButton.setVisibility(View.VISIBLE);
        a.soundOffButton.setVisibility(View.GONE);

        a.preferences.edit().putBoolean("is_sound_on", true).apply();
    }
}
