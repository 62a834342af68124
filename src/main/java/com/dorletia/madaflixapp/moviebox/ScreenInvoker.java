/*
 * Compose content lambda that captures nineteen values for the lecture card. When composed, it
 * forwards them to MovieBoxKt.renderLectureCard in the same order as the constructor. It holds no
 * selector and no branching. Its only addition is a fixed constant passed through
 * ChangedFlags.update.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.List;

import runtime.ChangedFlags;
import runtime.Composer;
import kotlin.Unit;

/** Lambda composable qui affiche la carte de lecture avec tous ses paramètres. */
public final class ScreenInvoker implements kotlin.jvm.functions.Function2 {
    public final ScreenState state;
    public final player.PlayerControls host;
    public final List itemsFirst;
    public final List itemsSecond;
    public final String code;
    public final String tag;
    public final ScreenOwner owner;
    public final List itemsThird;
    public final String titleText;
    public final String subtitle;
    public final String title;
    public final String label;
    public final kotlin.jvm.functions.Function2 callback;
    public final boolean flag;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function0 onThirdAction;

    /**
     * The trailing int i is not stored. Adding or reordering a parameter means changing this
     * constructor, the fields and the call in invoke together. The compiler cannot catch swapped
     * arguments of the same type, such as the several Strings, Lists and Function0 callbacks.
     */
    public ScreenInvoker(ScreenOwner owner, String title, ScreenState state, boolean flag, String label, boolean enabled, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function0 onThirdAction, player.PlayerControls host, String titleText, String subtitle, List itemsFirst, List itemsSecond, String code, kotlin.jvm.functions.Function1 onSelect, List itemsThird, String tag, kotlin.jvm.functions.Function2 callback, int i) {
        this.owner = owner;
        this.title = title;
        this.state = state;
        this.flag = flag;
        this.label = label;
        this.enabled = enabled;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.host = host;
        this.titleText = titleText;
        this.subtitle = subtitle;
        this.itemsFirst = itemsFirst;
        this.itemsSecond = itemsSecond;
        this.code = code;
        this.onSelect = onSelect;
        this.itemsThird = itemsThird;
        this.tag = tag;
        this.callback = callback;
    }

    /**
     * The incoming changed-flags int is cast to Number and dropped. The call uses the fixed
     * constant below instead.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int i = 113246209;
        MovieBoxKt.renderLectureCard(owner, title, state, flag, label, enabled, onFirstAction, onSecondAction, onThirdAction, host, titleText, subtitle, itemsFirst, itemsSecond, code, onSelect, itemsThird, tag, callback, composer, ChangedFlags.update(i));
        return Unit.INSTANCE;
    }

}
