/*
 * Two-argument callback with two layouts: classId 0 renders MovieBoxKt.RenderMoviePanel for a
 * MovieBoxClient, and classId 1 calls ActionStrings.showActionSheet. Each constructor fixes the id
 * and stores its values in the shared generic fields owner, content and option, which invoke casts
 * back to the types its branch needs. The first argument is cast to p0.q_2 as the composer, and
 * the second is not read.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import app.support.ActionStrings;
import kotlin.Unit;

public final class ScreenActionInvoker implements ee.e_2 {
    public final int classId;
    /**
     * Holds a MovieBoxClient for id 0 and a Boolean flag for id 1.
     */
    public final Object owner;
    public final String title;
    /**
     * Holds the movie list for id 0 and a b1.q_2 modifier for id 1.
     */
    public final Object content;
    /**
     * Holds a String for id 0 and an ee.c_2 callback for id 1.
     */
    public final Object option;
    public final int index;
    public final ee.a_2 onAction;
    public final ee.c_2 onSelect;

    public ScreenActionInvoker(MovieBoxClient owner, String title, List list, String str, int index, ee.a_2 onAction, ee.c_2 onSelect, int i) {
        this.classId = 0;
        this.owner = owner;
        this.title = title;
        this.content = list;
        this.option = str;
        this.index = index;
        this.onAction = onAction;
        this.onSelect = onSelect;
    }

    public ScreenActionInvoker(String title, Boolean owner, int index, ee.a_2 onAction, ee.c_2 onSelect, ee.c_2 callback, b1.q_2 modifier, int i) {
        this.classId = 1;
        this.title = title;
        this.owner = owner;
        this.index = index;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.option = callback;
        this.content = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (classId) {
            case 0:
                {
                    MovieBoxClient movieBoxClient = (MovieBoxClient) this.owner;
                    List list = (List) content;
                    String str = (String) option;
                    p0.q_2 composer = (p0.q_2) o;
                    int updateChangedFlags = p0.d_2.c0(1769473);
                    MovieBoxKt.RenderMoviePanel(movieBoxClient, title, list, str, index, onAction, onSelect, composer, updateChangedFlags);
                    break;
                }
            // Only the second constructor sets a nonzero id, so this branch always receives the
            // field types it casts to.
            default:
                {
                    Boolean flag = (Boolean) this.owner;
                    ee.c_2 callback = (ee.c_2) option;
                    b1.q_2 modifier = (b1.q_2) content;
                    p0.q_2 composer = (p0.q_2) o;
                    int updateChangedFlags = p0.d_2.c0(1572865);
                    ActionStrings.showActionSheet(title, flag, index, onAction, onSelect, callback, modifier, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
