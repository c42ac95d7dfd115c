// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): the primitives,
// component calls and form environment that Screen1 and its frames use.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class runtime extends ModuleBody {
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod(new runtime(), 1, "yail-equal?", 2);

    @Override
    public Object apply2(ModuleMethod method, Object x1, Object x2) {
        // Numbers are compared by value and all else with equals in this stub, unlike App
        // Inventor, where a text reading as a number equals that number.
        return x1 instanceof Number && x2 instanceof Number
            ? ((Number) x1).doubleValue() == ((Number) x2).doubleValue() : Objects.equals(x1, x2);
    }

    static RuntimeException unchecked(Throwable t) {
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }

    /**
     * Only zero or two arguments are passed on in this stub, unlike App Inventor, which passes any
     * number.
     */
    public static Object callYailPrimitive(Procedure prim, LList args, LList types, String name) {
        try {
            return args.isEmpty() ? prim.apply0() : prim.apply2(args.get(0), args.get(1));
        } catch (Throwable t) {
            throw unchecked(t);
        }
    }

    public static Object signalRuntimeError(Object message, String errorType) {
        throw new RuntimeException(errorType + ": " + message);
    }

    public static Object getDisplayRepresentation(Object arg) {
        return String.valueOf(arg);
    }

    public static Object processAndDelayed$V(Object... delayedArgs) {
        Object result = Boolean.TRUE;
        for (Object delayed : delayedArgs) {
            try {
                result = ((Procedure) delayed).apply0();
            } catch (Throwable t) {
                throw unchecked(t);
            }
            if (result == Boolean.FALSE) {
                break;
            }
        }
        return result;
    }

    public static void addToCurrentFormEnvironment(Object name, Object value) {
        Form.activeForm.environment.put(name.toString(), value);
    }

    public static Object lookupInCurrentFormEnvironment(Object name) {
        return Form.activeForm.environment.get(name.toString());
    }

    public static void addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        addToCurrentFormEnvironment("g$" + name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name) {
        return lookupInCurrentFormEnvironment("g$" + name);
    }

    /**
     * The types list is ignored in this stub, unlike App Inventor, which coerces each argument to
     * its listed type.
     */
    public static Object callComponentMethod(Object componentName, Object methodName, LList args, LList types) {
        return invoke(lookupInCurrentFormEnvironment(componentName), methodName.toString(), args.toArray());
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object prop, Object value, Object type) {
        return invoke(lookupInCurrentFormEnvironment(component), prop.toString(), value);
    }

    public static Object getProperty$1(Object component, Object prop) {
        return invoke(lookupInCurrentFormEnvironment(component), prop.toString());
    }

    static Object invoke(Object component, String name, Object... args) {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    if (types[i] == int.class) {
                        args[i] = ((Number) args[i]).intValue();
                    }
                }
                try {
                    return method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw unchecked(e.getCause());
                } catch (IllegalAccessException e) {
                    throw unchecked(e);
                }
            }
        }
        throw new RuntimeException("no method " + name + " in " + component);
    }
}
