/*
 * A no-argument action for support messages whose behaviour is fixed by the constructor that built
 * it. Mode 0 starts an AnonymousMessageSender, mode 1 forwards eleven states to a.a_2.K, and mode
 * 2 starts a SupportSubmitJob. The four fields typed Object (useVodView, changedState, stateValue
 * and context) hold different types in each mode. Each branch casts them back to what its
 * constructor stored, so mode and field contents must stay in step. The jobs receive the same
 * state objects by reference, so whatever they set is shared with this action's other users.
 */
package app.support2;

import android.content.Context;

import com.dorletia.madaflixapp.data.AppPreferences;

import kotlin.Unit;

public final class SupportSendAction implements ee.a_2 {
    public final int mode;
    public final p0.v0_2 sessionState;
    public final p0.v0_2 successState;
    public final p0.v0_2 submittedState;
    public final p0.v0_2 sentState;
    public final p0.v0_2 messagesState;
    public final p0.v0_2 statusState;
    public final p0.v0_2 resultState;
    public final Object useVodView;
    public final Object changedState;
    public final Object stateValue;
    public final Object context;

    /**
     * This is the mode 1 constructor. All eleven arguments are p0.v0_2 states, and invoke passes
     * them to a.a_2.K in this same order.
     */
    public SupportSendAction(p0.v0_2 sessionState, p0.v0_2 successState, p0.v0_2 submittedState, p0.v0_2 sentState,
            p0.v0_2 messagesState, p0.v0_2 statusState, p0.v0_2 resultState, p0.v0_2 useVodView,
            p0.v0_2 changedState, p0.v0_2 stateValue, p0.v0_2 context) {
        this.mode = 1;
        this.sessionState = sessionState;
        this.successState = successState;
        this.submittedState = submittedState;
        this.sentState = sentState;
        this.messagesState = messagesState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.useVodView = useVodView;
        this.changedState = changedState;
        this.stateValue = stateValue;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Here changedState holds the pe.z_2 scope, stateValue holds the text, context
                    // holds a Context, and useVodView holds an extra state, as the mode 0
                    // constructor stored them. Any other contents throw ClassCastException.
                    pe.z_2 scope = (pe.z_2) changedState;
                    String text = (String) stateValue;
                    Context appContext = (Context) context;
                    p0.v0_2 extraState = (p0.v0_2) useVodView;
                    p0.v0_2 sessionState = this.sessionState;
                    AppPreferences.AnonymousSupportSession session = (AppPreferences.AnonymousSupportSession) sessionState.getValue();
                    // Nothing is sent without an anonymous session.
                    if (session != null) {
                        p0.v0_2 successState = this.successState;
                        // The sent text is the successState value, cast to String and passed
                        // through me.p_2.X0 and toString. The separate text field goes to the job
                        // unchanged. submittedState becomes true before the job is handed off, so
                        // the flag already holds when this returns. With no session, neither step
                        // happens.
                        String trimmed = me.p_2.X0((String) successState.getValue()).toString();
                        Boolean sending = Boolean.TRUE;
                        p0.v0_2 submittedState = this.submittedState;
                        submittedState.setValue(sending);
                        pe.b0_2.v(scope, null, null,
                                new AnonymousMessageSender(session, trimmed, text, appContext, sessionState, sentState,
                                        messagesState, successState, statusState, resultState, extraState,
                                        submittedState, null),
                                3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Mode 1 does no work of its own. The four Object fields are cast back to
                    // states and, with the seven typed states, go to a.a_2.K.
                    p0.v0_2 firstExtra = (p0.v0_2) useVodView;
                    p0.v0_2 secondExtra = (p0.v0_2) changedState;
                    p0.v0_2 thirdExtra = (p0.v0_2) stateValue;
                    p0.v0_2 fourthExtra = (p0.v0_2) context;
                    a.a_2.K(this.sessionState, this.successState, this.submittedState, sentState, messagesState,
                            statusState, resultState, firstExtra, secondExtra, thirdExtra, fourthExtra);
                    break;
                }
            default:
                {
                    // In mode 2, changedState is a ue.e_2 scope and useVodView is an ee.c_2
                    // callback. Unlike mode 0, there is no session check, and no flag is set
                    // before the SupportSubmitJob is handed to pe.b0_2.v.
                    ue.e_2 scope = (ue.e_2) changedState;
                    String text = (String) stateValue;
                    Context appContext = (Context) context;
                    ee.c_2 callback = (ee.c_2) useVodView;
                    pe.b0_2.v(scope, null, null,
                            new SupportSubmitJob(this.sessionState, text, this.successState, this.submittedState,
                                    sentState, messagesState, statusState, appContext, callback, resultState, null),
                            3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * This is the mode 0 constructor. The scope is kept in changedState and the text in
     * stateValue. The last argument is the extra state that mode 0 passes on to the sender.
     */
    public SupportSendAction(pe.z_2 scope, p0.v0_2 sessionState, p0.v0_2 successState, p0.v0_2 submittedState,
            String text, Context context, p0.v0_2 sentState, p0.v0_2 messagesState, p0.v0_2 statusState,
            p0.v0_2 resultState, p0.v0_2 useVodView) {
        this.mode = 0;
        this.changedState = scope;
        this.sessionState = sessionState;
        this.successState = successState;
        this.submittedState = submittedState;
        this.stateValue = text;
        this.context = context;
        this.sentState = sentState;
        this.messagesState = messagesState;
        this.statusState = statusState;
        this.resultState = resultState;
        this.useVodView = useVodView;
    }

    /**
     * This is the mode 2 constructor. The field names are the same as in mode 0 but the types
     * differ: the ue.e_2 scope goes to changedState and the callback goes to useVodView.
     */
    public SupportSendAction(ue.e_2 scope, p0.v0_2 sessionState, String text, p0.v0_2 successState,
            p0.v0_2 submittedState, p0.v0_2 sentState, p0.v0_2 messagesState, p0.v0_2 statusState, Context context,
            ee.c_2 callback, p0.v0_2 resultState) {
        this.mode = 2;
        this.changedState = scope;
        this.sessionState = sessionState;
        this.stateValue = text;
        this.successState = successState;
        this.submittedState = submittedState;
        this.sentState = sentState;
        this.messagesState = messagesState;
        this.statusState = statusState;
        this.context = context;
        this.useVodView = callback;
        this.resultState = resultState;
    }
}
