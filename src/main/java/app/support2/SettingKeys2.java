/*
 * Creates shared x0.a_2 wrappers once, at class load. Twenty-seven are assigned in the static
 * block and two more come from field initializers. Each pairs a content entry from
 * DialogButtonsLambda, ContentSlots, GuideContent or StringScreenLambda with false and an integer
 * constant.
 */
package app.support2;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly.
 */
public abstract class SettingKeys2 {

    /**
     * The field letters follow assignment order only loosely (settingAA is declared second but
     * assigned last), so check the assignment to see which content a field wraps.
     */
    public static final x0.a_2 settingA;
    public static final x0.a_2 settingAA;
    public static final x0.a_2 settingB;
    public static final x0.a_2 settingC;
    public static final x0.a_2 settingD;
    public static final x0.a_2 settingE;
    public static final x0.a_2 settingF;
    public static final x0.a_2 settingG;
    public static final x0.a_2 settingH;
    public static final x0.a_2 settingI;
    public static final x0.a_2 settingJ;
    public static final x0.a_2 settingK;
    public static final x0.a_2 settingL;
    public static final x0.a_2 settingM;
    public static final x0.a_2 settingN;
    public static final x0.a_2 settingO;
    public static final x0.a_2 settingP;
    public static final x0.a_2 settingQ;
    public static final x0.a_2 settingR;
    public static final x0.a_2 settingS;
    public static final x0.a_2 settingT;
    public static final x0.a_2 settingU;
    public static final x0.a_2 settingV;
    public static final x0.a_2 settingW;
    public static final x0.a_2 settingX;
    public static final x0.a_2 settingY;
    public static final x0.a_2 settingZ;

    /** SupportScreenContent 10's payment reference field: its label and placeholder (StringScreenLambda 11, 12). */
    public static final x0.a_2 labelContent = new x0.a_2(StringScreenLambda.ReferenceLabel, false, -1107569996);
    /**
     * Its constant is exactly one below labelContent's. Both are field initializers, which Java
     * runs in textual order before the static block below.
     */
    public static final x0.a_2 placeholderContent = new x0.a_2(StringScreenLambda.ReferencePlaceholder, false, -1107569997);

    static {
        // Every final field declared without an initializer must be assigned exactly once in this
        // block or the class will not compile, so a new field also needs an assignment here.
        DialogButtonsLambda dialogCardContent = DialogButtonsLambda.cardContent;
        // Every wrapper in this class passes false, and all twenty-nine integer constants here are
        // distinct; keep that pattern when adding entries.
        settingA = new x0.a_2(dialogCardContent, false, 1447152207);
        ContentSlots contentOpenFolderIconButton = ContentSlots.OpenFolderIconButton;
        settingB = new x0.a_2(contentOpenFolderIconButton, false, 1479472378);
        ContentSlots contentHelpButton = ContentSlots.HelpButton;
        settingC = new x0.a_2(contentHelpButton, false, 416286426);
        ContentSlots contentOpenFolderPlainButton = ContentSlots.OpenFolderPlainButton;
        settingD = new x0.a_2(contentOpenFolderPlainButton, false, -110927132);
        ContentSlots contentCloseTextButton = ContentSlots.CloseTextButton;
        settingE = new x0.a_2(contentCloseTextButton, false, 1363202611);
        GuideContent guideIconAccentSpacer = GuideContent.IconAccentSpacer;
        settingF = new x0.a_2(guideIconAccentSpacer, false, -982167625);
        GuideContent guideFilesLocationQuestion = GuideContent.FilesLocationQuestion;
        settingG = new x0.a_2(guideFilesLocationQuestion, false, 948063224);
        GuideContent guideStorageLocationInfo = GuideContent.StorageLocationInfo;
        settingH = new x0.a_2(guideStorageLocationInfo, false, 578931530);
        StringScreenLambda stringDownloadCompleteDialog = StringScreenLambda.DownloadCompleteDialog;
        settingI = new x0.a_2(stringDownloadCompleteDialog, false, -1416673223);
        DialogButtonsLambda dialogMoveToDownloadButton = DialogButtonsLambda.moveToDownloadButton;
        settingJ = new x0.a_2(dialogMoveToDownloadButton, false, 749787686);
        DialogButtonsLambda dialogOpenSettingsButton = DialogButtonsLambda.openSettingsButton;
        settingK = new x0.a_2(dialogOpenSettingsButton, false, -109049976);
        DialogButtonsLambda dialogCloseButton = DialogButtonsLambda.closeButton;
        settingL = new x0.a_2(dialogCloseButton, false, -515060938);
        StringScreenLambda stringFileSavedNotice = StringScreenLambda.FileSavedNotice;
        settingM = new x0.a_2(stringFileSavedNotice, false, -211316494);
        StringScreenLambda stringCopyFailedNotice = StringScreenLambda.CopyFailedNotice;
        settingN = new x0.a_2(stringCopyFailedNotice, false, -1002116869);
        GuideContent guideDownloadStorageNotice = GuideContent.DownloadStorageNotice;
        settingO = new x0.a_2(guideDownloadStorageNotice, false, -653187470);
        DialogButtonsLambda dialogCopyPathButton = DialogButtonsLambda.copyPathButton;
        settingP = new x0.a_2(dialogCopyPathButton, false, -1060410190);
        DialogButtonsLambda dialogMoveNoticeButton = DialogButtonsLambda.moveNoticeButton;
        settingQ = new x0.a_2(dialogMoveNoticeButton, false, -1203603543);
        DialogButtonsLambda dialogRetryButton = DialogButtonsLambda.retryButton;
        settingR = new x0.a_2(dialogRetryButton, false, 1528603661);
        ContentSlots contentCloseButton = ContentSlots.CloseButton;
        settingS = new x0.a_2(contentCloseButton, false, -1773056787);
        ContentSlots contentCancelTextButton = ContentSlots.CancelTextButton;
        settingT = new x0.a_2(contentCancelTextButton, false, 99994660);
        GuideContent guideVideoAvailableNotice = GuideContent.VideoAvailableNotice;
        settingU = new x0.a_2(guideVideoAvailableNotice, false, -341006297);
        ContentSlots contentOpenWithVlcButton = ContentSlots.OpenWithVlcButton;
        settingV = new x0.a_2(contentOpenWithVlcButton, false, -1728360048);
        ContentSlots contentOpenSettingsButton = ContentSlots.OpenSettingsButton;
        settingW = new x0.a_2(contentOpenSettingsButton, false, -818445130);
        GuideContent guideIconSpacer = GuideContent.IconSpacer;
        settingX = new x0.a_2(guideIconSpacer, false, 1366166367);
        GuideContent guideNewBadge = GuideContent.NewBadge;
        settingY = new x0.a_2(guideNewBadge, false, -1622496671);
        ContentSlots contentStartDownloadButton = ContentSlots.StartDownloadButton;
        settingZ = new x0.a_2(contentStartDownloadButton, false, 2085611114);
        ContentSlots contentRetryButton = ContentSlots.RetryButton;
        // The last assignment in the block; it comes after settingZ even though settingAA is
        // declared right after settingA.
        settingAA = new x0.a_2(contentRetryButton, false, 1134685664);
    }
}
