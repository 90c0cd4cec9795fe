package banner;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's banner size, in dp. */
public final class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked, and between 50 and 90 dp high. */
    public static BannerSize adaptive(Context context, int widthDp) {
        return new BannerSize(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }
}
