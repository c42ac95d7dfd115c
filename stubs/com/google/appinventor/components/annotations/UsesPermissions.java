// Stand-in for App Inventor's @UsesPermissions annotation, with the elements this app's components use.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
    String permissionNames();
}
