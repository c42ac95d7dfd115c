/*
 * Holds two zero-argument predicates reached by selectors 3 and 4. One tests $id for equality with
 * Screen1.Lit56. The other tests whether $listIndex is numerically greater than Screen1.Lit43.
 * Before comparing, each one treats a Package value in its field as unbound and signals a runtime
 * error.
 */
package io.zaldatec.paola_09noriega.Ringtones_cristianos;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame1 extends ModuleBody {
    Object $id;
    /**
     * In apply0, selector 3 runs lambda121 and selector 4 runs lambda122. These numbers must match
     * both switch statements.
     */
    final ModuleMethod lambda$Fn120 = new ModuleMethod(this, 3, null, 0);
    final ModuleMethod lambda$Fn121 = new ModuleMethod(this, 4, null, 0);
    Object $listIndex;

    Object lambda121() {
        Object x = this.$id;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit628), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, Screen1.Lit56), Screen1.Lit629, "=");
    }

    Object lambda122() {
        Object x = this.$listIndex;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit630), " is not bound in the current context"}), "Unbound Variable");
        }
        // This uses the Scheme numeric ">" primitive instead of yail-equal, so the two operands
        // are compared as numbers rather than for equality.
        return runtime.callYailPrimitive(Scheme.numGrt, LList.list2(x, Screen1.Lit43), Screen1.Lit631, ">");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 3:
                return lambda121();
            case 4:
                return lambda122();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Both selectors put the method into the call context, set pc to 0 and return 0, which
        // accepts a zero-argument call. Other selectors are passed on to ModuleBody.
        switch (moduleMethod.selector) {
            case 3:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 4:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
