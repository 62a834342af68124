/*
 * Runs one of several state changes, chosen by a classId fixed at construction, on three Compose
 * states shared by every instance built from the same objects. Most paths change
 * $showControlsState$delegate first. They then either bump $counter$delegate or call
 * AccountStrings.restartHideTimer with the other two states. The default path also saves the new
 * flag through AppPreferences.setPlayerZoom.
 */
package app.player.ui;

import com.dorletia.madaflixapp.data.AppPreferences;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.support.AccountStrings;

import runtime.LongState;
import androidx.compose.runtime.MutableState;

public final class ToggleActionLambda implements ee.a_2 {
    /**
     * Values 0 to 4 have their own branches; any other value takes the default toggle-and-save
     * path.
     */
    public final int classId;
    public final MutableState $showControlsState$delegate;
    public final MutableState $showZoomHintVisible$delegate;
    public final LongState $counter$delegate;

    public ToggleActionLambda(MutableState mutableState, MutableState mutableState2, LongState longState, int i) {
        this.classId = i;
        this.$showControlsState$delegate = mutableState;
        this.$showZoomHintVisible$delegate = mutableState2;
        this.$counter$delegate = longState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Acts only while that flag is false. TRUE.equals treats a null hint value as
                // false, so null becomes true.
                if (!((Boolean) this.$showControlsState$delegate.getValue()).booleanValue()) {
                    MutableState mutableState = this.$showZoomHintVisible$delegate;
                    mutableState.setValue(Boolean.valueOf(!Boolean.TRUE.equals(mutableState.getValue())));
                    // The counter grows only when the hint switches to true, not when it switches
                    // off.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        LongState longState = this.$counter$delegate;
                        longState.setLongValue(longState.getLongValue() + 1L);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                this.$showControlsState$delegate.setValue(Boolean.FALSE);
                // Sets null rather than FALSE; the toggle in the first branch reads null as false.
                this.$showZoomHintVisible$delegate.setValue(null);
                LongState longState2 = this.$counter$delegate;
                AccountStrings.setCounter(longState2, longState2.getLongValue() + 1L);
                return Unit.INSTANCE;
            // Branches 2, 3 and 4 do the same thing: show the controls and restart the hide timer.
            case 2:
                this.$showControlsState$delegate.setValue(Boolean.TRUE);
                AccountStrings.restartHideTimer(this.$showZoomHintVisible$delegate, this.$counter$delegate);
                return Unit.INSTANCE;
            case 3:
                this.$showControlsState$delegate.setValue(Boolean.TRUE);
                AccountStrings.restartHideTimer(this.$showZoomHintVisible$delegate, this.$counter$delegate);
                return Unit.INSTANCE;
            case 4:
                this.$showControlsState$delegate.setValue(Boolean.TRUE);
                AccountStrings.restartHideTimer(this.$showZoomHintVisible$delegate, this.$counter$delegate);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.$showControlsState$delegate;
                // The flag is read, negated and written back. The preference then receives the
                // value read after the write, which is the new one.
                boolean z = !AccountStrings.readFlag(mutableState2);
                mutableState2.setValue(Boolean.valueOf(z));
                AppPreferences.INSTANCE.setPlayerZoom(AccountStrings.readFlag(mutableState2));
                AccountStrings.restartHideTimer(this.$showZoomHintVisible$delegate, this.$counter$delegate);
                return Unit.INSTANCE;
        }
    }
}
