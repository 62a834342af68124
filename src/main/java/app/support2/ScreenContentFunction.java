/*
 * Builds the themed root of the app's screen content. On each invoke it either skips, when the
 * composer allows it, or picks dark or light ThemeColors from darkModeFlag and hands applyTheme a
 * remembered RouteContent. Every other field is only carried through to RouteContent, so this
 * class is the link between the many shared states created by its caller and the route content
 * below the theme.
 */
package app.support2;

import android.app.Activity;
import android.content.Context;

import app.screens.ErrorMessageKt;
import app.screens.ThemeColors;
import app.update.AuthViewModel;
import callbacks.ComposableContent;
import kotlin.jvm.functions.Function1;
import composable.ComposableLambdas;
import kotlin.Unit;
import picker.FilePicker;
import runtime.ComposeState;
import runtime.MutableValue;
import runtime.UiComposer;
import saveable.SaveableHolder;
import saveable.SaveableHolderImpl;

public final class ScreenContentFunction implements ComposableContent {
    public final ThemeColors darkColors;
    public final ThemeColors lightColors;
    /**
     * Read on each invoke that is not skipped to choose between darkColors and lightColors. It is
     * also passed on to RouteContent.
     */
    public final MutableValue darkModeFlag;
    public final AuthViewModel authViewModel;
    public final FilePicker shareHandler;
    public final boolean isCompact;
    public final Context appContext;
    public final MutableValue uiState;
    public final MutableValue categoryState;
    public final Activity activity;
    public final Function1 onEvent;
    public final MutableValue sessionState;
    public final MutableValue moviesState;
    public final MutableValue seriesState;
    public final MutableValue supportState;
    public final MutableValue threadState;
    public final MutableValue groupState;
    public final MutableValue adminState;
    public final MutableValue adminUser;
    public final MutableValue currentUser;
    public final SaveableHolder saveableHolder;
    public final boolean isEnabled;
    public final MutableValue announcement;
    public final MutableValue showSettings;
    public final MutableValue playerRoute;
    public final MutableValue reminderEnabled;
    public final MutableValue playerEvents;
    public final MutableValue updateCode;
    public final ComposeState lazyListState;
    public final MutableValue navigationState;

    /**
     * No argument is checked here. A null darkModeFlag, for example, fails only when invoke
     * unboxes its value.
     */
    public ScreenContentFunction(ThemeColors darkColors, ThemeColors lightColors, MutableValue darkModeFlag,
            AuthViewModel authViewModel, FilePicker shareHandler, boolean isCompact, Context appContext,
            MutableValue uiState, MutableValue categoryState, Activity activity, Function1 onEvent,
            MutableValue sessionState, MutableValue moviesState, MutableValue seriesState, MutableValue supportState,
            MutableValue threadState, MutableValue groupState, MutableValue adminState, MutableValue adminUser,
            MutableValue currentUser, SaveableHolderImpl saveableHolder, boolean isEnabled, MutableValue announcement,
            MutableValue showSettings, MutableValue playerRoute, MutableValue reminderEnabled,
            MutableValue playerEvents, MutableValue updateCode, MutableValue lazyListState,
            MutableValue navigationState) {
        this.darkColors = darkColors;
        this.lightColors = lightColors;
        this.darkModeFlag = darkModeFlag;
        this.authViewModel = authViewModel;
        this.shareHandler = shareHandler;
        this.isCompact = isCompact;
        this.appContext = appContext;
        this.uiState = uiState;
        this.categoryState = categoryState;
        this.activity = activity;
        this.onEvent = onEvent;
        this.sessionState = sessionState;
        this.moviesState = moviesState;
        this.seriesState = seriesState;
        this.supportState = supportState;
        this.threadState = threadState;
        this.groupState = groupState;
        this.adminState = adminState;
        this.adminUser = adminUser;
        this.currentUser = currentUser;
        this.saveableHolder = saveableHolder;
        this.isEnabled = isEnabled;
        this.announcement = announcement;
        this.showSettings = showSettings;
        this.playerRoute = playerRoute;
        this.reminderEnabled = reminderEnabled;
        this.playerEvents = playerEvents;
        this.updateCode = updateCode;
        this.lazyListState = lazyListState;
        this.navigationState = navigationState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        UiComposer composer = (UiComposer) composerObject;
        // Skips only when the two low bits of changed equal 2 and the composer reports it may
        // skip. For example, changed 6 gives 6 & 3 = 2 and can skip, while changed 7 gives 3 and
        // always recomposes.
        if ((((Number) changed).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag must hold a non-null Boolean: true selects darkColors, false selects
            // lightColors.
            ThemeColors colors = ((Boolean) darkModeFlag.getValue()).booleanValue() ? darkColors : lightColors;
            // RouteContent receives the captured fields in a long positional list, with
            // darkModeFlag placed after playerRoute and a trailing 1. Many of these arguments
            // share the MutableValue type, so a reordering error would compile but swap states.
            // The constant key, the two nulls and 3072 are passed to rememberLambda and applyTheme
            // unchanged.
            ErrorMessageKt.applyTheme(colors, null, null,
                    ComposableLambdas.rememberLambda(745448296,
                    new RouteContent(authViewModel, shareHandler, isCompact, appContext, uiState, categoryState,
                    activity, onEvent, sessionState, moviesState, seriesState, supportState, threadState, groupState,
                    adminState, adminUser, currentUser, saveableHolder, isEnabled, announcement, showSettings,
                    playerRoute, darkModeFlag, reminderEnabled, playerEvents, updateCode, lazyListState,
                    navigationState, 1), composer), composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
