/*
 * Audience Network listener that reacts only to a finished load. It shows whatever ad
 * owner.interstitialAd holds at that moment, so if a later ad has replaced the field, that one is
 * shown. Errors, clicks, display, dismissal and impressions are ignored.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialShowListener implements InterstitialAdListener {
    public final InterstitialManager owner;
    public InterstitialShowListener(InterstitialManager owner) {
        this.owner = owner;
    }
    @Override
    public final void onAdLoaded(Ad ad) {
        owner.interstitialAd.show();
    }
    @Override public final void onInterstitialDisplayed(Ad ad) {}
    @Override public final void onAdClicked(Ad ad) {}
    @Override public final void onError(Ad ad, AdError adError) {}
    @Override public final void onInterstitialDismissed(Ad ad) {}
    @Override public final void onLoggingImpression(Ad ad) {}
}
