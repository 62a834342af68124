/*
 * Packs the arguments of one of six composable screens into a single ComposableContent, so the
 * screen can be invoked later with a composer. Each constructor fixes mode and spreads its
 * arguments over the shared untyped slots payload, onFirst, onSecond and onThird. Invoke then
 * switches on mode, casts those slots back to the types that mode's constructor stored, and
 * forwards them together with the composer. Which slot holds which argument differs from mode to
 * mode, so a constructor and its invoke branch must always be changed together.
 */
package app.support2;

import android.net.Uri;

import com.dorletia.madaflixapp.data.AppCategory;
import com.dorletia.madaflixapp.data.VideoModel;

import admin.AdminUsersUpdater;
import app.series.SeriesViewModel;
import callbacks.Action;
import callbacks.ComposableContent;
import callbacks.ValueAction;
import categories.UnitsKt;
import chat.ChatIcons;
import kotlin.Unit;
import runtime.FlagUtils;
import runtime.UiComposer;
import ui.ViewModifier;
import widgets.LabeledText;

public final class DispatchContent implements ComposableContent {
    /**
     * Set only by the constructors, to a value from 0 to 5. Mode 5 is handled by the default
     * branch of invoke.
     */
    public final int mode;
    /**
     * Modes 1, 2 and 5 OR this value with 1 to build the changed mask. Modes 3 and 4 pass it as an
     * ordinary argument with a base mask of 1. Mode 0 passes it as the first argument and uses a
     * fixed mask of 221185.
     */
    public final int flags;
    public final Action onAction;
    /**
     * Its type depends on mode: Action in modes 0, 2 and 4, String in mode 1, AppCategory in mode
     * 3, and Uri in mode 5.
     */
    public final Object payload;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;

    /**
     * Mode 3 stores the AppCategory in payload and the SeriesViewModel in onSecond. The trailing
     * int is not stored.
     */
    public DispatchContent(AppCategory categoryViewModel, int createAccount, Action token, ValueAction onCreateAccount, ViewModifier onAppReviewedChange, SeriesViewModel bookmarksManager, int moviesViewModel) {
        this.mode = 3;
        this.payload = categoryViewModel;
        this.flags = createAccount;
        this.onAction = token;
        this.onFirst = onCreateAccount;
        this.onThird = onAppReviewedChange;
        this.onSecond = bookmarksManager;
    }

    /**
     * Mode 4 stores the AppCategory in onFirst rather than payload, unlike mode 3. Payload holds
     * the second Action here.
     */
    public DispatchContent(AppCategory onFirst, VideoModel onSecond, int createAccount, Action token, Action onCreateAccount, Action username, int moviesViewModel) {
        this.mode = 4;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flags = createAccount;
        this.onAction = token;
        this.payload = onCreateAccount;
        this.onThird = username;
    }

    /**
     * Mode 5 has no case label and is handled by the default branch of invoke. The final int
     * becomes flags.
     */
    public DispatchContent(Uri uri, String str, String str2, Action createAccountAbove, ValueAction name, int localI) {
      this.mode = 5;
      this.payload = uri;
      this.onSecond = str;
      this.onThird = str2;
      this.onAction = createAccountAbove;
      this.onFirst = name;
      this.flags = localI;
    }

    /**
     * Mode 0 stores flags as passed and puts the second Action in payload. The trailing int is not
     * stored.
     */
    public DispatchContent(int flags, Action username, Action password, ValueAction remember, ValueAction n, ViewModifier onCreateAccount, int canSubmit) {
        this.mode = 0;
        this.flags = flags;
        this.onAction = username;
        this.payload = password;
        this.onFirst = remember;
        this.onSecond = n;
        this.onThird = onCreateAccount;
    }

    public DispatchContent(String str, Action pinned, ValueAction unpin, ValueAction pin, ViewModifier onPinClick, int flags) {
        this.mode = 1;
        this.payload = str;
        this.onAction = pinned;
        this.onFirst = unpin;
        this.onSecond = pin;
        this.onThird = onPinClick;
        this.flags = flags;
    }

    /**
     * Mode 2 stores the first String in onSecond and the ValueAction in onFirst. Invoke reads them
     * back in the order onSecond, onFirst, onThird, which restores the constructor's order.
     */
    public DispatchContent(String onSecond, ValueAction thread, String comment, Action label, Action newContent, int localI) {
        this.mode = 2;
        this.onSecond = onSecond;
        this.onFirst = thread;
        this.onThird = comment;
        this.onAction = label;
        this.payload = newContent;
        this.flags = localI;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not read by any branch. Each branch builds its own mask from
        // flags or a constant.
        switch (mode) {
            case 0: {
                final int i = flags;
                ViewModifier modifier = (ViewModifier) onThird;
                // Mode 0 passes the stored int as the first argument and uses a fixed changed mask
                // of 221185 instead of deriving one from flags.
                AdminUsersUpdater.loginForm(i, onAction, (Action) payload, (ValueAction) onFirst, (ValueAction) onSecond, modifier, (UiComposer) composer, FlagUtils.updateChangedFlags(221185));
                break;
            }
            case 1: {
                final String text = (String) payload;
                final int i = flags;
                LabeledText.pinnedItemRow(text, onAction, (ValueAction) onFirst, (ValueAction) onSecond, (ViewModifier) onThird, (UiComposer) composer, FlagUtils.updateChangedFlags(i | 1));
                break;
            }
            case 2: {
                final int i = flags;
                final String firstText = (String) onSecond;
                final ValueAction onTextChange = (ValueAction) onFirst;
                final String secondText = (String) onThird;
                final Action action = onAction;
                final Action secondAction = (Action) payload;
                RegistrationScreensKt.RegistrationSubmittedContent(firstText, onTextChange, secondText, action, secondAction, (UiComposer) composer, FlagUtils.updateChangedFlags(i | 1));
                break;
            }
            case 3: {
                final int i = flags;
                final AppCategory category = (AppCategory) payload;
                final Action action = onAction;
                final ValueAction onSelect = (ValueAction) onFirst;
                final ViewModifier modifier = (ViewModifier) onThird;
                final SeriesViewModel seriesViewModel = (SeriesViewModel) onSecond;
                // Flags is passed as an ordinary argument, right after the category, and the
                // changed mask is the base value 1.
                UnitsKt.categoryScreen(category, i, action, onSelect, modifier, seriesViewModel, (UiComposer) composer, FlagUtils.updateChangedFlags(1));
                break;
            }
            case 4: {
                AppCategory categoryViewModel = (AppCategory) onFirst;
                VideoModel createAccount = (VideoModel) onSecond;
                final int i = flags;
                final Action action = onAction;
                Action token = (Action) payload;
                Action onCreateAccount = (Action) onThird;
                // Same pattern as mode 3: flags is passed as an argument and the mask is 1. The
                // casts match the mode 4 constructor's slot layout.
                ChatIcons.videoDetails(categoryViewModel, createAccount, i, action, token, onCreateAccount, (UiComposer) composer, FlagUtils.updateChangedFlags(1));
                break;
            }
            default: {
                final Uri uri = (Uri) payload;
                final String firstText = (String) onSecond;
                final String secondText = (String) onThird;
                final Action action = onAction;
                final ValueAction onTextChange = (ValueAction) onFirst;
                // Reached only for mode 5. The mask is flags ORed with 1, so flags 4 gives 5 and
                // flags 5 stays 5.
                ChatIcons.uriPreview(uri, firstText, secondText, action, onTextChange, (UiComposer) composer, FlagUtils.updateChangedFlags(flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
