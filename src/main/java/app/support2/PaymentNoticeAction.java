/*
 * A no-argument action that builds a reply text around threadName and hands it, together with
 * every stored state, to a new QuickMessageSender. That sender goes to pe.b0_2.v with the scope.
 * Mode 0 picks the text for a payment that has arrived and passes 0 as the sender's last argument.
 * Every other mode picks the text for a payment not yet received and passes 1. Both paths give the
 * sender the same states in the same order, so they differ only in the text and that trailing int.
 */
package app.support2;

import android.content.Context;

import kotlin.Unit;

public final class PaymentNoticeAction implements ee.a_2 {
    public final int mode;
    public final String threadName;
    public final pe.z_2 scope;
    public final p0.v0_2 pendingState;
    public final Context context;
    public final String reference;
    public final p0.v0_2 amountState;
    public final p0.v0_2 sentState;
    public final p0.v0_2 noticeState;
    public final p0.v0_2 dialogState;
    public final p0.v0_2 errorState;
    public final p0.v0_2 loadingState;
    public final p0.v0_2 doneState;

    public PaymentNoticeAction(String threadName, pe.z_2 scope, p0.v0_2 pendingState, Context context, String reference,
            p0.v0_2 amountState, p0.v0_2 sentState, p0.v0_2 noticeState, p0.v0_2 dialogState, p0.v0_2 errorState,
            p0.v0_2 loadingState, p0.v0_2 doneState, int mode) {
        this.mode = mode;
        this.threadName = threadName;
        this.scope = scope;
        this.pendingState = pendingState;
        this.context = context;
        this.reference = reference;
        this.amountState = amountState;
        this.sentState = sentState;
        this.noticeState = noticeState;
        this.dialogState = dialogState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    // Payment received: the account is being opened.
                    String message = p0.m_2.y("Misaotra tompoko fa voaray ny vola nalefanao avy amin'ny ", threadName,
                            ", eto ampanokafana ny compte'nao izahay izao\u263a\ufe0f.\nManasa anao hanana faharetana Kely.\n\nAssistant Vidiora.");
                    QuickMessageSender sender = new QuickMessageSender(pendingState, message, context, reference,
                            amountState, sentState, noticeState, dialogState, errorState, loadingState, doneState, null, 0);
                    pe.b0_2.v(scope, null, null, sender, 3);
                    break;
                }
            default:
                {
                    // Payment not received yet: ask the user to check and retry.
                    String message = p0.m_2.y("Voaray ny fangatahanao saingy tsy mbola voarainay ilay vola nalefanao izay nolazainao fa nalefa taty aminay avy amin'ny ",
                            threadName,
                            ".\n\nNum\u00e9ro anay tokana izay ahafahanao mandefa ilay vola :\n\u260e\ufe0f 034 00 000 00 ( Miora )\n\nManasa anao hanao v\u00e9rification an'izany azafady indrindra, ary manasa anao hanindry ny bouton etsy ambany raha hiverina hanao ilay paiement.");
                    // The states match case 0 argument for argument. Only the message and the
                    // trailing 1 differ, so any change to the sender's parameters must be made on
                    // both paths.
                    QuickMessageSender sender = new QuickMessageSender(pendingState, message, context, reference,
                            amountState, sentState, noticeState, dialogState, errorState, loadingState, doneState, null, 1);
                    pe.b0_2.v(scope, null, null, sender, 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
