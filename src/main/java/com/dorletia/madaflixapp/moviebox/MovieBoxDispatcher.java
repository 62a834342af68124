/*
 * Two-argument callback that uses classId to decide how to cast its stored first and second
 * objects for one composable. It then calls that composable with the stored number and with the
 * first argument as the composer. Four constructors fill the same fields in different orders. The
 * second and third constructors fix classId at 2 and 5; the others take it from the caller, who
 * must pair each id with the object types its branch casts to. Ids outside 0 to 4 go to the
 * AccountSection branch.
 */
package com.dorletia.madaflixapp.moviebox;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import account.AccountStrings;
import details.DetailRows;
import app.support.FormReset;
import kotlin.Unit;
import app.support2.RegistrationScreensKt;
import widgets.LabeledText;

public final class MovieBoxDispatcher implements ee.e_2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final int number;

    /**
     * The first parameter is stored as number; the caller supplies classId and both objects.
     */
    public MovieBoxDispatcher(int i, int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.number = i;
    }

    /**
     * Fixes classId to 2, the SupportMessageButton branch, with the modifier as first and the
     * click action as second.
     */
    public MovieBoxDispatcher(int number, ee.a_2 second, b1.q_2 first, int i) {
        this.classId = 2;
        this.number = number;
        this.second = second;
        this.first = first;
    }

    /**
     * Fixes classId to 5, which no case matches, so invoke falls to the default AccountSection
     * branch.
     */
    public MovieBoxDispatcher(ee.a_2 second, x0.a_2 first, int number) {
        this.classId = 5;
        this.second = second;
        this.first = first;
        this.number = number;
    }

    public MovieBoxDispatcher(Object first, int number, Object second, int i, int classId) {
        this.classId = classId;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (classId) {
            case 0:
                {
                    MovieBoxItem item = (MovieBoxItem) this.first;
                    ee.a_2 onClick = (ee.a_2) this.second;
                    p0.q_2 composer = (p0.q_2) o;
                    int updateChangedFlags = p0.d_2.c0(1);
                    // In this branch number is passed straight through as MovieCard's second
                    // argument.
                    MovieBoxKt.MovieCard(item, number, onClick, composer, updateChangedFlags);
                    break;
                }
            case 1:
                {
                    ZentetiaUser zentetiaUser = (ZentetiaUser) this.first;
                    b1.q_2 modifier = (b1.q_2) this.second;
                    p0.q_2 composer = (p0.q_2) o;
                    // Here number is combined with 1 by bitwise OR before p0.d_2.c0, unlike cases
                    // 0, 2 and 4, which pass constants.
                    LabeledText.LabeledUserText(zentetiaUser, modifier, composer, p0.d_2.c0(number | 1));
                    break;
                }
            case 2:
                {
                    ee.a_2 onClick = (ee.a_2) this.second;
                    b1.q_2 modifier = (b1.q_2) this.first;
                    p0.q_2 composer = (p0.q_2) o;
                    int updateChangedFlags = p0.d_2.c0(385);
                    RegistrationScreensKt.SupportMessageButton(number, onClick, modifier, composer, updateChangedFlags);
                    break;
                }
            case 3:
                {
                    String label = (String) this.first;
                    String value = (String) this.second;
                    p0.q_2 composer = (p0.q_2) o;
                    DetailRows.LabelValueRow(label, value, composer, p0.d_2.c0(number | 1));
                    break;
                }
            case 4:
                {
                    String label = (String) this.first;
                    o1.e_2 icon = (o1.e_2) this.second;
                    p0.q_2 composer = (p0.q_2) o;
                    int updateChangedFlags = p0.d_2.c0(7);
                    FormReset.FormField(label, number, icon, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    ee.a_2 action = (ee.a_2) this.second;
                    x0.a_2 content = (x0.a_2) this.first;
                    p0.q_2 composer = (p0.q_2) o;
                    AccountStrings.AccountSection(action, content, composer, p0.d_2.c0(number | 1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
