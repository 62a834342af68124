/*
 * Renders one panel chosen by the SupportChannel held in stateB. invoke either takes the P() path
 * or switches on that channel's ordinal. Channel 0 calls AdminUsersUpdater.render or
 * MovieBoxKt.renderStateContent depending on isEnabled, channel 1 UnitsKt.render, 2
 * ByteFormatter.render, 3 AccountStrings.renderAccountPanel and 4 ComposeHelpers.SettingsToggle.
 * Every callback follows one pattern: the value from composer2.L() is kept unless an f or h check
 * on a captured input returns true or the value equals p0.l_2.a; in that case a new callback is
 * built and passed to f0. The state holders are shared with the constructor's caller, so each pass
 * reads their current values.
 */
package app.support2;

import android.content.Context;
import b1.q_2;
import app.support.AccountStrings;
import app.support.AdminUsersUpdater;
import app.support.ByteFormatter;
import app.ui.ComposeHelpers;
import app.units.UnitsKt;
import com.dorletia.madaflixapp.moviebox.MovieBoxActions;
import com.dorletia.madaflixapp.moviebox.SessionActions;
import com.dorletia.madaflixapp.moviebox.MovieBoxKt;
import com.dorletia.madaflixapp.moviebox.SeasonRowAction;
import com.dorletia.madaflixapp.moviebox.UiStateUpdater;
import com.dorletia.madaflixapp.moviebox.UiStateUpdater2;
import kotlin.Unit;

public final class SettingsContentLambda implements ee.e_2 {
    public final p0.v0_2 stateV;
    public final p0.v0_2 stateW;
    /**
     * Holds a Number. Channel 3 reads it as dialogAlpha, and callbacks in channels 1 and 3 capture
     * it.
     */
    public final p0.v0_2 stateX;
    public final Context context;
    public final boolean isEnabled;
    public final p0.v0_2 stateZ;
    /**
     * Must hold a SupportChannel. invoke casts its value and switches on the ordinal, so a null
     * value throws NullPointerException.
     */
    public final p0.v0_2 stateA;
    public final p0.v0_2 stateB;
    public final p0.v0_2 stateC;
    public final p0.v0_2 stateD;
    /**
     * Read as a Number only in channel 0 when isEnabled is false, and passed to T with a fixed
     * key.
     */
    public final p0.v0_2 stateE;
    public final p0.v0_2 stateF;
    public final p0.v0_2 stateG;
    /**
     * Holds a Boolean for channel 4. It is unboxed there, so a null value throws
     * NullPointerException.
     */
    public final p0.v0_2 stateH;

    /**
     * Stores references only. isEnabled is final, so choosing the other channel-0 renderer needs a
     * new instance.
     */
    public SettingsContentLambda(boolean isEnabled, p0.v0_2 stateV, p0.v0_2 stateW,
                                 p0.v0_2 stateX, Context context,
                                 p0.v0_2 stateZ, p0.v0_2 stateA,
                                 p0.v0_2 stateB, p0.v0_2 stateC, p0.v0_2 stateD,
                                 p0.v0_2 stateE, p0.v0_2 stateF,
                                 p0.v0_2 stateG, p0.v0_2 stateH) {
        this.isEnabled = isEnabled;
        this.stateV = stateV;
        this.stateW = stateW;
        this.stateX = stateX;
        this.context = context;
        this.stateZ = stateZ;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        p0.q_2 composer2 = (p0.q_2) composer;
        // Takes the P() path only when the low two bits of changed equal 2 and C() returns true.
        // For example, changed = 6 gives 6 & 3 = 2, and changed = 7 gives 3, which always renders.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.C()) {
            composer2.P();
        } else {
            p0.v0_2 stateRef = this.stateB;
            // Maps ordinals to renderers, so reordering the SupportChannel constants changes which
            // panel each channel shows.
            switch (((SupportChannel) stateRef.getValue()).ordinal()) {
                case 0:
                    // In every case the number of p(false) calls equals the V and T calls the case
                    // makes. For example, channel 0 disabled makes V, V, T and then three
                    // p(false). Keep them paired when editing.
                    composer2.V(158362511);
                    if (this.isEnabled) {
                        composer2.V(158400982);
                        int currentIndex = android.support.v4.media.session.b_2.d(this.stateC);
                        composer2.V(-1103262864);
                        p0.v0_2 stateV = this.stateV;
                        boolean changedValue = composer2.f(stateV);
                        Object value = composer2.L();
                        // The UiStateUpdater is rebuilt only when f(stateV) is true or the stored
                        // value is the p0.l_2.a sentinel. Otherwise the earlier instance, with its
                        // captured stateRef and stateV, is reused.
                        if (changedValue || value == p0.l_2.a) {
                            value = new UiStateUpdater(23, stateRef, stateV);
                            composer2.f0(value);
                        }
                        ee.a_2 callback = (ee.a_2) value;
                        p0.v0_2 state2 = this.stateW;
                        boolean changedValue2 = j0.a_2.K(composer2, false,
                                -1103259051, state2);
                        // The non-short-circuit | makes f(stateV) run even when the K check
                        // already returned true, so the composer calls happen in the same order on
                        // every pass.
                        boolean changedValue3 = changedValue2 | composer2.f(stateV);
                        Object value2 = composer2.L();
                        if (changedValue3 || value2 == p0.l_2.a) {
                            value2 = new NavigationAction(stateRef, state2, stateV, 12);
                            composer2.f0(value2);
                        }
                        ee.a_2 callback2 = (ee.a_2) value2;
                        boolean changedValue4 = j0.a_2.K(composer2, false,
                                -1103254271, stateV);
                        Object value3 = composer2.L();
                        if (changedValue4 || value3 == p0.l_2.a) {
                            value3 = new UiStateUpdater2(10, stateRef, stateV);
                            composer2.f0(value3);
                        }
                        kotlin.jvm.functions.Function1 callback3 = (kotlin.jvm.functions.Function1) value3;
                        // callback4 captures only stateD and has no change check. After the first
                        // build it is replaced only when the read value is p0.l_2.a.
                        int cachedIndex = -1103250228;
                        Object value4 = j0.a_2.q(cachedIndex, composer2, false);
                        if (value4 == p0.l_2.a) {
                            value4 = new MutableStateUpdater(13, this.stateD);
                            composer2.f0(value4);
                        }
                        kotlin.jvm.functions.Function1 callback4 = (kotlin.jvm.functions.Function1) value4;
                        composer2.p(false);
                        // currentIndex is read from stateC on every pass, while the four callbacks
                        // may be reused instances from earlier passes.
                        AdminUsersUpdater.render(currentIndex, callback, callback2,
                                callback3, callback4, androidx.compose.foundation.layout.c_2.c, composer2, 221184);
                        composer2.p(false);
                    } else {
                        // The disabled path builds no callbacks. It reads stateE as a Number,
                        // which throws ClassCastException for any other type.
                        composer2.V(159178307);
                        composer2.T(-1103242609, ((Number) this.stateE.getValue()).intValue());
                        MovieBoxKt.renderStateContent(androidx.compose.foundation.layout.c_2.c, composer2, 438);
                        composer2.p(false);
                        composer2.p(false);
                    }
                    composer2.p(false);
                    break;
                case 1:
                    composer2.V(-1103223306);
                    composer2.V(-1103222661);
                    p0.v0_2 stateV = this.stateV;
                    boolean changedValue = composer2.f(stateV);
                    Object value = composer2.L();
                    if (changedValue || value == p0.l_2.a) {
                        // Like the channel-0 callbacks, this one captures stateRef and stateV and
                        // is rebuilt when the stateV check reports a change.
                        value = new UiStateUpdater2(11, stateRef, stateV);
                        composer2.f0(value);
                    }
                    kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) value;
                    boolean changedValue2 = j0.a_2.K(composer2, false,
                            -1103214594, stateV);
                    Object value2 = composer2.L();
                    if (changedValue2 || value2 == p0.l_2.a) {
                        // Captures stateF instead of stateRef, but its rebuild check still looks
                        // at stateV only.
                        value2 = new UiStateUpdater2(12, this.stateF, stateV);
                        composer2.f0(value2);
                    }
                    kotlin.jvm.functions.Function1 callback2 = (kotlin.jvm.functions.Function1) value2;
                    boolean changedValue3 = j0.a_2.K(composer2, false,
                            -1103202436, stateV);
                    // Rebuilt when the check on stateV or on stateX is true, the two holders
                    // captured next to stateRef.
                    boolean changedValue4 = changedValue3 | composer2.f(this.stateX);
                    Object value3 = composer2.L();
                    if (changedValue4 || value3 == p0.l_2.a) {
                        p0.v0_2 stateX = this.stateX;
                        value3 = new NavigationAction(stateRef, stateV, stateX, 13);
                        composer2.f0(value3);
                    }
                    ee.a_2 callback3 = (ee.a_2) value3;
                    composer2.p(false);
                    composer2.V(-1103193050);
                    Context context = this.context;
                    // The Context is checked with h where states use f. A change of context
                    // rebuilds MovieBoxActions with the same stateD.
                    boolean changedValue5 = composer2.h(context);
                    Object value4 = composer2.L();
                    if (changedValue5 || value4 == p0.l_2.a) {
                        value4 = new MovieBoxActions(context, this.stateD, 1);
                        composer2.f0(value4);
                    }
                    ee.c_2 callback4 = (ee.c_2) value4;
                    composer2.p(false);
                    // Gets the index from stateC and the int in stateG, which must hold a Number
                    // or a ClassCastException follows.
                    UnitsKt.render(callback, callback2, callback3, callback4,
                            android.support.v4.media.session.b_2.d(this.stateC),
                            ((Number) this.stateG.getValue()).intValue(),
                            androidx.compose.foundation.layout.c_2.c, null, composer2, 14155776);
                    composer2.p(false);
                    break;
                case 2:
                    composer2.V(-1103164428);
                    q_2 fillElement = androidx.compose.foundation.layout.c_2.c;
                    SupportChannel downloads = SupportChannel.Downloads;
                    composer2.V(-1103159139);
                    Object value5 = composer2.L();
                    // LazyItemKeyFunction(5) captures no state, so it is built once and then
                    // reused while the read value is not p0.l_2.a.
                    if (value5 == p0.l_2.a) {
                        value5 = new LazyItemKeyFunction(5);
                        composer2.f0(value5);
                    }
                    kotlin.jvm.functions.Function1 callback5 = (kotlin.jvm.functions.Function1) value5;
                    composer2.p(false);
                    composer2.V(-1103155937);
                    Context context2 = this.context;
                    boolean changedValue6 = composer2.h(context2);
                    p0.v0_2 stateZ = this.stateZ;
                    boolean changedValue7 = changedValue6 | composer2.f(stateZ);
                    p0.v0_2 stateV2 = this.stateV;
                    boolean changedValue8 = changedValue7 | composer2.f(stateV2);
                    Object value6 = composer2.L();
                    // Rebuilt when any of the context, stateZ or stateV checks is true, because
                    // ActionHandler captures all three.
                    if (changedValue8 || value6 == p0.l_2.a) {
                        value6 = new ActionHandler(context2, stateV2, stateZ, 2);
                        composer2.f0(value6);
                    }
                    kotlin.jvm.functions.Function1 callback6 = (kotlin.jvm.functions.Function1) value6;
                    composer2.p(false);
                    ByteFormatter.render(438, fillElement, callback5, callback6, composer2);
                    composer2.p(false);
                    break;
                case 3:
                    composer2.V(-1103109201);
                    // Like channels 0 and 1, the index comes from stateC through the same b_2.d
                    // call.
                    int currentIndex2 = android.support.v4.media.session.b_2.d(this.stateC);
                    composer2.V(-1103105022);
                    p0.v0_2 stateV3 = this.stateV;
                    boolean changedValue9 = composer2.f(stateV3);
                    Object value7 = composer2.L();
                    if (changedValue9 || value7 == p0.l_2.a) {
                        value7 = new SeasonRowAction(2, stateRef, stateV3);
                        composer2.f0(value7);
                    }
                    kotlin.jvm.functions.Function2 dialogContent = (kotlin.jvm.functions.Function2) value7;
                    int cachedIndex2 = -1103091270;
                    // callback7 captures only stateD and has no change check, like callback4 in
                    // channel 0.
                    Object value8 = j0.a_2.q(cachedIndex2, composer2, false);
                    if (value8 == p0.l_2.a) {
                        value8 = new MutableStateUpdater(14, this.stateD);
                        composer2.f0(value8);
                    }
                    kotlin.jvm.functions.Function1 callback7 = (kotlin.jvm.functions.Function1) value8;
                    boolean changedValue10 = j0.a_2.K(composer2, false, -1103088432, stateV3);
                    Object value9 = composer2.L();
                    if (changedValue10 || value9 == p0.l_2.a) {
                        value9 = new UiStateUpdater(24, stateRef, stateV3);
                        composer2.f0(value9);
                    }
                    ee.a_2 callback8 = (ee.a_2) value9;
                    boolean changedValue11 = j0.a_2.K(composer2, false, -1103084973, stateV3);
                    Object value10 = composer2.L();
                    if (changedValue11 || value10 == p0.l_2.a) {
                        value10 = new UiStateUpdater(25, stateRef, stateV3);
                        composer2.f0(value10);
                    }
                    ee.a_2 callback9 = (ee.a_2) value10;
                    composer2.p(false);
                    // dialogAlpha is read fresh on each pass. callback10 is a separate
                    // ResetStateLambda over the same stateX, rebuilt only when the stateX check is
                    // true.
                    int dialogAlpha = ((Number) this.stateX.getValue()).intValue();
                    composer2.V(-1103078275);
                    p0.v0_2 stateX = this.stateX;
                    boolean changedValue12 = composer2.f(stateX);
                    Object value11 = composer2.L();
                    if (changedValue12 || value11 == p0.l_2.a) {
                        value11 = new ResetStateLambda(8, stateX);
                        composer2.f0(value11);
                    }
                    kotlin.jvm.functions.Function0 callback10 = (kotlin.jvm.functions.Function0) value11;
                    composer2.p(false);
                    AccountStrings.renderAccountPanel(currentIndex2, dialogContent, callback7,
                            callback8, callback9, dialogAlpha, callback10,
                            androidx.compose.foundation.layout.c_2.c, composer2, 12583296);
                    composer2.p(false);
                    break;
                case 4:
                    composer2.V(-1103071457);
                    p0.v0_2 stateH = this.stateH;
                    // The cast and unboxing throw NullPointerException if stateH holds null, and
                    // ClassCastException if it holds a non-Boolean.
                    boolean toggled = (Boolean) stateH.getValue();
                    composer2.V(-1103067934);
                    Object value12 = composer2.L();
                    if (value12 == p0.l_2.a) {
                        // callback11 captures only stateH and has no change check, so it is built
                        // once.
                        value12 = new MutableStateUpdater(15, stateH);
                        composer2.f0(value12);
                    }
                    kotlin.jvm.functions.Function1 callback11 = (kotlin.jvm.functions.Function1) value12;
                    p0.v0_2 stateV4 = this.stateV;
                    boolean changedValue13 = j0.a_2.K(composer2, false, -1103063853, stateV4);
                    Object value13 = composer2.L();
                    if (changedValue13 || value13 == p0.l_2.a) {
                        value13 = new ResetStateLambda(9, stateV4);
                        composer2.f0(value13);
                    }
                    kotlin.jvm.functions.Function0 callback12 = (kotlin.jvm.functions.Function0) value13;
                    composer2.p(false);
                    composer2.V(-1103061301);
                    Context context3 = this.context;
                    boolean changedValue14 = composer2.h(context3);
                    p0.v0_2 stateA = this.stateA;
                    // The non-short-circuit | runs all three checks on every pass, even when the
                    // context check is already true.
                    boolean changedValue15 = changedValue14 | composer2.f(stateA) | composer2.f(stateV4);
                    Object value14 = composer2.L();
                    if (changedValue15 || value14 == p0.l_2.a) {
                        value14 = new SessionActions(context3, stateA, stateV4, 6);
                        composer2.f0(value14);
                    }
                    kotlin.jvm.functions.Function0 callback13 = (kotlin.jvm.functions.Function0) value14;
                    composer2.p(false);
                    ComposeHelpers.SettingsToggle(toggled, callback11, callback12, callback13,
                            androidx.compose.foundation.layout.c_2.c, composer2, 24624);
                    composer2.p(false);
                    break;
                default:
                    composer2.V(-1103266665);
                    composer2.p(false);
                    // An ordinal outside 0 to 4 opens and closes its group, then throws ab.n_2
                    // before anything is rendered.
                    throw new ab.n_2();
            }
        }
        return Unit.INSTANCE;
    }
}
