package banner;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's banner view. */
public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
