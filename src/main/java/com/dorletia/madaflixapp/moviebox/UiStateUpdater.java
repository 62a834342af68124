/*
 * Zero-argument callback that holds two Compose states, current and selected, whose meaning
 * depends on classId. There are thirty branches, for ids 0 to 28 and a default. Most write one or
 * both states, and some do so only when a check on the other state passes. Callers must pass
 * states whose values match the casts of the chosen branch, since the Set, Boolean, Number and
 * UpdateGateState reads throw on a mismatch.
 */
package com.dorletia.madaflixapp.moviebox;

import com.dorletia.madaflixapp.data.AppPreferences;

import java.util.LinkedHashMap;
import java.util.Set;

import app.support.ActionStrings;
import app.support.AdminUsersUpdater;
import app.download2.DownloadHelper;
import kotlin.Unit;
import app.support2.SupportChannel;
import app.support2.RegistrationScreensKt;
import app.update.UpdateGateState;

public final class UiStateUpdater implements ee.a_2 {
    public final int classId;
    public final androidx.compose.runtime.MutableState current;
    public final androidx.compose.runtime.MutableState selected$delegate;

    public UiStateUpdater(int classId, androidx.compose.runtime.MutableState current, androidx.compose.runtime.MutableState selected) {
        this.classId = classId;
        this.current = current;
        this.selected$delegate = selected;
    }

    @Override
    public final Object invoke() {
        int classId = this.classId;
        sd.v_2 empty = sd.v_2.u;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.MutableState selected = this.selected$delegate;
        androidx.compose.runtime.MutableState current = this.current;
        switch (classId) {
            case 0:
                {
                    // Sets the display mode first, then marks selected TRUE; ids 0 and 1 differ
                    // only in the mode.
                    PlayerDisplayMode mode = PlayerDisplayMode.Fullscreen;
                    LinkedHashMap cache = MovieBoxKt.entryCache;
                    current.setValue(mode);
                    selected.setValue(Boolean.TRUE);
                    return unit;
                }
            case 1:
                {
                    PlayerDisplayMode mode = PlayerDisplayMode.Landscape;
                    LinkedHashMap cache = MovieBoxKt.entryCache;
                    current.setValue(mode);
                    selected.setValue(Boolean.TRUE);
                    return unit;
                }
            case 2:
                // selected is reset to sd.v_2.u only when AdminUsersUpdater.readBoolean(current)
                // is false; ids 2 and 3 are identical.
                if (!AdminUsersUpdater.readBoolean(current)) {
                    selected.setValue(empty);
                }
                return unit;
            case 3:
                if (!AdminUsersUpdater.readBoolean(current)) {
                    selected.setValue(empty);
                }
                return unit;
            case 4:
                current.setValue("");
                selected.setValue("");
                return unit;
            case 5:
                // current must hold a Set. Its contents go through sd.n_2.P0 and the result
                // replaces selected. Ids 5, 6 and 7 behave the same.
                selected.setValue(sd.n_2.P0((Iterable) (Set) current.getValue()));
                return unit;
            case 6:
                selected.setValue(sd.n_2.P0((Iterable) (Set) current.getValue()));
                return unit;
            case 7:
                selected.setValue(sd.n_2.P0((Iterable) (Set) current.getValue()));
                return unit;
            case 8:
                // runs the stored action only once
                if (!(Boolean) selected.getValue()) {
                    // Marking the flag TRUE before invoking means a call from inside the action
                    // finds it set and does not run the action again.
                    selected.setValue(Boolean.TRUE);
                    ((ee.a_2) current.getValue()).invoke();
                }
                return unit;
            case 9:
                current.setValue(Boolean.TRUE);
                // selected must hold a Number, which is incremented, for example from 2 to 3,
                // while current is set to TRUE.
                selected.setValue(((Number) selected.getValue()).intValue() + 1);
                return unit;
            case 10:
                // Uses RegistrationScreensKt helpers rather than setValue, and clears selected
                // only when current reads false.
                if (!RegistrationScreensKt.readBoolState(current)) {
                    RegistrationScreensKt.assignBoolState(selected, false);
                }
                return unit;
            case 11:
                current.setValue(Boolean.TRUE);
                selected.setValue(null);
                return unit;
            case 12:
                // current must hold a Set of Strings. Each is passed to DownloadHelper.delete2
                // before the set is replaced by sd.x_2.u, so a delete that throws leaves the set
                // and the flag unchanged.
                for (String s : (Set<String>) current.getValue()) {
                    DownloadHelper helper = DownloadHelper.INSTANCE;
                    DownloadHelper.delete2(s);
                }
                current.setValue(sd.x_2.u);
                selected.setValue(Boolean.FALSE);
                return unit;
            case 13:
                // Stores the confirmation in AppPreferences before updating UI state, then sets
                // selected to the adult_categories string.
                AppPreferences.INSTANCE.setAdultWarningConfirmed(true);
                current.setValue(Boolean.FALSE);
                selected.setValue("adult_categories");
                return unit;
            case 14:
                // Snoozes the reminder for the version held in current's UpdateGateState, passing
                // 6, then increments the Number in selected.
                AppPreferences.INSTANCE.snoozeUpdateReminder(((UpdateGateState) current.getValue()).version, 6);
                selected.setValue(((Number) selected.getValue()).intValue() + 1);
                return unit;
            case 15:
                // Ids 15 to 18 are identical: they choose the Support channel and set selected to
                // main.
                current.setValue(SupportChannel.Support);
                selected.setValue("main");
                return unit;
            case 16:
                current.setValue(SupportChannel.Support);
                selected.setValue("main");
                return unit;
            case 17:
                current.setValue(SupportChannel.Support);
                selected.setValue("main");
                return unit;
            case 18:
                current.setValue(SupportChannel.Support);
                selected.setValue("main");
                return unit;
            case 19:
                // Like ids 15 to 18, but clears current to null instead of choosing a channel.
                current.setValue(null);
                selected.setValue("main");
                return unit;
            case 20:
                // Ids 20 to 23 set Accueil; 20 and 23 pick admin_user_create, while 21 and 22 pick
                // main.
                current.setValue(SupportChannel.Accueil);
                selected.setValue("admin_user_create");
                return unit;
            case 21:
                current.setValue(SupportChannel.Accueil);
                selected.setValue("main");
                return unit;
            case 22:
                current.setValue(SupportChannel.Accueil);
                selected.setValue("main");
                return unit;
            case 23:
                current.setValue(SupportChannel.Accueil);
                selected.setValue("admin_user_create");
                return unit;
            case 24:
                // Ids 24 and 25 both choose Support and differ only in the string written to
                // selected.
                current.setValue(SupportChannel.Support);
                selected.setValue("support_directory");
                return unit;
            case 25:
                current.setValue(SupportChannel.Support);
                selected.setValue("support_group_create");
                return unit;
            case 26:
                // current must hold a non-null Boolean, because unboxing null throws.
                if (!(Boolean) current.getValue()) {
                    selected.setValue(null);
                }
                return unit;
            case 27:
                if (!ActionStrings.isSelectionEmpty(current)) {
                    selected.setValue(null);
                }
                return unit;
            case 28:
                current.setValue(1.0F);
                selected.setValue(new h1.c_2(0L));
                return unit;
            default:
                // Any classId above 28 lands here: current becomes null and selected becomes TRUE.
                current.setValue(null);
                selected.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
