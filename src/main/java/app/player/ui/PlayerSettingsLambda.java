/*
 * Captures every argument of PlayerSettingsSheet so the sheet can later be run as composable
 * content with only a composer. invoke passes the stored values back in order, followed by the
 * composer, updateChangedFlags(1), updateChangedFlags(resolution) and flags. The second invoke
 * argument is not read.
 */
package app.player.ui;

import java.util.List;

import functions.ComposableContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import playback.PlayerControls;

import app.support.AccountStrings;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PlayerSettingsLambda implements ComposableContent {
    public final String title;
    public final String subtitle;
    public final String url;
    public final String referer;
    public final String userAgent;
    public final String cookie;
    public final List tracks;
    public final List chapters;
    public final String label;
    public final Function1 onClick;
    public final List items;
    public final String description;
    public final ComposableContent content;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final PlayerControls style;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onError;
    /**
     * Not passed on raw: it goes through updateChangedFlags and becomes the second change word.
     */
    public final int resolution;
    /**
     * Passed unchanged as the last argument of PlayerSettingsSheet.
     */
    public final int flags;
    
    /**
     * Parameter order mirrors the sheet's parameters. If the sheet's signature changes, this
     * constructor, the fields and invoke must all change together.
     */
    public PlayerSettingsLambda(final String title, final String subtitle, final String url, final String referer, final String userAgent, final String cookie, final List tracks, final List chapters, final String label, final Function1 onClick, final List items, final String description, final ComposableContent content, final boolean isEnabled, final boolean isVisible, final PlayerControls style, final Function0 onPlay, final Function0 onPause, final Function0 onError, final int mask, final int resolution, final int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.referer = referer;
        this.userAgent = userAgent;
        this.cookie = cookie;
        this.tracks = tracks;
        this.chapters = chapters;
        this.label = label;
        this.onClick = onClick;
        this.items = items;
        this.description = description;
        this.content = content;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.style = style;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onError = onError;
        this.resolution = resolution;
        this.flags = flags;
    }
    
    @Override
    public final Object invoke(Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Two change words are built: one from the constant 1 and one derived from resolution.
        final int changedResolution = RecomposeScopeImplKt.updateChangedFlags(this.resolution);
        // Arguments must line up exactly with PlayerSettingsSheet. Many neighbours share the types
        // String, List or Function0, so a swap would still compile but would pass the wrong value.
        AccountStrings.PlayerSettingsSheet(this.title, this.subtitle, this.url, this.referer, this.userAgent, this.cookie, this.tracks, this.chapters, this.label, this.onClick, this.items, this.description, this.content, this.isEnabled, this.isVisible, this.style, this.onPlay, this.onPause, this.onError, composer, changed, changedResolution, this.flags);
        return Unit.INSTANCE;
    }
}
