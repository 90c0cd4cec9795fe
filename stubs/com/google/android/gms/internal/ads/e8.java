package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's flag set; its values are fixed here, so there is nothing to read. */
public final class e8 {
    public static final Z7 hb = new Z7(false);

    public static void a(Context context) {}
}
