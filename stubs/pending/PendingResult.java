package pending;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Google Play services' pending result, over the JDK's future. */
public final class PendingResult extends CompletableFuture<Object> {
}
