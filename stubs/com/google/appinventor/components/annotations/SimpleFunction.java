// Stand-in for App Inventor's @SimpleFunction annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface SimpleFunction {
    String description() default "";
}
