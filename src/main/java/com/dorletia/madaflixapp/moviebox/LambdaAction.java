/*
 * Zero-argument callback that forwards to a wrapped ee.a_2 action and returns Unit. The classId
 * picks a branch, but every branch invokes the same stored action; the branches differ only in how
 * they treat a null action. Ids 7, 9 and 13 check for null and skip the call. Every other id,
 * including values above 15 that reach the default, invokes the action directly.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

public final class LambdaAction implements ee.a_2 {
    public final int classId;
    /**
     * May be null only when classId is 7, 9 or 13; for any other id a null action throws
     * NullPointerException on invoke.
     */
    public final ee.a_2 action;

    public LambdaAction(ee.a_2 action, int classId) {
        this.classId = classId;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // classId is fixed at construction, so the same instance takes the same branch on every
        // call.
        switch (classId) {
            case 0:
                {
                    // The action is invoked only for its side effect; its own return value is
                    // discarded.
                    this.action.invoke();
                    break;
                }
            case 1:
                {
                    this.action.invoke();
                    break;
                }
            case 2:
                {
                    this.action.invoke();
                    break;
                }
            case 3:
                {
                    this.action.invoke();
                    break;
                }
            case 4:
                {
                    this.action.invoke();
                    break;
                }
            case 5:
                {
                    this.action.invoke();
                    break;
                }
            case 6:
                {
                    this.action.invoke();
                    break;
                }
            case 7:
                {
                    ee.a_2 action = this.action;
                    // The null check lets callers pass an absent action for this id; the call then
                    // does nothing but return Unit.
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    this.action.invoke();
                    break;
                }
            case 9:
                {
                    ee.a_2 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    this.action.invoke();
                    break;
                }
            case 11:
                {
                    this.action.invoke();
                    break;
                }
            case 12:
                {
                    this.action.invoke();
                    break;
                }
            case 13:
                {
                    ee.a_2 action = this.action;
                    if (action != null) {
                        action.invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    this.action.invoke();
                    break;
                }
            case 15:
                {
                    this.action.invoke();
                    break;
                }
            default:
                {
                    this.action.invoke();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
