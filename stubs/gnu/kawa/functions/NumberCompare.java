// Stand-in for Kawa's gnu.kawa.functions.NumberCompare: here only the "greater than" of two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class NumberCompare extends Procedure {
    public Object apply2(Object arg1, Object arg2) {
        // Compares as doubles, unlike Kawa's exact comparison.
        return ((Number) arg1).doubleValue() > ((Number) arg2).doubleValue();
    }
}
