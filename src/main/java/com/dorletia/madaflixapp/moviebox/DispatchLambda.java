/*
 * Holds a variant number and two captured values, body and token, and on each invoke draws one of
 * twelve UI pieces with the given Composer. Each branch casts body to that piece's data type and
 * token to a callback or modifier, then calls the matching drawing method. No state changes after
 * construction, and nothing here prevents a body or token whose type does not suit the chosen
 * variant.
 */
package com.dorletia.madaflixapp.moviebox;

import com.dorletia.madaflixapp.data.ZentetiaUser;
import com.dorletia.madaflixapp.data.SupportImagePayload;
import com.dorletia.madaflixapp.data.SupportMessage;

import java.util.List;

import kotlin.Unit;

import account.AccountCards;
import admin.AdminUsersUpdater;
import work.state.DiagnosticStrings;
import app.download2.DownloadItem;
import forms.FormReset;
import functions.ComposableContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messages.ActionStrings;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;
import app.support2.ErrorMessageHelper;
import app.support2.UserSnapshot;
import app.ui2.AppUiHelpers;

public final class DispatchLambda implements ComposableContent {
    /**
     * Values 0 to 10 select a named case; anything else, including negatives, reaches the
     * support-message default.
     */
    public final int variant;
    /**
     * Usually the data to draw; in variant 10 it instead holds the action and token holds a
     * Modifier.
     */
    public final Object body;
    public final Object token;

    /**
     * Only the second int decides the variant; the first is not stored.
     */
    public DispatchLambda(int i, int i1, Object obj, Object obj2) {
        this.variant = i1;
        this.body = obj;
        this.token = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only cast to make sure of its type; the change bits sent
        // downstream come from per-branch constants instead.
        switch (this.variant) {
            case 0: {
                FilterType filter = (FilterType) this.body;
                Function1 callback = (Function1) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 0, 8 and 9 send 49 through updateChangedFlags, while every other branch
                // sends 1.
                MovieBoxCards.FilterSelector(filter, callback, composer, Updater.updateChangedFlags(49));
                break;
            }
            case 1: {
                List items = (List) this.body;
                Function1 callback = (Function1) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MovieBoxCards.showFeaturedSection(items, callback, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 2: {
                DownloadItem item = (DownloadItem) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MovieBoxCards.DownloadStatusIcon(item, action, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 3: {
                MovieBoxStaff staff = (MovieBoxStaff) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MovieBoxCards.renderIconButton(staff, action, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 4: {
                UserSnapshot snapshot = (UserSnapshot) this.body;
                Function1 callback = (Function1) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Uses a callback, not a no-argument action, so the drawn screen can hand a value
                // back to its caller.
                AdminUsersUpdater.update(snapshot, callback, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 5: {
                app.update.UpdateGateState info = (app.update.UpdateGateState) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                DiagnosticStrings.showUpdateDialog(info, action, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 6: {
                app.support2.SupportChannel section = (app.support2.SupportChannel) this.body;
                Function1 callback = (Function1) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ErrorMessageHelper.renderSection(section, callback, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 7: {
                String message = (String) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AppUiHelpers.ErrorView(message, action, composer, Updater.updateChangedFlags(1));
                break;
            }
            case 8: {
                SupportImagePayload payload = (SupportImagePayload) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                FormReset.renderImage(payload, action, composer, Updater.updateChangedFlags(49));
                break;
            }
            case 9: {
                ZentetiaUser user = (ZentetiaUser) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountCards.ContactInfoCard(user, action, composer, Updater.updateChangedFlags(49));
                break;
            }
            case 10: {
                // The slot roles swap here: body is cast to the action and token to a Modifier, so
                // the object must be built with them in that order.
                Function0 action = (Function0) this.body;
                Modifier modifier = (Modifier) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountCards.DeviceInfoScreen(action, modifier, composer, Updater.updateChangedFlags(1));
                break;
            }
            default: {
                // Any out-of-range variant is treated as a support message, so a wrong variant
                // number fails here with ClassCastException rather than falling through silently.
                SupportMessage message = (SupportMessage) this.body;
                Function0 action = (Function0) this.token;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ActionStrings.renderMessage(message, action, composer, Updater.updateChangedFlags(1));
                break;
            }
        }
        // Always returns Unit; the drawing call is the whole result.
        return Unit.INSTANCE;
    }
}
