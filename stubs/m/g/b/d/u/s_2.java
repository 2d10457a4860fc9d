// Stand-in for an R8 host class (shrinker name m.g.b.d.u.s_2) that held static helpers merged from Guava
// (CollectPreconditions, Preconditions.checkPositionIndex, Hashing.smear), Kotlin (ArraysKt.asList) and the app
// (a timed message to the user).
package m.g.b.d.u;

import android.content.Context;
import android.widget.Toast;

import java.util.Arrays;
import java.util.List;

/** Small static checks and helpers. */
public final class s_2 {
    private s_2() {
    }

    /** Returns the value, or throws IllegalArgumentException when it is negative. */
    public static int v(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Throws NullPointerException when the key or the value of a map entry is null. */
    public static void u(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    /** Returns the index, or throws IndexOutOfBoundsException unless 0 <= index <= size. */
    public static int E(int index, int size) {
        if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        }
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + "]");
        }
        return index;
    }

    /** Spreads the bits of a hash code (murmur3 mixing constants) for power-of-two tables. */
    public static int J0(int hashCode) {
        return Integer.rotateLeft(hashCode * 0xcc9e2d51, 15) * 0x1b873593;
    }

    /** The array as a fixed-size list backed by it (null gives null). */
    public static <T> List<T> N0(T[] array) {
        return array == null ? null : Arrays.asList(array);
    }

    /** Shows the message to the user; more than two seconds asks for the long duration. */
    public static void I0(Context context, String message, int durationMs) {
        Toast.makeText(context, message, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
