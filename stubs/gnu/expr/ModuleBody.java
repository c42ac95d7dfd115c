// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose methods dispatch on a selector. These
// defaults refuse; subclasses accept their own selectors.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalArgumentException("no zero-argument body for selector " + method.selector);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        throw new IllegalArgumentException("no two-argument body for selector " + method.selector);
    }

    public int match0(ModuleMethod method, CallContext ctx) {
        return -1;
    }
}
