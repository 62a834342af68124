/*
 * Delays one of four composable calls until it is invoked with a Composer and an Integer. It picks
 * the target from mode and casts the generic fields to the types that target needs. Mode 0 shows
 * widgets LabeledText with two strings, mode 1 shows AppUiHelpers.DownloadDialog, mode 2 shows
 * AccountStrings.show and any other mode shows SettingsIcons. Each constructor decides which types
 * the fields hold, so a mode paired with the wrong field types fails with ClassCastException in
 * invoke.
 */
package app.support2;

import com.dorletia.madaflixapp.data.VideoModel;

import account.AccountStrings;
import kotlin.Function;
import app.ui2.AppUiHelpers;
import app.download2.DownloadItem;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;
import scroll.ScrollHolder;
import settings.SettingsIcons;
import slots.ComposableSlot;
import widgets.LabeledText;

public final class DispatchLambda2 implements Function2 {
    /**
     * Set by the constructors: the first sets 2, the second takes any value the caller gives, and
     * the third sets 3.
     */
    public final int mode;
    /**
     * Except in mode 2, its lowest bit is set before it goes to Updater.updateChangedFlags, so 6
     * becomes 7 while 7 stays 7.
     */
    public final int sentinel;
    public final Function0 action;
    public final Function sign;
    public final Object invoker;
    public final Object payload;

    public DispatchLambda2(int sentinel, Function0 action, Function1 sign, Function1 invoker, Modifier payload, int n5) {
        this.mode = 2;
        this.sentinel = sentinel;
        this.action = action;
        this.sign = sign;
        this.invoker = invoker;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                String first = (String)this.invoker;
                String second = (String)this.payload;
                Function1 onChange = (Function1)this.sign;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Only sentinel feeds the flags; the Integer second argument is unboxed above but
                // its value is dropped.
                int flags = Updater.updateChangedFlags(this.sentinel | 1);
                LabeledText.show(first, second, this.action, onChange, composer, flags);
                break;
            }
            case 1: {
                VideoModel video = (VideoModel)this.invoker;
                DownloadItem item = (DownloadItem)this.payload;
                Function0 onDismiss = (Function0)this.sign;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int flags = Updater.updateChangedFlags(this.sentinel | 1);
                AppUiHelpers.DownloadDialog(video, item, this.action, onDismiss, composer, flags);
                break;
            }
            case 2: {
                Function1 onFirst = (Function1)this.sign;
                Function1 onSecond = (Function1)this.invoker;
                Modifier modifier = (Modifier)this.payload;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // In this mode sentinel is the first argument to AccountStrings.show, so the flags
                // come from the constant 27649 instead.
                int flags = Updater.updateChangedFlags(27649);
                AccountStrings.show(this.sentinel, this.action, onFirst, onSecond, modifier, composer, flags);
                break;
            }
            default: {
                ScrollHolder scrollHolder = (ScrollHolder)this.invoker;
                Modifier modifier = (Modifier)this.payload;
                ComposableSlot content = (ComposableSlot)this.sign;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int flags = Updater.updateChangedFlags(this.sentinel | 1);
                SettingsIcons.show(scrollHolder, this.action, modifier, content, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The caller's n5 becomes mode. With n5 = 1, object must be a VideoModel and object2 a
     * DownloadItem, or the casts in invoke throw.
     */
    public DispatchLambda2(Object object, Object object2, Function0 function0, Function function, int sentinel, int n5) {
        this.mode = n5;
        this.invoker = object;
        this.payload = object2;
        this.action = function0;
        this.sign = function;
        this.sentinel = sentinel;
    }

    public DispatchLambda2(ScrollHolder scrollHolder, Function0 function0, Modifier modifier, ComposableSlot composableSlot, int sentinel) {
        this.mode = 3;
        this.invoker = scrollHolder;
        this.action = function0;
        this.payload = modifier;
        this.sign = composableSlot;
        this.sentinel = sentinel;
    }
}
