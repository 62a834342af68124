/*
 * Holds three generic slots and a mode so that any of fourteen composable calls can wait until a
 * Composer arrives. invoke casts root, currentRating and tag to the types the selected branch
 * needs. It passes them on with the Composer and a changed-flags value from
 * p0.d_2.updateChangedFlags. Modes 0 to 12 each have a case, and every other mode reaches the
 * account list branch. The four constructors differ in which slot each argument lands in, and
 * every branch returns kotlin.Unit.
 */
package com.dorletia.madaflixapp.moviebox;

import com.dorletia.madaflixapp.data.AdminDashboardBreakdown;
import com.dorletia.madaflixapp.data.CategoryHighlightItem;
import com.dorletia.madaflixapp.data.KingAnnouncementItem;
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem;
import com.dorletia.madaflixapp.data.ZentetiaUser;

import java.util.List;

import a.FormReset;
import androidx.compose.ui.Modifier;
import ee.Function0;
import ee.Function1;
import app.ui.ComposeHelpers;
import jb.ChatIcons;
import k7.AccountStrings;
import ma.AdminUsersUpdater;
import app.support2.AppNotice;
import app.support2.DownloadCategory;
import app.support2.ErrorMessageHelper;
import androidx.compose.ui.graphics.vector.ImageVector;
import s1.LabeledText;
import app.ui2.AppUiHelpers;
import y9.ByteFormatter;

public final class MultiActionLambda implements ee.Function2 {
    public final int mode;
    /**
     * root, currentRating and tag carry unrelated types from one mode to the next. A slot holding
     * the wrong type for its mode throws ClassCastException in invoke, so a new mode must fill the
     * slots to match its case.
     */
    public final Object root;
    public final Object currentRating;
    public final Object tag;

    /**
     * Fixes mode 6, storing the modifier in root and the two Function1 values in currentRating and
     * tag, which case 6 reads as onQuerySubmit and onClearClick.
     */
    public MultiActionLambda(androidx.compose.ui.Modifier modifier, ee.Function1 function1, ee.Function1 function12, int i) {
        this.mode = 6;
        DownloadCategory category = DownloadCategory.Downloads;
        this.root = modifier;
        this.currentRating = function1;
        this.tag = function12;
    }


    @Override
    public final Object invoke(Object value, Object value1) {
        // Every branch casts the second argument to Integer and discards the value, so callers
        // must pass an Integer or the cast throws.
        int mode = this.mode;
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Object tag = this.tag;
        Object currentRating = this.currentRating;
        Object root = this.root;
        switch (mode) {
            case 0: {
                MovieBoxStaffProfile profile = (MovieBoxStaffProfile) root;
                MovieBoxStaff staff = (MovieBoxStaff) currentRating;
                Function0 onClick = (Function0) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                MovieBoxKt.InlineStyles(profile, staff, onClick, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            case 1: {
                // Passes the source URL, MIME type and title straight from root, currentRating and
                // tag, in slot order.
                String sourceUrl = (String) root;
                String mimeType = (String) currentRating;
                String title = (String) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                MovieBoxKt.VideoPlayer(sourceUrl, mimeType, title, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            case 2: {
                AdminDashboardBreakdown breakdown = (AdminDashboardBreakdown) root;
                Function1 firstAction = (Function1) currentRating;
                Function1 secondAction = (Function1) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                AdminUsersUpdater.breakdownCard(breakdown, firstAction, secondAction, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            case 3: {
                String title1 = (String) root;
                Function1 onClick = (Function1) currentRating;
                String description = (String) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                LabeledText.labeledButton(title1, onClick, description, composer, p0.d_2.updateChangedFlags(385));
                return result;
            }
            case 4: {
                AppNotice notice = (AppNotice) root;
                // Here tag holds the retry callback and currentRating the modifier, the layout
                // produced by the five-argument constructor when its second argument is a
                // Function0.
                Function0 onRetry = (Function0) tag;
                Modifier modifier = (Modifier) currentRating;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                ErrorMessageHelper.errorNotice(notice, onRetry, modifier, composer, p0.d_2.updateChangedFlags(49));
                return result;
            }
            case 5: {
                Function0 onClick = (Function0) tag;
                // Slots match the constructor that fixes mode 5: tag is the click callback, root
                // the modifier and currentRating the label.
                Modifier modifier = (Modifier) root;
                String label = (String) currentRating;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                AppUiHelpers.RefreshButton(onClick, modifier, label, composer, p0.d_2.updateChangedFlags(49));
                return result;
            }
            case 6: {
                Modifier modifier = (Modifier) root;
                DownloadCategory category = DownloadCategory.Downloads;
                Function1 onQuerySubmit = (Function1) currentRating;
                Function1 onClearClick = (Function1) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                // renderBar takes the flags value first and the Composer last, so its argument
                // order differs from the other branches.
                ByteFormatter.renderBar(p0.d_2.updateChangedFlags(439), modifier, onQuerySubmit, onClearClick, composer);
                return result;
            }
            case 7: {
                KingSeriesNoticeItem item = (KingSeriesNoticeItem) root;
                // tag is passed as the close callback and currentRating as the open callback.
                // Cases 7 and 8 share this layout and differ only in the item type and the target
                // card.
                Function0 onCloseClick = (Function0) tag;
                Function0 onOpenClick = (Function0) currentRating;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                FormReset.seriesNoticeCard(item, onCloseClick, onOpenClick, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            case 8: {
                KingAnnouncementItem item = (KingAnnouncementItem) root;
                Function0 onCloseClick = (Function0) tag;
                Function0 onOpenClick = (Function0) currentRating;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                FormReset.announcementCard(item, onCloseClick, onOpenClick, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            case 9: {
                ZentetiaUser user = (ZentetiaUser) root;
                // The dialog receives onDismiss from tag before onSave from currentRating, the
                // reverse of slot order.
                Function0 onDismiss = (Function0) tag;
                Function1 onSave = (Function1) currentRating;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                ComposeHelpers.ContactEditDialog(user, onDismiss, onSave, composer, p0.d_2.updateChangedFlags(49));
                return result;
            }
            case 10: {
                String title = (String) root;
                ImageVector icon = (ImageVector) currentRating;
                List items = (List) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                ComposeHelpers.SettingsItemGroup(title, icon, items, composer, p0.d_2.updateChangedFlags(7));
                return result;
            }
            case 11: {
                CategoryHighlightItem item = (CategoryHighlightItem) root;
                Function0 onClick = (Function0) tag;
                Modifier modifier = (Modifier) currentRating;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                ChatIcons.highlightCard(item, onClick, modifier, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            case 12: {
                String label = (String) root;
                // actionHandler in currentRating must be a Function1 and actionHandler1 in tag a
                // Function0, so each callback kind has to sit in its matching slot.
                Function1 actionHandler = (Function1) currentRating;
                Function0 actionHandler1 = (Function0) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                AccountStrings.accountEntry(label, actionHandler, actionHandler1, composer, p0.d_2.updateChangedFlags(1));
                return result;
            }
            default: {
                List entries = (List) root;
                String selected = (String) currentRating;
                Function1 onSelect = (Function1) tag;
                p0.Composer composer = (p0.Composer) value;
                ((Integer) value1).intValue();
                // accountList takes the flags first and the stored slots in reverse order: tag as
                // onSelect, currentRating as selected and root as entries.
                AccountStrings.accountList(p0.d_2.updateChangedFlags(1), onSelect, selected, entries, composer);
                return result;
            }
        }
    }

    public MultiActionLambda(ee.Function0 function0, androidx.compose.ui.Modifier modifier, String label, int i) {
        this.mode = 5;
        this.tag = function0;
        this.root = modifier;
        this.currentRating = label;
    }

    /**
     * Stores its second argument in tag and its third in currentRating. Java picks this overload
     * over the next one whenever the second argument's static type is ee.Function0, so such a
     * value never lands in currentRating.
     */
    public MultiActionLambda(Object root, ee.Function0 function0, Object currentRating, int i, int mode) {
        this.mode = mode;
        this.root = root;
        this.tag = function0;
        this.currentRating = currentRating;
    }

    /**
     * Stores the three objects in root, currentRating and tag in argument order and takes the mode
     * from the last int.
     */
    public MultiActionLambda(Object countryCode, Object uiState, Object countryName, int i, int i2) {
        this.mode = i2;
        this.root = countryCode;
        this.currentRating = uiState;
        this.tag = countryName;
    }
}
