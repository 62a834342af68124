/*
 * Binds up to three captured values and a flags word so that a two-argument composable callback
 * can later draw one of eight screen pieces. The constructors store the captured values in update,
 * inflate and clientId and pick a variant, and invoke casts those values back to the types that
 * variant expects before calling the matching drawing method with the incoming Composer. Each
 * constructor puts its arguments into the slots in a different order, so a given variant only
 * works when built through a constructor that fills the slots the way its case reads them.
 */
package com.dorletia.madaflixapp.moviebox;

import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.ZentetiaApi;

import java.util.List;

import kotlin.Unit;

import app.support.ChatIcons;
import composable.ComposableSlot;
import app.support.FormReset;
import functions.ComposableContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;
import app.support2.ErrorMessageHelper;
import app.support2.SupportChannel;
import app.ui2.AppUiHelpers;
import app.units.UnitsKt;

public final class ActionLambda implements ComposableContent {
    /**
     * Selects the switch branch in invoke; any value above 6, or below 0, falls to the
     * category-rendering default.
     */
    public final int variant;
    /**
     * Untyped slots; each variant casts them to its own types, so a mismatch raises
     * ClassCastException only when invoke runs, not when the object is built.
     */
    public final Object update;
    public final Object inflate;
    public final Object clientId;
    /**
     * Caller-supplied change bits; most branches set the lowest bit with | 1 before passing them
     * through Updater.updateChangedFlags.
     */
    public final int flags;

    /**
     * Always builds variant 3 from three strings; for example flags 7 later yields
     * StatusBadge(first, second, third, composer, updateChangedFlags(55), 7). The leading int is
     * not stored.
     */
    public ActionLambda(int i, int flags, String first, String second, String third) {
        this.variant = 3;
        this.update = first;
        this.inflate = second;
        this.clientId = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is expected to be an Integer and is only cast, never read; its bare
        // getClass call throws if it is null.
        switch (this.variant) {
            case 0: {
                String text = (String) this.update;
                List items = (List) this.inflate;
                Function1 callback = (Function1) this.clientId;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MovieBoxCards.drawLanguageSelector(Updater.updateChangedFlags(this.flags | 1), callback, text, items, composer);
                break;
            }
            case 1: {
                SupportChannel section = (SupportChannel) this.update;
                Function1 callback = (Function1) this.clientId;
                ComposableSlot composableSlot = (ComposableSlot) this.inflate;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorMessageHelper.renderHeader(section, callback, composableSlot, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            }
            case 2: {
                String first = (String) this.update;
                String second = (String) this.inflate;
                Modifier modifier = (Modifier) this.clientId;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUiHelpers.ShimmerImage(first, second, modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            }
            case 3: {
                String first = (String) this.update;
                String second = (String) this.inflate;
                String third = (String) this.clientId;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other branches, this one passes a fixed 55 through updateChangedFlags
                // and hands the stored flags over unchanged as a separate last argument.
                AppUiHelpers.StatusBadge(first, second, third, composer, Updater.updateChangedFlags(55), this.flags);
                break;
            }
            case 4: {
                String first = (String) this.update;
                String second = (String) this.inflate;
                ComposableSlot composableSlot = (ComposableSlot) this.clientId;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FormReset.showCard(first, second, composableSlot, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            }
            case 5: {
                // Reads the image from inflate and the text from update, matching the
                // four-argument constructor, which stores them that way round.
                ImageVector image = (ImageVector) this.inflate;
                String text = (String) this.update;
                Modifier modifier = (Modifier) this.clientId;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FormReset.renderIcon(image, text, modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            }
            case 6: {
                Function0 action = (Function0) this.update;
                Function1 callback = (Function1) this.clientId;
                ZentetiaApi api = (ZentetiaApi) this.inflate;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                UnitsKt.renderApi(action, callback, api, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            }
            default: {
                AppCategory category = (AppCategory) this.update;
                Function0 action = (Function0) this.inflate;
                Modifier modifier = (Modifier) this.clientId;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ChatIcons.renderCategory(category, action, modifier, composer, Updater.updateChangedFlags(this.flags | 1));
                break;
            }
        }
        // Every branch returns Unit, so callers only rely on the drawing side effect.
        return Unit.INSTANCE;
    }

    /**
     * Stores the function in clientId and the third argument in inflate, which suits branches such
     * as 0 and 1 that read their callback from clientId.
     */
    public ActionLambda(Object clientId, Function1 function1, Object obj, int i, int i2) {
        this.variant = i2;
        this.update = clientId;
        this.clientId = function1;
        this.inflate = obj;
        this.flags = i;
    }

    /**
     * Stores its arguments in order: update, inflate, then clientId.
     */
    public ActionLambda(Object clientId, Object animator, Object obj, int i, int i2) {
        this.variant = i2;
        this.update = clientId;
        this.inflate = animator;
        this.clientId = obj;
        this.flags = i;
    }

    /**
     * Fixes the variant at 5, the only variant whose case matches this slot layout.
     */
    public ActionLambda(ImageVector image, String text, Modifier modifier, int i) {
        this.variant = 5;
        this.inflate = image;
        this.update = text;
        this.clientId = modifier;
        this.flags = i;
    }
}
