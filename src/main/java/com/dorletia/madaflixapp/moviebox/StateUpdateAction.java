/*
 * Provides no-argument actions bound to one MutableState; running an action sets a flag, clears a
 * value, resets a collection, increments a counter or runs a stored callback. The variant number,
 * fixed at construction, decides which of those effects a given instance has, and nothing else is
 * kept between calls.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import kotlin.Unit;

import app.support.AdminUsersUpdater;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import app.support.LabeledText;
import androidx.compose.runtime.MutableState;

// Updates a single piece of UI state; the variant picks which update runs.
public final class StateUpdateAction implements Function0<Unit> {
    public final int variant;
    public final MutableState state;

    public StateUpdateAction(int variant, MutableState state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        // One shared empty list serves variants 7, 14 and 16.
        Object it2 = EmptyList.INSTANCE;
        Unit it = Unit.INSTANCE;
        // Many variants share the same effect, such as setting true or false or clearing to null;
        // any value above 28, or negative, falls to the default toggle.
        switch (variant) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return it;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return it;
            case 2:
                this.state.setValue(null);
                return it;
            case 3:
                this.state.setValue(null);
                return it;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return it;
            case 5:
                this.state.setValue(null);
                return it;
            // Besides the class-loading read noted below, this only sets the state to false.
            case 6: {
                // Reads the cache only so that MovieBoxCards is initialised.
                LinkedHashMap cache = MovieBoxKt.entryCache;
                this.state.setValue(Boolean.FALSE);
                return it;
            }
            case 7:
                this.state.setValue(it2);
                return it;
            case 8:
                this.state.setValue(null);
                return it;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return it;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return it;
            case 11:
                // Variants 11 to 13 read the current int through AdminUsersUpdater.currentValue
                // and store one more, so 2 becomes 3.
                this.state.setValue(AdminUsersUpdater.currentValue(this.state) + 1);
                return it;
            case 12:
                this.state.setValue(AdminUsersUpdater.currentValue(this.state) + 1);
                return it;
            case 13:
                this.state.setValue(AdminUsersUpdater.currentValue(this.state) + 1);
                return it;
            case 14:
                this.state.setValue(it2);
                return it;
            case 15:
                // Resets to an empty set rather than an empty list, so this state is expected to
                // hold a Set.
                this.state.setValue(EmptySet.INSTANCE);
                return it;
            case 16:
                this.state.setValue(it2);
                return it;
            // Here the state holds a callback, and that callback is run; variants 20 and 21 do the
            // same. Any value that is not a Function0, including null, throws.
            case 17:
                ((Function0) this.state.getValue()).invoke();
                return it;
            case 18:
                // Variants 18 and 19 write the flag through LabeledText.setFlag instead of
                // setValue.
                LabeledText.setFlag(this.state, true);
                return it;
            case 19:
                LabeledText.setFlag(this.state, false);
                return it;
            case 20:
                ((Function0) this.state.getValue()).invoke();
                return it;
            case 21:
                ((Function0) this.state.getValue()).invoke();
                return it;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return it;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return it;
            case 24:
                this.state.setValue(Boolean.TRUE);
                return it;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return it;
            case 26:
                // Clears a text state to the empty string instead of to null.
                this.state.setValue("");
                return it;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return it;
            case 28:
                // Reads the value directly as a Number, so 4 becomes 5; a null value throws
                // NullPointerException.
                this.state.setValue(((Number) this.state.getValue()).intValue() + 1);
                return it;
            default:
                // Flips the flag read through LabeledText.getFlag, so two calls in a row restore
                // the original value.
                this.state.setValue(!LabeledText.getFlag(this.state));
                return it;
        }
    }
}
