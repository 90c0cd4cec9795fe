package apierrors;

import com.google.android.gms.common.api.Status;

/** Stand-in for Google Play services' API exception, carrying a status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.code + ": " + status.message);
        this.status = status;
    }
}
