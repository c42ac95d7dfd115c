/*
 * Drives Screen1 under Robolectric as a user would: start builds the activity and waits for the
 * start dialog, press clicks a dialog button, and the tests check dialog texts, toasts and the
 * hint view. ExtensionsTest reuses await, start and hint. Every wait and press runs the main
 * looper, so events posted by the components are handled before the assertions.
 */
package io.zaldatec.paola_09noriega.Ringtones_cristianos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.appinventor.components.runtime.ListView;
import com.obviro.i18n.I18n;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /** Runs the main looper until what is asked for is there, as work from other threads arrives. */
    static <T> T await(Supplier<T> probe) throws InterruptedException {
        // At most 500 rounds with a 10 ms sleep each, about five seconds plus looper time, then
        // null.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = probe.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        return null;
    }

    static <T extends Screen1> T start(Class<T> screen) throws InterruptedException {
        // setup takes the activity through create, start and resume, so $define has already run.
        T form = Robolectric.buildActivity(screen).setup().get();
        // The start dialog opens once the translations are loaded, so its presence marks the
        // screen as ready.
        assertNotNull(await(() -> ShadowAlertDialog.getLatestAlertDialog()));
        return form;
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static void press(int button) {
        // The button click reaches its listener through the looper, so idling runs AfterChoosing
        // before the test goes on.
        dialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static TapTargetView hint(Screen1 form) {
        ViewGroup decor = (ViewGroup) form.getWindow().getDecorView();
        // Looks only at direct children of the decor view; gives null when no hint is shown.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) {
                return (TapTargetView) decor.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void startAsksToAcceptInEnglish() throws Exception {
        start(Screen1.class);
        assertEquals("Choose a ringtone from the list to hear it.", shadowOf(dialog()).getMessage());
        assertEquals("Accept", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("No", dialog().getButton(DialogInterface.BUTTON_NEGATIVE).getText());
    }

    @Test
    @Config(qualifiers = "es")
    public void startAsksToAcceptInSpanish() throws Exception {
        start(Screen1.class);
        assertEquals("Elige un tono de la lista para escucharlo.", shadowOf(dialog()).getMessage());
        assertEquals("Aceptar", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
    }

    @Test
    public void acceptShowsTheHintOverTheList() throws Exception {
        Screen1 form = start(Screen1.class);
        assertNull(hint(form));
        press(DialogInterface.BUTTON_POSITIVE);
        assertNotNull(hint(form));
    }

    @Test
    public void pickingARingtoneAsksYesOrNo() throws Exception {
        Screen1 form = start(Screen1.class);
        // No on the start dialog closes it without a hint, as the last assertion confirms.
        press(DialogInterface.BUTTON_NEGATIVE);
        android.widget.ListView list = (android.widget.ListView) ((ListView) form.environment.get("ListView1")).getView();
        // Position 1 is the second item, so Selection is "Cristo vive" and SelectionIndex is 2.
        list.performItemClick(null, 1, 1);
        assertEquals("Cristo vive", shadowOf(dialog()).getMessage());
        assertEquals("Yes", dialog().getButton(DialogInterface.BUTTON_POSITIVE).getText());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Cristo vive", ShadowToast.getTextOfLatestToast());

        list.performItemClick(null, 0, 0);
        AlertDialog asked = dialog();
        assertEquals("Aleluya", shadowOf(asked).getMessage());
        // No on the pick question adds no toast, opens no new dialog and shows no hint.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(asked, dialog());
        assertNull(hint(form));
    }

    @Test
    public void onlyALocalizeErrorIsShown() throws Exception {
        Screen1 form = start(Screen1.class);
        I18n i18n = (I18n) form.environment.get("I18n1");
        assertEquals("", i18n.Localize("Unknown"));
        // The unknown key raises error 1105, which Screen1$ErrorOccurred shows as a toast.
        assertEquals("Error 1105: //lang.json", ShadowToast.getTextOfLatestToast());
        i18n.File("missing.json");
        // The 2101 error from the missing file is not shown, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
