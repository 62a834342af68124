/*
 * Removes a support group member in two steps. First it drops the member's id from the shared
 * list. Then it builds a SupportCoroutineBlock with the group id, list, context, state, member and
 * callback, and passes it with the scope to pe.b0_2.v.
 */
package app.support2;

import com.dorletia.madaflixapp.data.SupportGroupMember;

import android.content.Context;

import app.support.SupportCoroutineBlock;

import kotlin.Unit;

public final class RemoveMemberAction implements ee.a_2 {
    public final z0.o_2 memberList;
    public final SupportGroupMember member;
    public final ue.e_2 scope;
    public final String groupId;
    public final Context context;
    public final p0.v0_2 stateZ;
    public final ee.c_2 callback;

    public RemoveMemberAction(z0.o_2 memberList, SupportGroupMember member, ue.e_2 scope, String groupId, Context context, p0.v0_2 stateZ, ee.c_2 callback) {
        this.memberList = memberList;
        this.member = member;
        this.scope = scope;
        this.groupId = groupId;
        this.context = context;
        this.stateZ = stateZ;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.memberList.remove(this.member.getId());
        // The block receives the list after the id is gone, along with the member object itself,
        // so it still has the removed member's data.
        SupportCoroutineBlock coroutineBlock = new SupportCoroutineBlock(this.groupId, this.memberList, this.context, this.stateZ, this.member, this.callback, null, 7);
        pe.b0_2.v(this.scope, null, null, coroutineBlock, 3);
        return Unit.INSTANCE;
    }
}
