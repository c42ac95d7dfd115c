/*
 * Holds four zero-argument predicates reached by selectors 5 through 8. Two compare $id with
 * Screen1 literals. The other two compare $choice with the result of a component method called
 * with the string "DialogButtonYes" or "DialogButtonAccept". Each predicate first checks its field
 * for a Package value and signals an "Unbound Variable" runtime error before it compares. apply0
 * and match0 choose the predicate by selector.
 */
package io.zaldatec.paola_09noriega.Ringtones_cristianos;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * Both fields are read when a predicate runs. lambda123 and lambda125 share $id, while
     * lambda124 and lambda126 share $choice.
     */
    Object $choice;
    Object $id;
    /**
     * In apply0, selectors 5 to 8 map in order to lambda123 through lambda126. The same numbers
     * must appear in these constructors, in apply0 and in match0, or a call will reach the wrong
     * predicate or fall through to ModuleBody.
     */
    final ModuleMethod lambda$Fn122 = new ModuleMethod(this, 5, null, 0);
    final ModuleMethod lambda$Fn123 = new ModuleMethod(this, 6, null, 0);
    final ModuleMethod lambda$Fn124 = new ModuleMethod(this, 7, null, 0);
    final ModuleMethod lambda$Fn125 = new ModuleMethod(this, 8, null, 0);

    Object lambda123() {
        Object x = this.$id;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit628), " is not bound in the current context"}), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, Screen1.Lit56), Screen1.Lit645, "=");
    }

    Object lambda124() {
        Object x = this.$choice;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit646), " is not bound in the current context"}), "Unbound Variable");
        }
        // The comparison value is fetched again on every call by invoking method Screen1.Lit84 on
        // Screen1.Lit83 with the argument "DialogButtonYes". $choice is therefore matched against
        // whatever that call returns at that moment.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, runtime.callComponentMethod(Screen1.Lit83, Screen1.Lit84, LList.list1("DialogButtonYes"), Screen1.Lit647)), Screen1.Lit648, "=");
    }

    Object lambda125() {
        Object x = this.$id;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit628), " is not bound in the current context"}), "Unbound Variable");
        }
        // This is the same check as lambda123, but the literal it compares $id with is
        // Screen1.Lit130.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, Screen1.Lit130), Screen1.Lit650, "=");
    }

    Object lambda126() {
        Object x = this.$choice;
        if (x instanceof Package) {
            x = runtime.signalRuntimeError(strings.stringAppend(new Object[]{"The variable ", runtime.getDisplayRepresentation(Screen1.Lit646), " is not bound in the current context"}), "Unbound Variable");
        }
        // This mirrors lambda124, except that the component call receives "DialogButtonAccept" and
        // the literals passed along are Screen1.Lit651 and Screen1.Lit652.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(x, runtime.callComponentMethod(Screen1.Lit83, Screen1.Lit84, LList.list1("DialogButtonAccept"), Screen1.Lit651)), Screen1.Lit652, "=");
    }

    @Override // gnu.expr.ModuleBody
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 5:
                return lambda123();
            case 6:
                return lambda124();
            case 7:
                return lambda125();
            case 8:
                return lambda126();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override // gnu.expr.ModuleBody
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // Selectors 5 to 8 are all handled the same way: store the method, set pc to 0 and return
        // 0 to accept the call. Any other selector goes to ModuleBody.
        switch (moduleMethod.selector) {
            case 5:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 6:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 7:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 8:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
