/*
 * Captures the ten arguments of FormReset.publishStatsCard so the card can be composed later.
 * Invoke casts the composer and forwards every field in constructor order, ORing flags with 1 to
 * form the changed mask.
 */
package app.support2;

import com.dorletia.madaflixapp.data.KingPublishStats;

import callbacks.Action;
import callbacks.ComposableContent;
import composable.ComposableSlot;
import app.support.FormReset;
import kotlin.Unit;
import runtime.FlagUtils;
import runtime.UiComposer;

public final class PublishStatsContent implements ComposableContent {
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean isLoading;
    public final KingPublishStats stats;
    public final String category;
    public final Action onClick;
    public final Action onDismiss;
    public final ComposableSlot textStyle;
    public final int flags;

    /**
     * The parameter names differ from the fields they set: author sets isLoading, description1
     * sets stats, packageVersionName sets category, installPackage sets onClick, style sets
     * onDismiss and gap sets textStyle.
     */
    public PublishStatsContent(String title, String subtitle, String description, boolean author, KingPublishStats description1, String packageVersionName, Action installPackage, Action style, ComposableSlot gap, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.isLoading = author;
        this.stats = description1;
        this.category = packageVersionName;
        this.onClick = installPackage;
        this.onDismiss = style;
        this.textStyle = gap;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        // ORing with 1 forces the lowest bit of the mask on before updateChangedFlags. For
        // example, flags 0 becomes 1, flags 6 becomes 7, and flags 7 stays 7.
        FormReset.publishStatsCard(title, subtitle, description, isLoading, stats, category, onClick, onDismiss, textStyle, composer, FlagUtils.updateChangedFlags(flags | 0x1));
        return Unit.INSTANCE;
    }
}
