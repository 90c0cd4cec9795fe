package tasks;

import java.util.concurrent.CompletableFuture;

/** Stand-in for Google Play services' task completion source, over the JDK's future. */
public final class TaskSource extends CompletableFuture<Object> {
    /**
     * A second completion is ignored here; Play services throws instead.
     */
    public void setFailure(Exception error) {
        completeExceptionally(error);
    }
}
