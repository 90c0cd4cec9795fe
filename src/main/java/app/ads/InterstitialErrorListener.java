/*
 * Audience Network interstitial listener. When a load completes it shows the ad held in
 * owner.interstitialAd at that moment, not the Ad argument. The click, error and dismiss callbacks
 * call getClass on reporter, which throws NullPointerException if reporter is null. Display and
 * impression events are ignored.
 */
package app.ads;

import adevents.AdEventListener;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class InterstitialErrorListener implements InterstitialAdListener {
    public final AdEventListener reporter;
    public final InterstitialManager owner;
    public InterstitialErrorListener(
            InterstitialManager owner,
            AdEventListener reporter
    ) {
        this.owner    = owner;
        this.reporter = reporter;
    }
    @Override
    public final void onAdClicked(Ad ad) {
        reporter.getClass();
    }
    @Override
    public final void onAdLoaded(Ad ad) {
        owner.interstitialAd.show();
    }
    @Override
    public final void onError(Ad ad, AdError adError) {
        adError.getErrorMessage();
        reporter.getClass();
    }
    @Override
    public final void onInterstitialDismissed(Ad ad) {
        reporter.getClass();
    }
    @Override public final void onInterstitialDisplayed(Ad ad) {}
    @Override public final void onLoggingImpression(Ad ad) {}
}
