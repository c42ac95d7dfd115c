// Stand-in for App Inventor's @DesignerProperty annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface DesignerProperty {
    String editorType();

    String defaultValue() default "";
}
