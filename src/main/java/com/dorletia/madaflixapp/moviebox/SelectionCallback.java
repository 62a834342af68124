/*
 * No-argument callback that feeds one fixed value to a Function1 chosen by selector. The values
 * cover media type strings, language codes, a status filter, support channels, ticket states, a
 * management mode and user role filters. The callback is untyped, so each instance must be paired
 * with a receiver that accepts the type its selector sends.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support2.ManagementMode;
import app.support2.SupportChannel;
import support.TicketState;
import app.support2.UserRoleFilter;
import kotlin.Unit;

/** Lambda sans argument qui transmet une valeur fixe au rappel selon le sélecteur. */
public final class SelectionCallback implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int selector;

    /**
     * Selectors 0 to 17 each pick a named value. Every other value, including negatives, sends
     * TicketState.Open through the default branch.
     */
    public SelectionCallback(kotlin.jvm.functions.Function1 callback, int selector) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        String str;
        int i = selector;
        switch (i) {
            // Cases 0 and 11 send the same string to the callback.
            case 0:
                str = "";
                callback.invoke(str);
                break;
            case 1:
                str = "movie";
                callback.invoke(str);
                break;
            case 2:
                str = "tv";
                callback.invoke(str);
                break;
            case 3:
                status.StatusFilter callback2 = status.StatusFilter.DEFAULT;
                callback.invoke(callback2);
                break;
            case 4:
                // callback3 is declared here and reused by cases 5 to 8. All cases of a Java
                // switch share one scope, so moving or deleting this case would leave those cases
                // without a declaration.
                SupportChannel callback3 = SupportChannel.Accueil;
                callback.invoke(callback3);
                break;
            case 5:
                callback3 = SupportChannel.Series;
                callback.invoke(callback3);
                break;
            case 6:
                callback3 = SupportChannel.Downloads;
                callback.invoke(callback3);
                break;
            case 7:
                callback3 = SupportChannel.Support;
                callback.invoke(callback3);
                break;
            case 8:
                callback3 = SupportChannel.Settings;
                callback.invoke(callback3);
                break;
            case 9:
                str = "mg";
                callback.invoke(str);
                break;
            case 10:
                str = "fr";
                callback.invoke(str);
                break;
            case 11:
                str = "";
                callback.invoke(str);
                break;
            case 12:
                // callback4 is declared here and reused by the default branch, so this case must
                // stay declared ahead of it.
                TicketState callback4 = TicketState.Closed;
                callback.invoke(callback4);
                break;
            case 13:
                ManagementMode callback5 = ManagementMode.Own;
                callback.invoke(callback5);
                break;
            case 14:
                // callback6 is declared here and reused by cases 15 to 17, which assign it before
                // each call.
                UserRoleFilter callback6 = UserRoleFilter.All;
                callback.invoke(callback6);
                break;
            case 15:
                callback6 = UserRoleFilter.Admin;
                callback.invoke(callback6);
                break;
            case 16:
                callback6 = UserRoleFilter.User;
                callback.invoke(callback6);
                break;
            case 17:
                callback6 = UserRoleFilter.Anonymous;
                callback.invoke(callback6);
                break;
            // Reuses callback4 from case 12. Also reached for selector values above 17 or below 0.
            default:
                callback4 = TicketState.Open;
                callback.invoke(callback4);
                break;
        }
        return Unit.INSTANCE;
    }

}
