/*
 * Builds the main screen: $define registers a translation component reading lang.json, a two-item
 * list, a notifier and a hint component under the names that every later call looks up. Once the
 * translations arrive, a localized start dialog opens, and accepting it shows a hint over the
 * list. Picking an item asks a yes-or-no question with the item's text, and Yes shows that text as
 * an alert. The global dialog is set before each dialog opens and goes with the button choice into
 * answer, which uses it to tell the two dialogs apart.
 */
package io.zaldatec.paola_09noriega.Ringtones_cristianos;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListView;
import com.google.appinventor.components.runtime.Notifier;
import com.google.youngandroid.runtime;
import com.obviro.i18n.I18n;

import gnu.lists.LList;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;

import yt.deephost.IntoView_Free.IntoView_Free;

/**
 * The app's main screen. $define creates and registers its components; each event handler and
 * procedure creates the frame whose lambdas its tests use.
 */
public class Screen1 extends Form {
    static final SimpleSymbol Lit0 = new SimpleSymbol("Screen1");
    static final SimpleSymbol Lit1 = new SimpleSymbol("dialog");
    static final SimpleSymbol Lit2 = new SimpleSymbol("any");
    static final SimpleSymbol Lit3 = new SimpleSymbol("text");
    static final SimpleSymbol Lit4 = new SimpleSymbol("number");
    static final SimpleSymbol Lit5 = new SimpleSymbol("FileFromAsset");
    static final SimpleSymbol Lit6 = new SimpleSymbol("ListView1");
    static final SimpleSymbol Lit7 = new SimpleSymbol("ElementsFromString");
    static final SimpleSymbol Lit8 = new SimpleSymbol("Notifier1");
    static final SimpleSymbol Lit9 = new SimpleSymbol("IntoView_Free1");
    static final SimpleSymbol Lit10 = new SimpleSymbol("ShowChooseDialog");
    static final LList Lit11 = LList.makeList(new Object[]{Lit3, Lit3, Lit3, Lit3, new SimpleSymbol("boolean")}, 0);
    static final SimpleSymbol Lit12 = new SimpleSymbol("ShowAlert");
    static final SimpleSymbol Lit13 = new SimpleSymbol("Selection");
    static final SimpleSymbol Lit14 = new SimpleSymbol("SelectionIndex");
    static final SimpleSymbol Lit15 = new SimpleSymbol("IntoView_Free");
    /**
     * Types for IntoView_Free: the target component, a title, a text and the target radius, which
     * ExtensionsTest reads back; here Lit17 gives 60.
     */
    static final LList Lit16 = LList.makeList(new Object[]{new SimpleSymbol("component"), Lit3, Lit3, Lit4}, 0);
    static final IntNum Lit17 = IntNum.make(60);
    static final IntNum Lit43 = IntNum.make(0);
    static final IntNum Lit56 = IntNum.make(1);
    static final SimpleSymbol Lit83 = new SimpleSymbol("I18n1");
    static final SimpleSymbol Lit84 = new SimpleSymbol("Localize");
    static final IntNum Lit130 = IntNum.make(2);
    static final SimpleSymbol Lit414 = new SimpleSymbol("component");
    static final LList Lit415 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit416 = new SimpleSymbol("errorNumber");
    /**
     * Error number that Localize raises for an unknown key; Screen1Test expects this error, and
     * not 2101 from File, to be shown.
     */
    static final IntNum Lit417 = IntNum.make(1105);
    static final LList Lit418 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit628 = new SimpleSymbol("id");
    static final LList Lit629 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit630 = new SimpleSymbol("listIndex");
    static final LList Lit631 = LList.list2(Lit4, Lit4);
    static final LList Lit645 = LList.list2(Lit2, Lit2);
    static final SimpleSymbol Lit646 = new SimpleSymbol("choice");
    static final LList Lit647 = LList.list1(Lit3);
    static final LList Lit648 = LList.list2(Lit2, Lit2);
    static final LList Lit650 = LList.list2(Lit2, Lit2);
    static final LList Lit651 = LList.list1(Lit3);
    static final LList Lit652 = LList.list2(Lit2, Lit2);

    @Override
    public void $define() {
        runtime.addToCurrentFormEnvironment(Lit0, this);
        // dialog starts at 0; I18n1$GotText sets it to 2 and pick sets it to the id 1, each just
        // before opening its dialog.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1, Lit43);
        runtime.addToCurrentFormEnvironment(Lit83, new I18n(this));
        // Each component is registered before its properties are set, because
        // setAndCoerceProperty$Ex finds it by name. Loading this file ends in I18n1$GotText, which
        // can come after $define returns, so the tests wait for the start dialog.
        runtime.setAndCoerceProperty$Ex(Lit83, Lit5, "lang.json", Lit3);
        runtime.addToCurrentFormEnvironment(Lit6, new ListView(this));
        runtime.setAndCoerceProperty$Ex(Lit6, Lit7, "Aleluya,Cristo vive", Lit3);
        runtime.addToCurrentFormEnvironment(Lit8, new Notifier(this));
        runtime.addToCurrentFormEnvironment(Lit9, new IntoView_Free(this));
    }

    /**
     * The loaded text is not used; the event only stores 2 in dialog and opens the start dialog.
     * With an empty title and cancelable false, only the two buttons close the dialog.
     */
    public Object I18n1$GotText(Object $text) {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1, Lit130);
        return runtime.callComponentMethod(Lit8, Lit10, LList.makeList(new Object[]{runtime.callComponentMethod(Lit83, Lit84, LList.list1("AcceptText"), Lit647), "", runtime.callComponentMethod(Lit83, Lit84, LList.list1("DialogButtonAccept"), Lit647), runtime.callComponentMethod(Lit83, Lit84, LList.list1("DialogButtonNo"), Lit647), Boolean.FALSE}, 0), Lit11);
    }

    /**
     * The frame keeps the component and error number for its two tests. These run in order, and
     * the second runs only if the first is not false. Only when both pass is the message shown as
     * an alert; otherwise the result is false. Screen1Test expects an alert for error 1105 from
     * Localize and none for 2101 from File.
     */
    public Object Screen1$ErrorOccurred(Object $component, Object $functionName, Object $errorNumber, Object $message) {
        Screen1$frame0 frame = new Screen1$frame0();
        frame.$component = $component;
        frame.$errorNumber = $errorNumber;
        return runtime.processAndDelayed$V(frame.lambda$Fn71, frame.lambda$Fn72) != Boolean.FALSE ? runtime.callComponentMethod(Lit8, Lit12, LList.list1($message), Lit647) : Boolean.FALSE;
    }

    /**
     * Passes 1 as the id of the pick question, with the 1-based index of the picked item.
     */
    public Object ListView1$AfterPicking() {
        return pick(Lit56, runtime.getProperty$1(Lit6, Lit14));
    }

    /**
     * Returns false with no dialog unless both frame tests, which see id and listIndex, pass.
     * Otherwise it stores id in dialog and asks about the item, using its text as the message.
     */
    public Object pick(Object $id, Object $listIndex) {
        Screen1$frame1 frame = new Screen1$frame1();
        frame.$id = $id;
        frame.$listIndex = $listIndex;
        if (runtime.processAndDelayed$V(frame.lambda$Fn120, frame.lambda$Fn121) == Boolean.FALSE) {
            return Boolean.FALSE;
        }
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1, frame.$id);
        return runtime.callComponentMethod(Lit8, Lit10, LList.makeList(new Object[]{runtime.getProperty$1(Lit6, Lit13), "", runtime.callComponentMethod(Lit83, Lit84, LList.list1("DialogButtonYes"), Lit647), runtime.callComponentMethod(Lit83, Lit84, LList.list1("DialogButtonNo"), Lit647), Boolean.FALSE}, 0), Lit11);
    }

    /**
     * The event carries only the button text, so the dialog it answers comes from the global that
     * the last opened dialog set.
     */
    public Object Notifier1$AfterChoosing(Object $choice) {
        return answer(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit1), $choice);
    }

    /**
     * Acts on the first pair of frame tests that passes: the first shows the current selection as
     * an alert, the second shows the hint over ListView1. Screen1Test shows that Yes after a pick
     * gives the alert and Accept on the start dialog gives the hint. No gives neither, so answer
     * returns false.
     */
    public Object answer(Object $id, Object $choice) {
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$id = $id;
        frame.$choice = $choice;
        if (runtime.processAndDelayed$V(frame.lambda$Fn122, frame.lambda$Fn123) != Boolean.FALSE) {
            return runtime.callComponentMethod(Lit8, Lit12, LList.list1(runtime.getProperty$1(Lit6, Lit13)), Lit647);
        }
        if (runtime.processAndDelayed$V(frame.lambda$Fn124, frame.lambda$Fn125) != Boolean.FALSE) {
            // The list component itself is passed rather than its name, so the hint can target its
            // view.
            return runtime.callComponentMethod(Lit9, Lit15, LList.makeList(new Object[]{runtime.lookupInCurrentFormEnvironment(Lit6), runtime.callComponentMethod(Lit83, Lit84, LList.list1("HintTitle"), Lit647), runtime.callComponentMethod(Lit83, Lit84, LList.list1("HintText"), Lit647), Lit17}, 0), Lit16);
        }
        return Boolean.FALSE;
    }
}
