/*
 * Carries everything a RetryQueueBlock needs: the message, context, message and thread lists,
 * scope, thread id and seven states. On invoke() it builds the block and passes it with the scope
 * to pe.b0_2.v. The branches differ only in the block's last argument, which is 0 for variant 0
 * and 1 for any other value. The scope is given both to pe.b0_2.v and to the block itself.
 */
package app.support2;

import android.content.Context;

import com.dorletia.madaflixapp.data.SupportMessage;

import kotlin.Unit;

public final class SendMessageAction2 implements ee.a_2 {
    public final int variant;
    public final SupportMessage message;
    public final Context context;
    public final z0.o_2 messageList;
    public final z0.o_2 threadList;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final String threadId;
    public final p0.v0_2 stateB;
    public final p0.v0_2 stateC;
    public final p0.v0_2 stateD;
    public final p0.v0_2 stateE;
    public final p0.v0_2 stateF;
    public final p0.v0_2 stateG;
    public final p0.v0_2 stateH;

    public SendMessageAction2(kotlinx.coroutines.CoroutineScope scope, SupportMessage message, Context context, z0.o_2 messageList, z0.o_2 threadList, String threadId, p0.v0_2 stateB, p0.v0_2 stateC, p0.v0_2 stateD, p0.v0_2 stateE, p0.v0_2 stateF, p0.v0_2 stateG, p0.v0_2 stateH, int variant) {
        // variant is stored as given, but only 0 is told apart; for example, 2 or 5 behaves
        // exactly like 1.
        this.variant = variant;
        this.message = message;
        this.context = context;
        this.messageList = messageList;
        this.threadList = threadList;
        this.scope = scope;
        this.threadId = threadId;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    SupportMessage supportMessage = this.message;
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    // The scope is passed twice: once inside RetryQueueBlock and once as the first
                    // argument to pe.b0_2.v.
                    pe.b0_2.v(this.scope, null, null, new RetryQueueBlock(supportMessage, this.context, this.messageList, this.threadList, coroutineScope, this.threadId, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, null, 0), 3);
                    break;
                }
            default:
                {
                    SupportMessage supportMessage = this.message;
                    kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                    pe.b0_2.v(this.scope, null, null, new RetryQueueBlock(supportMessage, this.context, this.messageList, this.threadList, coroutineScope, this.threadId, this.stateB, this.stateC, this.stateD, this.stateE, this.stateF, this.stateG, this.stateH, null, 1), 3);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
