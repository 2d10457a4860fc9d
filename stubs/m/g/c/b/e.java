// Stand-in for the table-size rule of com.google.common.collect.ImmutableSet (shrinker name m.g.c.b.e).
package m.g.c.b;

/** Chooses hash-table sizes for the immutable collections. */
public final class e {
    private static final int MAX_TABLE_SIZE = 1 << 30;
    private static final double DESIRED_LOAD_FACTOR = 0.7;

    private e() {
    }

    /** The smallest power of two that keeps the load at most 0.7 for the given number of keys. */
    public static int m(int expectedSize) {
        int setSize = Math.max(expectedSize, 2);
        if (setSize < (int) (MAX_TABLE_SIZE * DESIRED_LOAD_FACTOR)) {
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * DESIRED_LOAD_FACTOR < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= MAX_TABLE_SIZE) {
            throw new IllegalArgumentException("collection too large");
        }
        return MAX_TABLE_SIZE;
    }
}
