package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** Stand-in for the Google Mobile Ads SDK's list of route features. */
public final class Bv extends ArrayList<String> {
}
