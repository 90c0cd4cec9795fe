package adrequest;

/** Stand-in for the Google Mobile Ads SDK's load and show error. */
public final class LoadError {
}
