/*
 * Builds 15 shared static x0.a_2 values when the class is first initialized, each from a constant
 * of ActionButtonContent2, ComposableLambdas2 or SectionItemRenderer, with false and a fixed int.
 * A field's content is set by its initializer, not by its name: titleStyle, for example, holds
 * ActionButtonContent2.itemSpacer. overlineStyle and sectionStyle here are separate fields from
 * the ones with the same names in ButtonTextStyles, and they hold different content.
 */
package app.support2;

public abstract class TypographyStyles {
    /**
     * None of these 15 fields has an initializer, so the static block must assign each of them
     * exactly once or the class does not compile.
     */
    public static final x0.a_2 titleStyle;
    public static final x0.a_2 subtitleStyle;
    public static final x0.a_2 bodyStyle;
    public static final x0.a_2 captionStyle;
    public static final x0.a_2 labelStyle;
    public static final x0.a_2 overlineStyle;
    public static final x0.a_2 buttonStyle;
    public static final x0.a_2 headerStyle;
    public static final x0.a_2 smallStyle;
    public static final x0.a_2 largeStyle;
    public static final x0.a_2 tinyStyle;
    public static final x0.a_2 mediumStyle;
    public static final x0.a_2 footnoteStyle;
    public static final x0.a_2 sectionStyle;
    public static final x0.a_2 hintStyle;

    static {
        // Each local only carries its constant into the constructor call that follows; the flag is
        // false in every construction.
        ActionButtonContent2 itemSpacer = ActionButtonContent2.itemSpacer;
        titleStyle = new x0.a_2(itemSpacer, false, -1203977058);
        // VARIANT_10 is the only SectionItemRenderer content here, while ButtonTextStyles uses
        // VARIANT_11.
        SectionItemRenderer variant10 = SectionItemRenderer.VARIANT_10;
        subtitleStyle = new x0.a_2(variant10, false, -1275871705);
        ActionButtonContent2 sectionSpacerEnabled = ActionButtonContent2.sectionSpacerEnabled;
        bodyStyle = new x0.a_2(sectionSpacerEnabled, false, -358649178);
        ActionButtonContent2 sectionSpacerDisabled = ActionButtonContent2.sectionSpacerDisabled;
        captionStyle = new x0.a_2(sectionSpacerDisabled, false, 1724899943);
        ComposableLambdas2 menuIcon = ComposableLambdas2.MenuIcon;
        labelStyle = new x0.a_2(menuIcon, false, -1913779548);
        ComposableLambdas2 closeIcon = ComposableLambdas2.CloseIcon;
        overlineStyle = new x0.a_2(closeIcon, false, 963232987);
        ComposableLambdas2 hdBadgeRow = ComposableLambdas2.HdBadgeRow;
        buttonStyle = new x0.a_2(hdBadgeRow, false, -360084158);
        ActionButtonContent2 playButton = ActionButtonContent2.playButton;
        headerStyle = new x0.a_2(playButton, false, 666259528);
        ActionButtonContent2 downloadButton = ActionButtonContent2.downloadButton;
        smallStyle = new x0.a_2(downloadButton, false, 1061644618);
        ComposableLambdas2 starIconRow = ComposableLambdas2.StarIconRow;
        largeStyle = new x0.a_2(starIconRow, false, 1651820405);
        ComposableLambdas2 tintedIcon = ComposableLambdas2.TintedIcon;
        tinyStyle = new x0.a_2(tintedIcon, false, 1124846354);
        ComposableLambdas2 tintedIconSecondary = ComposableLambdas2.TintedIconSecondary;
        mediumStyle = new x0.a_2(tintedIconSecondary, false, 1709464585);
        ComposableLambdas2 editIconRow = ComposableLambdas2.EditIconRow;
        footnoteStyle = new x0.a_2(editIconRow, false, -1882376014);
        ComposableLambdas2 swipeHintRow = ComposableLambdas2.SwipeHintRow;
        sectionStyle = new x0.a_2(swipeHintRow, false, -774249083);
        ComposableLambdas2 newEpisodeRow = ComposableLambdas2.NewEpisodeRow;
        // hintStyle is assigned last; when this block finishes, every field holds a value.
        hintStyle = new x0.a_2(newEpisodeRow, false, 1381553925);
    }
}
