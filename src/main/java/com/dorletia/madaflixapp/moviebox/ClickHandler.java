package com.dorletia.madaflixapp.moviebox;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import widgets.LabeledText;

/**
 * Click callbacks that check or reset a shared Boolean MutableState around a stored action, with
 * the rule chosen by classId. Ids 6 and any unlisted id run the action only while the state is
 * false, and 0 makes the same test through MovieBoxKt.booleanValueOf. Ids 1 to 4 and 7 set the
 * state false and then run the action. Id 5 sets it true before running, so it fires once until
 * other code resets it.
 */
public final class ClickHandler implements Function0 {
    public final int classId;
    public final Function0 action;
    public final MutableState state;

    public ClickHandler(Function0 function0, MutableState state, int i) {
        this.classId = i;
        this.action = function0;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                if (!MovieBoxKt.booleanValueOf(this.state)) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                LabeledText.setBoolValue(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                LabeledText.setBoolValue(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                LabeledText.setBoolValue(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                LabeledText.setBoolValue(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                // Worked case: a double tap calls invoke twice; the first call sees false, stores
                // true and runs the action, and the second sees true and returns.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.state.setValue(Boolean.TRUE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 6:
                // The cast assumes the state holds a non-null Boolean; any other value throws
                // here.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
