/*
 * Load callback for SharedHolder.loadRewardedAd. A failure starts another load at once. A success
 * only casts the result to od and checks that holder is not null.
 */
package app.ads;

import adcallback.LoadCallback;
import adrequest.LoadError;

import com.google.android.gms.internal.ads.od;

public final class RewardedLoadCallback extends LoadCallback {
    public final SharedHolder holder;

    public RewardedLoadCallback(SharedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFailed(LoadError error) {
        holder.loadRewardedAd();
    }

    @Override
    public final void onLoaded(Object o) {
        od ad = (od) o;
        holder.getClass();
    }
}
