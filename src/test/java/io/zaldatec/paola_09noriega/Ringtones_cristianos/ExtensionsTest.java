/*
 * Tests the translation and hint components through Probe, a Screen1 whose handlers record what
 * those components raise. Each test starts the screen, which waits for the start dialog, then
 * clears or pops the recorded events and calls I18n or IntoView_Free directly. It checks return
 * values, the recorded events or private fields of the hint view read by reflection. Results that
 * arrive later are awaited by polling last until it gives something.
 */
package io.zaldatec.paola_09noriega.Ringtones_cristianos;

import static io.zaldatec.paola_09noriega.Ringtones_cristianos.Screen1Test.await;
import static io.zaldatec.paola_09noriega.Ringtones_cristianos.Screen1Test.hint;
import static io.zaldatec.paola_09noriega.Ringtones_cristianos.Screen1Test.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.ListView;
import com.obviro.i18n.I18n;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import yt.deephost.IntoView_Free.IntoView_Free;

@RunWith(RobolectricTestRunner.class)
public class ExtensionsTest {
    /** Screen1 with handlers that record what the extensions raise. */
    public static class Probe extends Screen1 {
        /**
         * Events in arrival order; the handlers below add to it and last takes from its end.
         */
        final List<Object> events = new ArrayList<>();

        @Override
        public Object I18n1$GotText(Object $text) {
            Object shown = super.I18n1$GotText($text);
            events.add($text);
            return shown;
        }

        @Override
        public Object Screen1$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) {
            // Recorded as number, space and message, such as "2101 Error 2101: missing.json",
            // before Screen1's own handling runs.
            events.add($errorNumber + " " + $message);
            return super.Screen1$ErrorOccurred($component, $functionName, $errorNumber, $message);
        }

        /**
         * Screen1 has no handler for this event, so this only records that the hint target was
         * tapped.
         */
        public void IntoView_Free1$Click() {
            events.add("Click");
        }

        /**
         * Removes the newest event, or gives null when none is left, so await can poll it and
         * assertNull can prove nothing else arrived.
         */
        Object last() {
            return events.isEmpty() ? null : events.remove(events.size() - 1);
        }
    }

    /**
     * Searches the object's class and then each superclass, so a private field declared in a
     * parent class is found too.
     */
    static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
    }

    @Test
    public void fileIsReadFromFilesOrExternalStorage() throws Exception {
        Probe form = start(Probe.class);
        I18n i18n = (I18n) form.environment.get("I18n1");
        form.events.clear();
        // Written with a CRLF ending; the text raised with GotText ends in a bare LF instead.
        Files.writeString(new File(form.getFilesDir(), "own.json").toPath(), "{\"en\":{\"t\":\"own\"}}\r\n");
        // A name with no leading slash is read from the files directory, and the text arrives
        // later, hence await.
        i18n.File("own.json");
        assertEquals("{\"en\":{\"t\":\"own\"}}\n", await(form::last));
        assertEquals("own", i18n.Localize("t"));
        File external = Environment.getExternalStorageDirectory();
        external.mkdirs();
        Files.writeString(new File(external, "ext.json").toPath(), "{\"en\":{\"t\":\"ext\"}}");
        form.events.clear();
        // A leading slash names a file in external storage.
        i18n.File("/ext.json");
        assertEquals("{\"en\":{\"t\":\"ext\"}}", await(form::last));
        assertEquals("ext", i18n.Localize("t"));
        i18n.File("missing.json");
        // No await here: the missing-file error is expected to be recorded before File returns.
        assertEquals("2101 Error 2101: missing.json", form.last());
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void readFromTextIsLocalizedByTheRules() throws Exception {
        Probe form = start(Probe.class);
        I18n i18n = (I18n) form.environment.get("I18n1");
        form.events.clear();
        // The device locale is es-ES; without UseLocale only its language is matched, so "es" wins
        // over "es_ES".
        i18n.ReadFrom("{\"en\":{\"t\":\"hi\"},\"es\":{\"t\":\"hola\"},\"es_ES\":{\"t\":\"hola, España\"}}");
        assertEquals("hola", i18n.Localize("t"));
        i18n.UseLocale(true);
        assertEquals("hola, España", i18n.Localize("t"));
        // There is no entry for the device language, so the default en is used even with UseLocale
        // on.
        i18n.ReadFrom("{\"en\":{\"t\":\"hi\"},\"fr\":{\"t\":\"salut\"}}");
        assertEquals("hi", i18n.Localize("t"));
        i18n.UseLocale(false);
        i18n.Default("fr");
        assertEquals("salut", i18n.Localize("t"));
        // An unknown key gives "" and raises error 1105 naming the asset file, which last pops on
        // the next line.
        assertEquals("", i18n.Localize("other"));
        assertEquals("1105 Error 1105: //lang.json", form.last());
        i18n.ReadFrom("");
        assertEquals("", i18n.Localize("t"));
        // null means no event is left, so none of the ReadFrom calls raised GotText and Localize
        // on empty data raised no error.
        assertNull(form.last());
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void settingsAndDeviceLanguage() throws Exception {
        I18n i18n = (I18n) start(Probe.class).environment.get("I18n1");
        i18n.Default("");
        assertEquals("en", i18n.GetDefault());
        i18n.Default("es");
        assertEquals("es", i18n.GetDefault());
        assertFalse(i18n.GetUseLocale());
        i18n.UseLocale(true);
        assertTrue(i18n.GetUseLocale());
        assertEquals("es", i18n.GetLanguage());
        assertEquals("spa", i18n.GetISO3Language());
        assertEquals("ESP", i18n.GetISO3Country());
        assertEquals(new Locale("es", "ES").getDisplayName(), i18n.GetLocale());
    }

    @Test
    public void hintShowsCapitalisedTextsOverTheComponent() throws Exception {
        Probe form = start(Probe.class);
        ListView list = (ListView) form.environment.get("ListView1");
        ((IntoView_Free) form.environment.get("IntoView_Free1")).IntoView_Free(list, "hELLO World", "sEE tHIS", 40);
        // The hint reaches the decor view through the main looper, so the looper runs first.
        shadowOf(Looper.getMainLooper()).idle();
        Object hint = hint(form);
        // Each text keeps only its first letter upper case: "hELLO World" becomes "Hello world".
        assertEquals("Hello world", field(hint, "title").toString());
        assertEquals("See this", field(hint, "description").toString());
        Object target = field(hint, "target");
        assertEquals(40, field(target, "targetRadius"));
        assertEquals(list.getView(), field(target, "view"));
        ((ViewGroup) form.getWindow().getDecorView()).removeView((View) hint);
        ((IntoView_Free) form.environment.get("IntoView_Free1")).IntoView_Free(list, "", "", 40);
        shadowOf(Looper.getMainLooper()).idle();
        // hint finds the first TapTargetView, so the first hint was removed before this one was
        // shown; the joined text is "" only if both texts are empty.
        assertEquals("", field(hint(form), "title") + "" + field(hint(form), "description"));
    }

    static void tap(View view, float x, float y) {
        // Down and up at the same point and time make a tap; idling then runs what the tap posts.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tapOnTheTargetRaisesClick() throws Exception {
        Probe form = start(Probe.class);
        ListView list = (ListView) form.environment.get("ListView1");
        IntoView_Free intoView = (IntoView_Free) form.environment.get("IntoView_Free1");
        form.events.clear();
        intoView.IntoView_Free(list, "Title", "Text", 40);
        shadowOf(Looper.getMainLooper()).idle();
        // A tap in the bottom-left corner, away from the list, raises no Click.
        tap(hint(form), 1, form.getWindow().getDecorView().getHeight() - 1);
        assertNull(form.last());
        intoView.IntoView_Free(list, "Title", "Text", 40);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        list.getView().getLocationInWindow(at);
        // The centre of the list in window coordinates lies inside the target; the tap records
        // Click and removes the hint view.
        tap(hint(form), at[0] + list.getView().getWidth() / 2f, at[1] + list.getView().getHeight() / 2f);
        assertEquals("Click", form.last());
        assertNull(hint(form));
    }
}
