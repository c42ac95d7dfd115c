// Stand-in for App Inventor's Form: a screen. It lays out its visible components in a column,
// holds the environment its blocks look names up in, and runs the screen's $define at the start.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.HashMap;

public class Form extends Activity implements Component, ComponentContainer {
    public static Form activeForm;
    public final HashMap<String, Object> environment = new HashMap<>();
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        activeForm = this;
        $define();
    }

    public void $define() {
    }

    public Activity $context() {
        return this;
    }

    public Form $form() {
        return this;
    }

    void $add(AndroidViewComponent component) {
        layout.addView(component.getView());
    }

    public void dispatchErrorOccurredEvent(final Component component, final String functionName,
        final int errorNumber, Object... messageArgs) {
        // Builds "Error N: args", while App Inventor formats the text from its ErrorMessages
        // table.
        final StringBuilder message = new StringBuilder("Error " + errorNumber + ":");
        for (Object arg : messageArgs) {
            message.append(' ').append(arg);
        }
        runOnUiThread(new Runnable() {
            public void run() {
                EventDispatcher.dispatchEvent(Form.this, "ErrorOccurred", component, functionName, errorNumber, message.toString());
            }
        });
    }
}
