package adoptions;

/** Stand-in for the Google Mobile Ads SDK's request options; the value is kept as given. */
public final class RequestOptions {
    public final int value;

    public RequestOptions(int value) {
        this.value = value;
    }
}
