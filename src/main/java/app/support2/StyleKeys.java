/*
 * Builds sixteen x0.a_2 values once, at class initialization, each from a content field of
 * DialogButtonsLambda, ScreenContent or SectionItemRenderer, the flag false and a fixed integer.
 * Because the static block reads those classes' static fields, first access to StyleKeys also
 * initializes each of them. Every field is final and assigned only in that block.
 */
package app.support2;

/**
 * Abstract and holding only static fields, so callers read StyleKeys.styleKeyA and the rest
 * directly, without creating an instance.
 */
public abstract class StyleKeys {
    /**
     * Declared in the same A-to-P order the static block assigns them, and no key reads another,
     * so that order carries no dependency.
     */
    public static final x0.a_2 styleKeyA;
    public static final x0.a_2 styleKeyB;
    public static final x0.a_2 styleKeyC;
    public static final x0.a_2 styleKeyD;
    public static final x0.a_2 styleKeyE;
    public static final x0.a_2 styleKeyF;
    public static final x0.a_2 styleKeyG;
    public static final x0.a_2 styleKeyH;
    public static final x0.a_2 styleKeyI;
    public static final x0.a_2 styleKeyJ;
    public static final x0.a_2 styleKeyK;
    public static final x0.a_2 styleKeyL;
    public static final x0.a_2 styleKeyM;
    public static final x0.a_2 styleKeyN;
    public static final x0.a_2 styleKeyO;
    public static final x0.a_2 styleKeyP;

    static {
        // Nine keys wrap ScreenContent fields, six wrap DialogButtonsLambda fields, and one,
        // styleKeyO, wraps SectionItemRenderer.VARIANT_2; ThemeKeys2 takes VARIANT_1 from the same
        // class.
        styleKeyA = new x0.a_2(DialogButtonsLambda.acknowledgeButton, false, 1454097686);
        styleKeyB = new x0.a_2(ScreenContent.ProfessionalIdentityColumn, false, -862299785);
        styleKeyC = new x0.a_2(ScreenContent.ProfileFeatureRows, false, 1756431206);
        styleKeyD = new x0.a_2(ScreenContent.EmptyIndicator, false, 274862229);
        styleKeyE = new x0.a_2(DialogButtonsLambda.closeLaterButton, false, 940573631);
        styleKeyF = new x0.a_2(ScreenContent.ContinueNotice, false, 1136684141);
        styleKeyG = new x0.a_2(DialogButtonsLambda.continueVersionButton, false, -1406297210);
        styleKeyH = new x0.a_2(ScreenContent.AccountUpdateNotice, false, -190768217);
        styleKeyI = new x0.a_2(DialogButtonsLambda.ageConfirmButton, false, 1980400706);
        styleKeyJ = new x0.a_2(DialogButtonsLambda.cancelTextButton, false, -1142295791);
        styleKeyK = new x0.a_2(ScreenContent.ClockIcon, false, -1243491691);
        styleKeyL = new x0.a_2(ScreenContent.AdultSectionLabel, false, -812574890);
        styleKeyM = new x0.a_2(ScreenContent.AdultWarning, false, -381658089);
        styleKeyN = new x0.a_2(ScreenContent.PermissionIcon, false, 2036216104);
        styleKeyO = new x0.a_2(SectionItemRenderer.VARIANT_2, false, 766083174);
        styleKeyP = new x0.a_2(DialogButtonsLambda.noAdultCategoryItem, false, -811207929);
    }
}
