// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure whose body is its module's case for
// selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public ModuleBody module;
    public int selector;

    /**
     * This stub drops name and numArgs, which Kawa's ModuleMethod keeps.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    public Object apply0() throws Throwable {
        if (module.match0(this, new CallContext()) != 0) {
            return super.apply0();
        }
        return module.apply0(this);
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return module.apply2(this, arg1, arg2);
    }
}
