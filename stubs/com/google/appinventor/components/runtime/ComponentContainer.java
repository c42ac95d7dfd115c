// Stand-in for App Inventor's ComponentContainer: where a component is created.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
    Activity $context();

    Form $form();
}
