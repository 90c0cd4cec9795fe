package adinit;

/** Stand-in for the Google Mobile Ads SDK's listener told once initialization is complete. */
public interface InitCompleteListener {
    void processResponse(InitStatus status);
}
