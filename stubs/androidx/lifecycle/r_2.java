package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's lifecycle owner. */
public interface r_2 {
}
