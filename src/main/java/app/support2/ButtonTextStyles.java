/*
 * Builds one shared static x0.a_2 value per field when the class is first initialized, each from a
 * content constant, the flag false and a fixed int, so callers read prebuilt instances instead of
 * constructing them. The content comes from constants of SectionItemRenderer,
 * ActionButtonContent2, ComposableLambdas2 and SupportWidgets. A field's content is set by its
 * initializer, not by its name: headlineStyle, for example, holds SectionItemRenderer.VARIANT_11
 * and displayStyle holds ActionButtonContent2.retryOutlinedButton. To learn what a field carries,
 * read the right-hand side of its assignment.
 */
package app.support2;

public abstract class ButtonTextStyles {
    /**
     * These 27 fields have no initializer, so the static block below must assign each of them
     * exactly once; javac rejects the class if one is missed or assigned twice.
     */
    public static final x0.a_2 headlineStyle;
    public static final x0.a_2 displayStyle;
    public static final x0.a_2 labelLargeStyle;
    public static final x0.a_2 labelMediumStyle;
    public static final x0.a_2 labelSmallStyle;
    public static final x0.a_2 titleLargeStyle;
    public static final x0.a_2 titleMediumStyle;
    public static final x0.a_2 titleSmallStyle;
    public static final x0.a_2 bodyLargeStyle;
    public static final x0.a_2 bodyMediumStyle;
    public static final x0.a_2 bodySmallStyle;
    public static final x0.a_2 buttonLargeStyle;
    public static final x0.a_2 buttonSmallStyle;
    public static final x0.a_2 overlineStyle;
    public static final x0.a_2 captionLargeStyle;
    public static final x0.a_2 captionSmallStyle;
    public static final x0.a_2 sectionStyle;
    public static final x0.a_2 chipStyle;
    public static final x0.a_2 tabStyle;
    public static final x0.a_2 hintStyle;
    public static final x0.a_2 linkStyle;
    public static final x0.a_2 toolbarStyle;
    public static final x0.a_2 menuStyle;
    public static final x0.a_2 codeStyle;
    public static final x0.a_2 badgeStyle;
    public static final x0.a_2 cardStyle;
    public static final x0.a_2 trailingStyle;
    /** SupportContentLambda's edit banner button, saving bar and image button (SupportWidgets). */
    public static final x0.a_2 editButtonContent = new x0.a_2(SupportWidgets.editButtonContent, false, 1830412251);
    public static final x0.a_2 savingIndicatorContent = new x0.a_2(SupportWidgets.savingIndicatorContent, false, -402913327);
    public static final x0.a_2 imageButtonContent = new x0.a_2(SupportWidgets.imageButtonContent, false, 926530144);

    static {
        // Each pair reads one constant into a local and passes it straight to the x0.a_2
        // constructor that follows; the local has no other use.
        SectionItemRenderer variant11 = SectionItemRenderer.VARIANT_11;
        // SectionItemRenderer.VARIANT_11 is the only SectionItemRenderer content in this class;
        // the remaining 26 assignments in this block take their content from ActionButtonContent2
        // or ComposableLambdas2.
        headlineStyle = new x0.a_2(variant11, false, 71328457);
        ActionButtonContent2 retryOutlinedButton = ActionButtonContent2.retryOutlinedButton;
        // The flag argument is false in all 30 constructions in this class, and each construction
        // passes its own int literal; none is repeated.
        displayStyle = new x0.a_2(retryOutlinedButton, false, 1106096916);
        ComposableLambdas2 shareIconRow = ComposableLambdas2.ShareIconRow;
        labelLargeStyle = new x0.a_2(shareIconRow, false, -1966821186);
        ComposableLambdas2 readOnlyChannelRow = ComposableLambdas2.ReadOnlyChannelRow;
        labelMediumStyle = new x0.a_2(readOnlyChannelRow, false, -1382810958);
        ActionButtonContent2 copyFilledButton = ActionButtonContent2.copyFilledButton;
        labelSmallStyle = new x0.a_2(copyFilledButton, false, 2132388795);
        ActionButtonContent2 receiptButton = ActionButtonContent2.receiptButton;
        titleLargeStyle = new x0.a_2(receiptButton, false, -1003353968);
        ActionButtonContent2 noOutlinedButton = ActionButtonContent2.noOutlinedButton;
        titleMediumStyle = new x0.a_2(noOutlinedButton, false, -1497409006);
        ActionButtonContent2 communicateOutlinedButton = ActionButtonContent2.communicateOutlinedButton;
        titleSmallStyle = new x0.a_2(communicateOutlinedButton, false, -1705267895);
        ComposableLambdas2 messagePlaceholder = ComposableLambdas2.MessagePlaceholder;
        bodyLargeStyle = new x0.a_2(messagePlaceholder, false, -1823818211);
        ComposableLambdas2 loadingIndicator = ComposableLambdas2.LoadingIndicator;
        bodyMediumStyle = new x0.a_2(loadingIndicator, false, -1602793168);
        ActionButtonContent2 profileLoadingItem = ActionButtonContent2.profileLoadingItem;
        bodySmallStyle = new x0.a_2(profileLoadingItem, false, -1979561569);
        ComposableLambdas2 noSeriesMessage = ComposableLambdas2.NoSeriesMessage;
        buttonLargeStyle = new x0.a_2(noSeriesMessage, false, -236282957);
        ActionButtonContent2 finishedButton = ActionButtonContent2.finishedButton;
        buttonSmallStyle = new x0.a_2(finishedButton, false, 352275118);
        ComposableLambdas2 loadingIndicatorDefault = ComposableLambdas2.LoadingIndicatorDefault;
        // LoadingIndicatorDefault is a separate ComposableLambdas2 constant from LoadingIndicator,
        // which bodyMediumStyle holds, so the two fields carry different content.
        overlineStyle = new x0.a_2(loadingIndicatorDefault, false, 1344211024);
        ComposableLambdas2 cancelEditLabel = ComposableLambdas2.CancelEditLabel;
        captionLargeStyle = new x0.a_2(cancelEditLabel, false, -1701795074);
        ActionButtonContent2 animatedProgressVisibility = ActionButtonContent2.animatedProgressVisibility;
        captionSmallStyle = new x0.a_2(animatedProgressVisibility, false, -308685049);
        ComposableLambdas2 cancelReplyLabel = ComposableLambdas2.CancelReplyLabel;
        sectionStyle = new x0.a_2(cancelReplyLabel, false, -1250202590);
        ComposableLambdas2 iconWithTint = ComposableLambdas2.IconWithTint;
        chipStyle = new x0.a_2(iconWithTint, false, -2082543771);
        ComposableLambdas2 groupSettingsLabel = ComposableLambdas2.GroupSettingsLabel;
        tabStyle = new x0.a_2(groupSettingsLabel, false, -803626057);
        ComposableLambdas2 groupSettingsIcon = ComposableLambdas2.GroupSettingsIcon;
        hintStyle = new x0.a_2(groupSettingsIcon, false, -598941472);
        ComposableLambdas2 emptyIconButton = ComposableLambdas2.EmptyIconButton;
        linkStyle = new x0.a_2(emptyIconButton, false, -1846227307);
        ActionButtonContent2 resetTextButton = ActionButtonContent2.resetTextButton;
        toolbarStyle = new x0.a_2(resetTextButton, false, -571699915);
        ComposableLambdas2 rowContent = ComposableLambdas2.RowContent;
        menuStyle = new x0.a_2(rowContent, false, -2106045662);
        ComposableLambdas2 calendarIconRow = ComposableLambdas2.CalendarIconRow;
        codeStyle = new x0.a_2(calendarIconRow, false, -1008727773);
        ActionButtonContent2 checkmarkToggle = ActionButtonContent2.checkmarkToggle;
        badgeStyle = new x0.a_2(checkmarkToggle, false, -1309052854);
        ComposableLambdas2 actionButtonRow = ComposableLambdas2.ActionButtonRow;
        cardStyle = new x0.a_2(actionButtonRow, false, -80387215);
        ComposableLambdas2 trailingContent = ComposableLambdas2.TrailingContent;
        // trailingStyle is assigned last; once this block finishes, every static final field in
        // the class holds a value.
        trailingStyle = new x0.a_2(trailingContent, false, -311672599);
    }
}
