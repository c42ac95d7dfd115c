// Stand-in for App Inventor's EventDispatcher: calls the handler "<name>$<event>" that the
// component's form defines for the name the component is registered under.
package com.google.appinventor.components.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class EventDispatcher {
    /**
     * Handlers are found by method name through reflection here, unlike App Inventor, which calls
     * only handlers registered with the form.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        Form form = component instanceof Form ? (Form) component
            : component instanceof AndroidViewComponent ? ((AndroidViewComponent) component).container.$form()
            : ((AndroidNonvisibleComponent) component).form;
        for (Map.Entry<String, Object> entry : form.environment.entrySet()) {
            if (entry.getValue() != component) {
                continue;
            }
            for (Method handler : form.getClass().getMethods()) {
                if (handler.getName().equals(entry.getKey() + "$" + eventName) && handler.getParameterCount() == args.length) {
                    try {
                        handler.invoke(form, args);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
