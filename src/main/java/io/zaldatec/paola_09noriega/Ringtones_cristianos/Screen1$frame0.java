/*
 * Holds two zero-argument predicates that the Kawa runtime calls through ModuleMethod objects.
 * Each one reads an instance field, raises an "Unbound Variable" runtime error if that field holds
 * a Package, and otherwise tests the field for equality. apply0 and match0 route each call by
 * selector number.
 */
package io.zaldatec.paola_09noriega.Ringtones_cristianos;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * The predicates read these fields when they run, not when they are built, so each call sees
     * the field's current value.
     */
    Object $component;
    Object $errorNumber;
    /**
     * Selector 1 takes no name and zero arguments, and apply0 routes it to lambda72; selector 2
     * goes to lambda73.
     */
    final ModuleMethod lambda$Fn71 = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod lambda$Fn72 = new ModuleMethod(this, 2, null, 0);

    Object lambda72() {
        Object x = this.$component;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit414), " is not bound in the current context"}), "Unbound Variable");
        }
        // The comparison value comes from looking up Screen1.Lit83 in the current form environment
        // on every call, and the two are compared with the yail-equal primitive.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, runtime.lookupInCurrentFormEnvironment(Screen1.Lit83)), Screen1.Lit415, "=");
    }

    Object lambda73() {
        Object x = this.$errorNumber;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit416), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, Screen1.Lit417), Screen1.Lit418, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return lambda72();
            case 2:
                return lambda73();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // For selectors 1 and 2, match0 stores the method, resets pc to 0 and returns 0 to accept
        // the call. Any other selector falls through to ModuleBody.
        switch (moduleMethod.selector) {
            case 1:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 2:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
