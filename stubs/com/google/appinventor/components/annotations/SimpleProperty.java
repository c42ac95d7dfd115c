// Stand-in for App Inventor's @SimpleProperty annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface SimpleProperty {
    String description() default "";

    boolean userVisible() default true;
}
