/*
 * Holds a fixed table of twenty-five shared ComposableSlot constants. Each constant pairs a member
 * of AccountActionContent, ButtonContentLambda or SectionItemRenderer with the argument false and
 * an integer constant. Nothing here computes a color despite the field names; each field only
 * wraps another holder's member with two constant arguments. All slots are built once, when the
 * class is first initialized, and every reader then shares the same instances.
 */
package app.support2;

import composable.ComposableSlot;

/**
 * Abstract and free of instance members, so it is never instantiated and serves only as a
 * namespace; callers read the static fields directly.
 */
public abstract class ColorTokensPrimary {
    /**
     * Static initializers run top to bottom the first time any field is accessed, which also
     * initializes each referenced holder class. The integer third argument is different for every
     * slot in this table, and the second argument is always false.
     */
    public static final ComposableSlot primaryBackgroundToken = new ComposableSlot(AccountActionContent.SearchPrompt, false, -13975333);
    public static final ComposableSlot primaryOnBackgroundToken = new ComposableSlot(AccountActionContent.AccountSubtitleRow, false, -601437604);
    public static final ComposableSlot primarySurfaceToken = new ComposableSlot(AccountActionContent.ReconnectSubtitle, false, 868251760);
    public static final ComposableSlot primaryContainerToken = new ComposableSlot(ButtonContentLambda.listItem, false, 1450058743);
    public static final ComposableSlot primaryOnContainerToken = new ComposableSlot(ButtonContentLambda.retryOutlinedButton, false, -1025498917);
    public static final ComposableSlot primaryBorderToken = new ComposableSlot(ButtonContentLambda.createUserButton, false, -2064624358);
    public static final ComposableSlot primaryAccentToken = new ComposableSlot(AccountActionContent.RetryLoadingLabel, false, -2073461579);
    public static final ComposableSlot primaryHighlightToken = new ComposableSlot(AccountActionContent.AccountSpacedRow, false, 1004026104);
    public static final ComposableSlot primaryMutedToken = new ComposableSlot(ButtonContentLambda.deleteButton, false, -1328477754);
    public static final ComposableSlot primaryHoverToken = new ComposableSlot(ButtonContentLambda.cancelTextButton, false, 87426773);
    public static final ComposableSlot primaryPressedToken = new ComposableSlot(AccountActionContent.AccountNameRow, false, 1980988761);
    public static final ComposableSlot primaryFocusToken = new ComposableSlot(AccountActionContent.DeleteAccountWarning, false, -1786584485);
    public static final ComposableSlot primaryDisabledToken = new ComposableSlot(ButtonContentLambda.releaseButton, false, 1204972527);
    public static final ComposableSlot primaryDividerToken = new ComposableSlot(ButtonContentLambda.cancelTextButtonTwo, false, 384590142);
    public static final ComposableSlot primaryOverlayToken = new ComposableSlot(AccountActionContent.AdminLabelRow, false, -968472894);
    public static final ComposableSlot primaryScrimToken = new ComposableSlot(AccountActionContent.RemoveDeviceConfirm, false, -958702333);
    public static final ComposableSlot primaryShadowToken = new ComposableSlot(AccountActionContent.DeviceReconnectNote, false, -948931772);
    public static final ComposableSlot primaryRippleToken = new ComposableSlot(AccountActionContent.SectionTitleRow, false, 380095867);
    public static final ComposableSlot primaryIconToken = new ComposableSlot(ButtonContentLambda.createButton, false, -848165715);
    public static final ComposableSlot primaryTextToken = new ComposableSlot(ButtonContentLambda.dashboardButton, false, -546823281);
    public static final ComposableSlot primaryLinkToken = new ComposableSlot(AccountActionContent.ActionSubtitleRow, false, 1324757436);
    public static final ComposableSlot primaryErrorToken = new ComposableSlot(ButtonContentLambda.createAccountButton, false, -1557172053);
    public static final ComposableSlot primarySuccessToken = new ComposableSlot(ButtonContentLambda.refreshButton, false, 1476294409);
    /**
     * This is the only slot here whose content comes from SectionItemRenderer; all the others use
     * AccountActionContent or ButtonContentLambda.
     */
    public static final ComposableSlot primaryWarningToken = new ComposableSlot(SectionItemRenderer.VARIANT_0, false, 2134590805);
    public static final ComposableSlot primaryInfoToken = new ComposableSlot(ButtonContentLambda.retryButton, false, 1979925930);
}
