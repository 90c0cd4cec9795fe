package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK's flag, holding its value. */
public final class Z7 {
    private final Object value;

    public Z7(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
