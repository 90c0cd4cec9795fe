package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's lifecycle observer; f is the owner's start. */
public interface d_2 {
    void a(r_2 owner);

    void b(r_2 owner);

    void c(r_2 owner);

    void e(r_2 owner);

    void f(r_2 owner);

    void g(r_2 owner);
}
