package com.google.android.material.bottomsheet;

/**
 * Stand-in for the material library's bottom sheet behaviour: the insets it is given and which
 * of them pad (o bottom, p left, q right) or set margins (s left, t right, u top).
 */
public final class BottomSheetBehavior {
    /** Top inset, bottom inset and gesture bottom inset. */
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int peekHeight;

    /** Recomputes the peek height so that it clears the bottom insets. */
    public void I() {
        peekHeight = m + v;
    }
}
