package banner;

import adrequest.LoadRequest;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the Google Mobile Ads SDK's banner view: once loaded it shows a grey placeholder of its size. */
public class BaseBannerView extends ViewGroup {
    public String adUnitId;
    public BannerSize adSize;
    private boolean loaded;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Ignores the request and shows a grey placeholder at once; the SDK loads an ad over the
     * network.
     */
    public void load(LoadRequest request) {
        loaded = true;
        setBackgroundColor(0xFF9E9E9E);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(loaded ? (int) (adSize.width * density) : 0,
                loaded ? (int) (adSize.height * density) : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {}
}
