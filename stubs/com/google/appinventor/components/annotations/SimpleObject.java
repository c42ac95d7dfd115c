// Stand-in for App Inventor's @SimpleObject annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface SimpleObject {
    boolean external() default false;
}
