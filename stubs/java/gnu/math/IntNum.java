// Stand-in for Kawa 1's gnu.math.IntNum: an exact integer (here one that fits a long).
package gnu.math;

public class IntNum extends Number {
    private final long value;

    IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(int value) {
        return new IntNum(value);
    }

    /** Two's-complement words, low word first. */
    public static IntNum make(int[] words) {
        long value = words[words.length > 1 ? 1 : 0] < 0 ? -1L : 0L;
        // Words past the second are dropped, so values beyond a long wrap; Kawa's IntNum keeps
        // every word.
        for (int i = Math.min(words.length, 2); --i >= 0; ) {
            value = (value << 32) | (words[i] & 0xFFFFFFFFL);
        }
        return new IntNum(value);
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IntNum && ((IntNum) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return Long.toString(value);
    }
}
