// Stand-in for com.google.common.collect.RegularImmutableMap (shrinker name m.g.c.b.h): the immutable map
// over the flat entry array and open-addressing key table that AppComponent builds.
package m.g.c.b;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/** Answers lookups through the key table (slot of each key in the entry array, -1 for empty buckets). */
public final class h<K, V> extends d<K, V> {
    /** The empty map. */
    public static final d<Object, Object> h = new h<>(null, new Object[0], 0);

    /**
     * Always int[] here; Guava's own class also keeps small tables as byte[] or short[].
     */
    public final int[] table;
    public final Object[] entries;
    public final int size;

    public h(int[] table, Object[] entries, int size) {
        this.table = table;
        this.entries = entries;
        this.size = size;
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        if (table == null) {
            // No table for zero or one pair: compare directly.
            for (int i = 0; i < size; i++) {
                if (entries[2 * i].equals(key)) {
                    return (V) entries[2 * i + 1];
                }
            }
            return null;
        }
        int mask = table.length - 1;
        for (int bucket = m.g.b.d.u.s_2.J0(key.hashCode()); ; bucket++) {
            int keyIndex = table[bucket & mask];
            if (keyIndex == -1) {
                return null;
            }
            if (entries[keyIndex].equals(key)) {
                return (V) entries[keyIndex ^ 1];
            }
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public int size() {
                return size;
            }

            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return new Iterator<Map.Entry<K, V>>() {
                    int next;

                    @Override
                    public boolean hasNext() {
                        return next < size;
                    }

                    @Override
                    @SuppressWarnings("unchecked")
                    public Map.Entry<K, V> next() {
                        if (next >= size) {
                            throw new NoSuchElementException();
                        }
                        int i = 2 * next++;
                        return new SimpleImmutableEntry<>((K) entries[i], (V) entries[i + 1]);
                    }
                };
            }
        };
    }
}
