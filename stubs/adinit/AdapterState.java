package adinit;

/** Stand-in for the Google Mobile Ads SDK's adapter state. */
public enum AdapterState {
    NOT_READY,
    READY
}
