package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK's URL load error listener. */
public interface Z3 {
    void p(a4 error);
}
