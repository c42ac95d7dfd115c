// Stand-in for Kawa's gnu.math.IntNum: an integer number.
package gnu.math;

public class IntNum extends Number {
    /**
     * Holds a long, unlike Kawa's arbitrary-precision IntNum.
     */
    final long value;

    IntNum(long value) {
        this.value = value;
    }

    public static IntNum make(long value) {
        return new IntNum(value);
    }

    public int intValue() {
        return (int) value;
    }

    public long longValue() {
        return value;
    }

    public float floatValue() {
        return value;
    }

    public double doubleValue() {
        return value;
    }
}
