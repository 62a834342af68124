/*
 * Defers one of three composables, userCard, userList or downloadItemRow, until invoke supplies
 * the composer. Each constructor fixes mode and places its arguments into shared fields, whose
 * types differ by mode. Invoke casts those fields back to the types the matching constructor
 * stored. Every branch uses a fixed changed mask, and the changed argument passed to invoke is not
 * read.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import app.download2.DownloadItem;
import callbacks.Action;
import callbacks.ComposableContent;
import callbacks.ValueAction;
import app.support.ByteFormatter;
import functional.FunctionMarker;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import runtime.FlagUtils;
import runtime.UiComposer;
import widgets.LabeledText;

public final class SyncActionContent implements ComposableContent {
    public final int mode;
    public final boolean enabled;
    public final boolean flagValue;
    /**
     * Holds an Action in modes 0 and 2 and a ValueAction in mode 1. Invoke casts it back to the
     * matching type.
     */
    public final FunctionMarker onError;
    public final Action onSuccess;
    /**
     * Holds an Action in modes 0 and 2 and a Set in mode 1.
     */
    public final Object extra;
    /**
     * Holds a ZentetiaUser, a List or a DownloadItem in modes 0, 1 and 2 respectively.
     */
    public final Object payload;

    /**
     * Mode 0 maps n to flagValue and onCreateAccount to enabled. The trailing int is not stored.
     */
    public SyncActionContent(ZentetiaUser user, boolean n, Action username, Action remember, boolean onCreateAccount, Action onRegisterClick, int canSubmit) {
        this.mode = 0;
        this.payload = user;
        this.flagValue = n;
        this.onSuccess = username;
        this.extra = remember;
        this.enabled = onCreateAccount;
        this.onError = onRegisterClick;
    }

    /**
     * Mode 1 maps z to flagValue and z2 to enabled. Invoke passes them to userList in that order,
     * after the Set.
     */
    public SyncActionContent(List children, Set list, boolean z, boolean z2, Action showAddAccount, ValueAction onLogin, int localI) {
        this.mode = 1;
        this.payload = children;
        this.extra = list;
        this.flagValue = z;
        this.enabled = z2;
        this.onSuccess = showAddAccount;
        this.onError = onLogin;
    }

    /**
     * Mode 2 maps canSubmit to flagValue and password2 to enabled. The trailing int is not stored.
     */
    public SyncActionContent(DownloadItem password1, boolean canSubmit, boolean password2, Action username, Action n, Action createAccountAbove, int password1Changed) {
        this.mode = 2;
        this.payload = password1;
        this.flagValue = canSubmit;
        this.enabled = password2;
        this.onSuccess = username;
        this.extra = n;
        this.onError = createAccountAbove;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Action registrationContent = (Action) extra;
                Action _registrationContent = (Action) onError;
                // userCard receives flagValue second and enabled fifth, with the fixed changed
                // mask 385.
                LabeledText.userCard((ZentetiaUser) payload, flagValue, onSuccess, registrationContent, enabled, _registrationContent, (UiComposer) composer, FlagUtils.updateChangedFlags(385));
                break;
            }
            case 1: {
                Set visibleSections = (Set) extra;
                ValueAction onCreateAccountClick = (ValueAction) onError;
                LabeledText.userList((List) payload, visibleSections, flagValue, enabled, onSuccess, onCreateAccountClick, (UiComposer) composer, FlagUtils.updateChangedFlags(196609));
                break;
            }
            // Reached for mode 2, the only value other than 0 and 1 that any constructor sets.
            default: {
                Action registrationContent = (Action) extra;
                Action _registrationContent = (Action) onError;
                ByteFormatter.downloadItemRow((DownloadItem) payload, flagValue, enabled, onSuccess, registrationContent, _registrationContent, (UiComposer) composer, FlagUtils.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
