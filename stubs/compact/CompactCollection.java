package compact;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

/** Stand-in for Google Play services' compact set, over the platform's ArraySet. */
public final class CompactCollection<E> extends AbstractSet<E> {
    private final ArraySet<E> set = new ArraySet<>();

    @Override
    public boolean add(E element) {
        return set.add(element);
    }

    @Override
    public Iterator<E> iterator() {
        return set.iterator();
    }

    @Override
    public int size() {
        return set.size();
    }
}
