package adrequest;

import adoptions.RequestOptions;

/** Stand-in for the Google Mobile Ads SDK's ad request. */
public final class LoadRequest {
    public final RequestOptions options;

    public LoadRequest(RequestOptions options) {
        this.options = options;
    }
}
