package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK's network error. */
public final class a4 extends Exception {
    public a4(String message) {
        super(message);
    }
}
