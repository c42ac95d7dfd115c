// Stand-in for App Inventor's @UsesLibraries annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface UsesLibraries {
    String libraries();
}
