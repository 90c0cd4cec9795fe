package adinit;

import java.util.Map;

/** Stand-in for the Google Mobile Ads SDK's initialization status: each adapter's state by name. */
public final class InitStatus {
    private final Map<String, AdapterState> statusMap;

    public InitStatus(Map<String, AdapterState> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, AdapterState> getStatusMap() {
        return statusMap;
    }
}
