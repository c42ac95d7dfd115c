// Stand-in for Kawa's gnu.mapping.Procedure: a callable value, with the arities the app uses.
package gnu.mapping;

public abstract class Procedure {
    public Object apply0() throws Throwable {
        throw new IllegalArgumentException("wrong number of arguments (0) to " + this);
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        throw new IllegalArgumentException("wrong number of arguments (2) to " + this);
    }
}
