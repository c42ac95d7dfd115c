// Stand-in for App Inventor's ComponentCategory: the palette group of a component.
package com.google.appinventor.components.common;

/**
 * Only EXTENSION here; App Inventor's enum has more groups.
 */
public enum ComponentCategory {
    EXTENSION
}
