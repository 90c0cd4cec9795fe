package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK's threading flags: both off, so initialization runs on the calling thread. */
public final class C8 {
    public static final Z7 a = new Z7(false);
    public static final Z7 b = new Z7(false);
}
