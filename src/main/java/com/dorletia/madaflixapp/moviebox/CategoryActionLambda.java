/*
 * Packs four captured objects and a selector into one Compose content lambda. When invoked with a
 * Composer, it renders one of twelve composable calls: a movie section, track selection, search
 * content, admin stat rows and cards, the registration entry, a video item, chat messages, a
 * highlight banner, favourite actions, an account row or an account list. Constructors with a
 * fixed selector pin a single case, and the three generic constructors take the case from their
 * last argument. invoke casts the untyped fields to the types the chosen case expects, so the
 * stored objects must match that case or a ClassCastException is thrown during composition.
 */
package com.dorletia.madaflixapp.moviebox;

import com.dorletia.madaflixapp.data.AdminUsersStats;
import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.CategoryHighlightPromo;
import com.dorletia.madaflixapp.data.VideoModel;

import java.util.ArrayList;
import java.util.List;

import app.download2.DownloadItem;
import app.series.LoginViewModel;
import runtime.ChangedFlags;
import runtime.Composer;
import app.support2.RegistrationScreensKt;
import app.ui2.AppUiHelpers;
import kotlin.Unit;

/** Lambda composable qui appelle l'un des composants Kotlin selon le sélecteur. */
public final class CategoryActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The four Object fields are untyped slots whose meaning changes from case to case. Each
     * branch of invoke states the type every slot must hold, so the same field can be a String in
     * one case and a list, a model or a callback in another.
     */
    public final Object extra;
    public final Object callback;
    public final Object value;
    public final Object provider;
    /**
     * Chooses the branch in invoke. Values above 10 and negative values fall into the default
     * branch, which renders AccountList.
     */
    public final int selector;

    /**
     * Generic constructor: the stored selector comes from param, and the argument named selector
     * is not stored. Here provider must be a Function0, as cases 4 and 6 read it.
     */
    public CategoryActionLambda(Object value, kotlin.jvm.functions.Function0 provider, Object callback, Object extra, int selector, int param) {
        this.selector = param;
        this.value = value;
        this.provider = provider;
        this.callback = callback;
        this.extra = extra;
    }


    /**
     * Generic constructor like the first, also setting the selector from param. Here extra is
     * typed Function1, as cases 0 and 2 and the default branch read it.
     */
    public CategoryActionLambda(Object value, Object callback, Object provider, kotlin.jvm.functions.Function1 extra, int selector, int param) {
        this.selector = param;
        this.value = value;
        this.callback = callback;
        this.provider = provider;
        this.extra = extra;
    }

    /**
     * Generic constructor with value typed as a String, as cases 0, 3 and 10 and the default
     * branch read it. param again sets the selector, and the selector argument is dropped.
     */
    public CategoryActionLambda(String value, Object callback, Object extra, Object provider, int selector, int param) {
        this.selector = param;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.provider = provider;
    }

    /**
     * Always selects case 8, HighlightBanner, whatever is passed as selector. callback carries the
     * Modifier there, not a function.
     */
    public CategoryActionLambda(CategoryHighlightPromo value, kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function1 extra, androidx.compose.ui.Modifier callback, int selector) {
        this.selector = 8;
        this.value = value;
        this.provider = provider;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Always selects case 7, ChatMessages: callback holds the message list, value the current
     * message text and provider the send error text.
     */
    public CategoryActionLambda(List callback, kotlin.jvm.functions.Function1 extra, String value, String provider, int selector) {
        this.selector = 7;
        this.callback = callback;
        this.extra = extra;
        this.value = value;
        this.provider = provider;
    }

    /**
     * Always selects case 1, TrackSelectionSection, with the client in value and three Function1
     * callbacks in extra, callback and provider.
     */
    public CategoryActionLambda(MovieBoxClient value, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 provider, int selector) {
        this.selector = 1;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.provider = provider;
    }

    /**
     * Always selects case 5, RegistrationEntryScreen. The three Function0 callbacks are passed in
     * the order provider, value, callback, followed by the LoginViewModel in extra.
     */
    public CategoryActionLambda(kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function0 value, kotlin.jvm.functions.Function0 callback, LoginViewModel extra, int selector) {
        this.selector = 5;
        this.provider = provider;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
    }

    /**
     * Always selects case 9, FavoriteActions. provider is the Function0, extra and value are the
     * two Function1 callbacks, and callback carries the Modifier.
     */
    public CategoryActionLambda(kotlin.jvm.functions.Function0 provider, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 value, androidx.compose.ui.Modifier callback, int selector) {
        this.selector = 9;
        this.provider = provider;
        this.extra = extra;
        this.value = value;
        this.callback = callback;
    }



    /**
     * Compose calls this with the Composer and an int of changed flags. The int is read through a
     * Number cast and then discarded, so a non-Number second argument still throws. Each branch
     * passes its own constant through ChangedFlags.update instead of the caller's flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = selector;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                String title = (String) value;
                // In case 0 callback must be a List of the section's movies. extra is the click
                // handler and provider is the see-all callback.
                List section = (List) callback;
                kotlin.jvm.functions.Function1 onMovieClick = (kotlin.jvm.functions.Function1) extra;
                kotlin.jvm.functions.Function0 onSeeAll = (kotlin.jvm.functions.Function0) provider;
                i = 1;
                MovieBoxKt.MovieSection(title, section, onMovieClick, onSeeAll, composer, ChangedFlags.update(i));
                break;
            case 1:
                MovieBoxClient client = (MovieBoxClient) value;
                kotlin.jvm.functions.Function1 trackNavigator = (kotlin.jvm.functions.Function1) extra;
                kotlin.jvm.functions.Function1 onTrackChange = (kotlin.jvm.functions.Function1) callback;
                kotlin.jvm.functions.Function1 onPrepareTracks = (kotlin.jvm.functions.Function1) provider;
                i = 3505;
                MovieBoxKt.TrackSelectionSection(client, trackNavigator, onTrackChange, onPrepareTracks, composer, ChangedFlags.update(i));
                break;
            case 2:
                MovieBoxClient client2 = (MovieBoxClient) value;
                // In case 2 the callback slot holds a MovieBoxStaff, not a function.
                MovieBoxStaff staff = (MovieBoxStaff) callback;
                kotlin.jvm.functions.Function0 onStaffProfile = (kotlin.jvm.functions.Function0) provider;
                kotlin.jvm.functions.Function1 onStaffSelect = (kotlin.jvm.functions.Function1) extra;
                i = 3457;
                MovieBoxKt.SearchContent(client2, staff, onStaffProfile, onStaffSelect, composer, ChangedFlags.update(i));
                break;
            case 3:
                String title2 = (String) value;
                String id = (String) callback;
                androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) extra;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) provider;
                i = 7;
                admin.AdminUsersUpdater.StatRow(title2, id, icon, modifier2, composer, ChangedFlags.update(i));
                break;
            case 4:
                AdminUsersStats stats = (AdminUsersStats) value;
                kotlin.jvm.functions.Function0 onRefresh = (kotlin.jvm.functions.Function0) provider;
                kotlin.jvm.functions.Function0 onPrevious = (kotlin.jvm.functions.Function0) callback;
                kotlin.jvm.functions.Function0 onNext = (kotlin.jvm.functions.Function0) extra;
                i = 1;
                admin.AdminUsersUpdater.UsersStatsCard(stats, onRefresh, onPrevious, onNext, composer, ChangedFlags.update(i));
                break;
            case 5:
                kotlin.jvm.functions.Function0 onRegister = (kotlin.jvm.functions.Function0) provider;
                kotlin.jvm.functions.Function0 onRecover = (kotlin.jvm.functions.Function0) value;
                kotlin.jvm.functions.Function0 onSkip = (kotlin.jvm.functions.Function0) callback;
                // The view model is the only non-callback argument in this branch. It must have
                // been stored in extra, as the fixed case 5 constructor does.
                LoginViewModel viewModel = (LoginViewModel) extra;
                i = 1;
                RegistrationScreensKt.RegistrationEntryScreen(onRegister, onRecover, onSkip, viewModel, composer, ChangedFlags.update(i));
                break;
            case 6:
                VideoModel movie = (VideoModel) value;
                kotlin.jvm.functions.Function0 onMovieClick2 = (kotlin.jvm.functions.Function0) provider;
                AppCategory section2 = (AppCategory) callback;
                // Case 6 needs all four slots filled with these exact types: a VideoModel, a
                // Function0, an AppCategory and a DownloadItem.
                DownloadItem download = (DownloadItem) extra;
                i = 1;
                AppUiHelpers.VideoItem(movie, onMovieClick2, section2, download, composer, ChangedFlags.update(i));
                break;
            case 7:
                List messages = (List) callback;
                kotlin.jvm.functions.Function1 onMessageChange = (kotlin.jvm.functions.Function1) extra;
                String currentMessage = (String) value;
                String sendError = (String) provider;
                i = 3457;
                chat.ChatIcons.ChatMessages(messages, onMessageChange, currentMessage, sendError, composer, ChangedFlags.update(i));
                break;
            case 8:
                CategoryHighlightPromo highlight = (CategoryHighlightPromo) value;
                kotlin.jvm.functions.Function0 onHighlightClick = (kotlin.jvm.functions.Function0) provider;
                kotlin.jvm.functions.Function1 onFavoriteShortcut = (kotlin.jvm.functions.Function1) extra;
                androidx.compose.ui.Modifier modifier3 = (androidx.compose.ui.Modifier) callback;
                i = 1;
                chat.ChatIcons.HighlightBanner(highlight, onHighlightClick, onFavoriteShortcut, modifier3, composer, ChangedFlags.update(i));
                break;
            case 9:
                kotlin.jvm.functions.Function0 client3 = (kotlin.jvm.functions.Function0) provider;
                kotlin.jvm.functions.Function1 onFavoriteToggle = (kotlin.jvm.functions.Function1) extra;
                kotlin.jvm.functions.Function1 onFavoriteShortcut2 = (kotlin.jvm.functions.Function1) value;
                androidx.compose.ui.Modifier modifier4 = (androidx.compose.ui.Modifier) callback;
                i = 3457;
                contacts.ContactIcons.FavoriteActions(client3, onFavoriteToggle, onFavoriteShortcut2, modifier4, composer, ChangedFlags.update(i));
                break;
            case 10:
                String code = (String) value;
                String number = (String) callback;
                androidx.compose.ui.graphics.vector.ImageVector icon2 = (androidx.compose.ui.graphics.vector.ImageVector) extra;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) provider;
                i = 55;
                account.AccountStrings.AccountRow(code, number, icon2, function0, composer, ChangedFlags.update(i));
                break;
            // Reached for selector 11 and for any value not matched above, including negatives.
            // accounts must be an ArrayList, not just any List, or the cast fails.
            default:
                String accountTitle = (String) value;
                ArrayList accounts = (ArrayList) callback;
                androidx.compose.ui.Modifier modifier5 = (androidx.compose.ui.Modifier) provider;
                kotlin.jvm.functions.Function1 onAccountSelect = (kotlin.jvm.functions.Function1) extra;
                i = 3079;
                account.AccountStrings.AccountList(accountTitle, accounts, modifier5, onAccountSelect, composer, ChangedFlags.update(i));
                break;
        }
        return Unit.INSTANCE;
    }

}
