package compact;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Set;

/** Stand-in for Google Play services' compact map, over the platform's ArrayMap. */
public final class CompactMap<K, V> extends AbstractMap<K, V> {
    private final ArrayMap<K, V> map = new ArrayMap<>();

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
