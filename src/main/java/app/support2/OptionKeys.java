/*
 * Builds seven shared x0.a_2 values once, at class load. Each wraps a ContentSlots or GuideContent
 * entry together with false and a fixed integer constant, and is exposed as a static final field.
 */
package app.support2;

/**
 * Declared abstract, so it cannot be instantiated directly and only holds static values.
 */
public abstract class OptionKeys {

    public static final x0.a_2 optionA;
    public static final x0.a_2 optionB;
    public static final x0.a_2 optionC;
    public static final x0.a_2 optionD;
    public static final x0.a_2 optionE;
    public static final x0.a_2 optionF;
    public static final x0.a_2 optionG;

    static {
        // All seven fields are final and assigned in this block, so Java sets them before any
        // outside read of OptionKeys completes.
        ContentSlots contentSelectAllButton = ContentSlots.SelectAllButton;
        // Each wrapper takes the content entry, false and an integer constant; every constant in
        // this class is distinct.
        optionA = new x0.a_2(contentSelectAllButton, false, 296423101);
        GuideContent guideIconPlaceholderB = GuideContent.IconPlaceholderB;
        optionB = new x0.a_2(guideIconPlaceholderB, false, 23388189);
        ContentSlots contentPlaceholderItem = ContentSlots.PlaceholderItem;
        optionC = new x0.a_2(contentPlaceholderItem, false, -792078820);
        ContentSlots contentShowAllButton = ContentSlots.ShowAllButton;
        new x0.a_2(contentShowAllButton, false, 1889470760);
        new x0.a_2(GuideContent.IconPlaceholderC, false, -251497528);
        ContentSlots contentEmptyListItem = ContentSlots.EmptyListItem;
        new x0.a_2(contentEmptyListItem, false, 1861168367);
        ContentSlots contentNoLocalVideosCard = ContentSlots.NoLocalVideosCard;
        optionD = new x0.a_2(contentNoLocalVideosCard, false, 143926989);
        new x0.a_2(ContentSlots.TrailingItem, false, 1324235672);
        ContentSlots contentNoDownloadsItem = ContentSlots.NoDownloadsItem;
        optionE = new x0.a_2(contentNoDownloadsItem, false, 2144392047);
        ContentSlots contentLocalVideoSearchCard = ContentSlots.LocalVideoSearchCard;
        optionF = new x0.a_2(contentLocalVideoSearchCard, false, -1798326567);
        new x0.a_2(GuideContent.IconPlaceholderA, false, 2000767983);
        GuideContent guideSrtBadge = GuideContent.SrtBadge;
        optionG = new x0.a_2(guideSrtBadge, false, 2122053265);
    }
}
