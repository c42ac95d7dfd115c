// Stand-in for App Inventor's Notifier: alerts as toasts and two-button choice dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Toast;

public class Notifier extends AndroidNonvisibleComponent {
    public Notifier(ComponentContainer container) {
        super(container.$form());
    }

    public void ShowAlert(String notice) {
        Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
    }

    /**
     * Here cancelable goes to setCancelable, unlike App Inventor, where true instead adds a third
     * Cancel button.
     */
    public void ShowChooseDialog(String message, String title, final String button1Text,
        final String button2Text, boolean cancelable) {
        new AlertDialog.Builder(form).setMessage(message).setTitle(title).setCancelable(cancelable)
            .setPositiveButton(button1Text, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AfterChoosing(button1Text);
                }
            })
            .setNegativeButton(button2Text, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    AfterChoosing(button2Text);
                }
            })
            .show();
    }

    public void AfterChoosing(String choice) {
        EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
    }
}
