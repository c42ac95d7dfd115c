// Stand-in for App Inventor's @SimpleEvent annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface SimpleEvent {
    String description() default "";
}
