/*
 * Holds a fixed table of twenty-one shared ComposableSlot constants, built once when the class is
 * initialized. Each constant wraps a member of ComposeLambdas, ScreenContentLambda,
 * SectionItemRenderer, ActionButtonContent or ActionButtonContent2, together with false and a
 * per-slot integer. As in the primary table, the field names describe tokens but the code only
 * pairs another holder's member with constant arguments.
 */
package app.support2;

import composable.ComposableSlot;

/**
 * Abstract with only static fields, so it works as a namespace; every reader of a field gets the
 * same ComposableSlot instance.
 */
public abstract class ColorTokensSecondary {
    /**
     * Declaration order sets initialization order, and first access to any field also initializes
     * each referenced holder class. Every slot passes false, and no integer argument repeats
     * within this table.
     */
    public static final ComposableSlot secondaryBackgroundToken = new ComposableSlot(ComposeLambdas.smallShowIcon, false, -282223355);
    public static final ComposableSlot secondarySurfaceToken = new ComposableSlot(ComposeLambdas.searchNameOrIdField, false, 1846816469);
    /**
     * ScreenContentLambda VARIANT_0 through VARIANT_4 each appear exactly once in this table,
     * spread over this line and the slots further down.
     */
    public static final ComposableSlot secondaryAccentToken = new ComposableSlot(ScreenContentLambda.VARIANT_2, false, 615523926);
    public static final ComposableSlot secondaryHighlightToken = new ComposableSlot(ScreenContentLambda.VARIANT_3, false, 1830527951);
    public static final ComposableSlot secondaryMutedToken = new ComposableSlot(SectionItemRenderer.VARIANT_14, false, 607881326);
    public static final ComposableSlot secondaryHoverToken = new ComposableSlot(ActionButtonContent.RETRY_BUTTON, false, 222503208);
    public static final ComposableSlot secondaryPressedToken = new ComposableSlot(ActionButtonContent.ITEM_CONTENT, false, -1983641101);
    public static final ComposableSlot secondaryFocusToken = new ComposableSlot(ActionButtonContent.LOAD_MORE_BUTTON, false, -255792243);
    public static final ComposableSlot secondaryDisabledToken = new ComposableSlot(ScreenContentLambda.VARIANT_4, false, -622914388);
    public static final ComposableSlot secondaryDividerToken = new ComposableSlot(SectionItemRenderer.VARIANT_13, false, -1160623378);
    public static final ComposableSlot secondaryOverlayToken = new ComposableSlot(ActionButtonContent2.retryOutlinedButtonSecond, false, 477318006);
    public static final ComposableSlot secondaryScrimToken = new ComposableSlot(ComposeLambdas.searchDiscussionField, false, 2086376109);
    public static final ComposableSlot secondaryRippleToken = new ComposableSlot(ComposeLambdas.tintedActionIcon, false, -2026857938);
    public static final ComposableSlot secondaryIconToken = new ComposableSlot(ComposeLambdas.clearSearchButton, false, 1555101860);
    public static final ComposableSlot secondaryTextToken = new ComposableSlot(ActionButtonContent2.animatedDivider, false, 538688053);
    public static final ComposableSlot secondaryLinkToken = new ComposableSlot(ComposeLambdas.dragHandle, false, -268828225);
    public static final ComposableSlot secondaryErrorToken = new ComposableSlot(ActionButtonContent2.openCurrentTextButton, false, 1434099465);
    public static final ComposableSlot secondarySuccessToken = new ComposableSlot(ActionButtonContent.CANCEL_BUTTON, false, 780793458);
    public static final ComposableSlot secondaryWarningToken = new ComposableSlot(ComposeLambdas.avatarCard, false, 263633705);
    public static final ComposableSlot secondaryInfoToken = new ComposableSlot(ScreenContentLambda.VARIANT_0, false, 548769608);
    public static final ComposableSlot secondaryContainerToken = new ComposableSlot(ScreenContentLambda.VARIANT_1, false, 1989076787);
}
