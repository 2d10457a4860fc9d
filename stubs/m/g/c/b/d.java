// Stand-in for com.google.common.collect.ImmutableMap (shrinker name m.g.c.b.d) and its Builder (d.a),
// as far as AppComponent reads them.
package m.g.c.b;

import java.util.AbstractMap;
import java.util.Arrays;

/** A map that does not change after it is built. */
public abstract class d<K, V> extends AbstractMap<K, V> {

    /** Collects key/value pairs in one flat array: keys at even slots, values at the odd slot after. */
    public static class a<K, V> {
        public Object[] a;
        public int b;
        public boolean c;

        public a(int expectedSize) {
            a = new Object[2 * expectedSize];
        }

        /** Adds one pair; neither may be null. */
        public a<K, V> a(K key, V value) {
            if (2 * (b + 1) > a.length) {
                a = Arrays.copyOf(a, Math.max(2 * (b + 1), 2 * a.length));
            }
            m.g.b.d.u.s_2.u(key, value);
            a[2 * b] = key;
            a[2 * b + 1] = value;
            b++;
            return this;
        }
    }
}
