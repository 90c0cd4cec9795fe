/*
 * Walks the adapter status map of an InitStatus and casts each value to AdapterState, so a value
 * of another type throws ClassCastException. holder.getClass() throws NullPointerException when
 * holder is null.
 */
package app.ads;

import adinit.AdapterState;
import adinit.InitCompleteListener;
import adinit.InitStatus;

import java.util.Map;
import java.util.Set;

public final class ResponseMapHandler implements InitCompleteListener {
    public final SharedHolder holder;

    public ResponseMapHandler(SharedHolder holder) {
        this.holder = holder;
    }

    public final void processResponse(InitStatus response) {
        holder.getClass();
        Map responseInfo = response.getStatusMap();
        for (String key : (Set<String>) responseInfo.keySet()) {
            AdapterState value = (AdapterState) responseInfo.get(key);
        }
    }
}
