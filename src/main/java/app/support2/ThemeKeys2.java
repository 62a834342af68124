/*
 * Holds sixty-one x0.a_2 values built once, at class initialization. Each is built from a content
 * field of ButtonContentLambda, ScreenContent, AccountActionContent, SectionItemRenderer or
 * DialogButtonsLambda, together with false and a fixed integer. Because the static block reads
 * those classes' static fields, first use of ThemeKeys2 initializes each of them too. Three more
 * fields at the end alias existing values rather than building new ones, so they are the same
 * objects as the keys they copy. Every field is final, so none changes after initialization.
 */
package app.support2;

/**
 * Abstract and holding only static fields, so callers read ThemeKeys2.themeKeyA and the rest
 * directly, without creating an instance.
 */
public abstract class ThemeKeys2 {
    /**
     * Fields are listed in string-sorted name order, so themeKeyAa to themeKeyAz sit between
     * themeKeyA and themeKeyB; each of the sixty-one is assigned exactly once in the static block,
     * as Java requires of a static final field.
     */
    public static final x0.a_2 themeKeyA;
    public static final x0.a_2 themeKeyAa;
    public static final x0.a_2 themeKeyAb;
    public static final x0.a_2 themeKeyAc;
    public static final x0.a_2 themeKeyAd;
    public static final x0.a_2 themeKeyAe;
    public static final x0.a_2 themeKeyAf;
    public static final x0.a_2 themeKeyAg;
    public static final x0.a_2 themeKeyAh;
    public static final x0.a_2 themeKeyAi;
    public static final x0.a_2 themeKeyAj;
    public static final x0.a_2 themeKeyAk;
    public static final x0.a_2 themeKeyAl;
    public static final x0.a_2 themeKeyAm;
    public static final x0.a_2 themeKeyAn;
    public static final x0.a_2 themeKeyAo;
    public static final x0.a_2 themeKeyAp;
    public static final x0.a_2 themeKeyAq;
    public static final x0.a_2 themeKeyAr;
    public static final x0.a_2 themeKeyAs;
    public static final x0.a_2 themeKeyAt;
    public static final x0.a_2 themeKeyAu;
    public static final x0.a_2 themeKeyAv;
    public static final x0.a_2 themeKeyAw;
    public static final x0.a_2 themeKeyAx;
    public static final x0.a_2 themeKeyAy;
    public static final x0.a_2 themeKeyAz;
    public static final x0.a_2 themeKeyB;
    public static final x0.a_2 themeKeyBa;
    public static final x0.a_2 themeKeyBb;
    public static final x0.a_2 themeKeyBc;
    public static final x0.a_2 themeKeyBd;
    public static final x0.a_2 themeKeyBe;
    public static final x0.a_2 themeKeyBf;
    public static final x0.a_2 themeKeyBg;
    public static final x0.a_2 themeKeyBh;
    public static final x0.a_2 themeKeyBi;
    public static final x0.a_2 themeKeyC;
    public static final x0.a_2 themeKeyD;
    public static final x0.a_2 themeKeyE;
    public static final x0.a_2 themeKeyF;
    public static final x0.a_2 themeKeyG;
    public static final x0.a_2 themeKeyH;
    public static final x0.a_2 themeKeyI;
    public static final x0.a_2 themeKeyJ;
    public static final x0.a_2 themeKeyK;
    public static final x0.a_2 themeKeyL;
    public static final x0.a_2 themeKeyM;
    public static final x0.a_2 themeKeyN;
    public static final x0.a_2 themeKeyO;
    public static final x0.a_2 themeKeyP;
    public static final x0.a_2 themeKeyQ;
    public static final x0.a_2 themeKeyR;
    public static final x0.a_2 themeKeyS;
    public static final x0.a_2 themeKeyT;
    public static final x0.a_2 themeKeyU;
    public static final x0.a_2 themeKeyV;
    public static final x0.a_2 themeKeyW;
    public static final x0.a_2 themeKeyX;
    public static final x0.a_2 themeKeyY;
    public static final x0.a_2 themeKeyZ;

    static {
        // Every key gets false as its middle argument, and only the first and last arguments vary.
        // Each right side reads a field of another class, never another themeKey, so reordering
        // these lines would change no value.
        themeKeyA = new x0.a_2(ButtonContentLambda.cancelTextButtonThree, false, 1558913654);
        // Assignment runs A to Z, then Aa to Az, then Ba to Bi, which differs from the declaration
        // order above.
        themeKeyB = new x0.a_2(ButtonContentLambda.releaseFilledButton, false, 1603302122);
        themeKeyC = new x0.a_2(ButtonContentLambda.dateButton, false, -791095661);
        themeKeyD = new x0.a_2(ButtonContentLambda.deleteFilledButton, false, 410045682);
        // Across the block, 19 keys wrap ScreenContent fields, 18 wrap ButtonContentLambda, 18
        // wrap AccountActionContent, 5 wrap DialogButtonsLambda and 1 wraps SectionItemRenderer,
        // which makes 61 in all.
        themeKeyE = new x0.a_2(ScreenContent.AboutTitle, false, 1905050167);
        themeKeyF = new x0.a_2(ScreenContent.ActionsLabel, false, -851221542);
        themeKeyG = new x0.a_2(ScreenContent.ModifyLabel, false, 834626786);
        themeKeyH = new x0.a_2(ScreenContent.ActionsIcon, false, -1875619163);
        themeKeyI = new x0.a_2(ScreenContent.UnlockDeviceLabel, false, -1186362791);
        // AccountActionContent keys are spread over the alphabet (J to O, R, S, U to Y, Ac, Af, Aj
        // to Al), so a key's letter says nothing about which class it wraps; check the right side
        // instead.
        themeKeyJ = new x0.a_2(AccountActionContent.ReactivateTitleRow, false, 1312428892);
        themeKeyK = new x0.a_2(AccountActionContent.DeleteLabelRow, false, -2132316803);
        themeKeyL = new x0.a_2(AccountActionContent.ExpirationWarning, false, -2113125504);
        themeKeyM = new x0.a_2(AccountActionContent.ModifyExpirationLabel, false, -1417625510);
        themeKeyN = new x0.a_2(AccountActionContent.ReactivateButtonRow, false, 1081166173);
        themeKeyO = new x0.a_2(AccountActionContent.DownloadDiagnosticRow, false, -706327280);
        themeKeyP = new x0.a_2(ButtonContentLambda.applyButton, false, 1912524531);
        themeKeyQ = new x0.a_2(ButtonContentLambda.cancelTextButtonFour, false, -579327868);
        themeKeyR = new x0.a_2(AccountActionContent.EmptyDiagnosticNote, false, -1243701376);
        themeKeyS = new x0.a_2(AccountActionContent.ModifyExpirationText, false, 1112726623);
        themeKeyT = new x0.a_2(ButtonContentLambda.cancelTextButtonFive, false, 847871584);
        themeKeyU = new x0.a_2(AccountActionContent.ExpirationIcon, false, -427607775);
        themeKeyV = new x0.a_2(AccountActionContent.ExpirationSlider, false, -806790308);
        themeKeyW = new x0.a_2(AccountActionContent.ReactivateAssistantText, false, -939114053);
        themeKeyX = new x0.a_2(AccountActionContent.ExpirationNote, false, -774772311);
        themeKeyY = new x0.a_2(AccountActionContent.AppSwitchRow, false, 407850190);
        themeKeyZ = new x0.a_2(ButtonContentLambda.reactivateButton, false, 853077663);
        themeKeyAa = new x0.a_2(ButtonContentLambda.closeButton, false, 1962519988);
        themeKeyAb = new x0.a_2(ButtonContentLambda.modifyButton, false, -968366602);
        themeKeyAc = new x0.a_2(AccountActionContent.DiagnosticColumn, false, -905359097);
        themeKeyAd = new x0.a_2(ButtonContentLambda.copySummaryButton, false, 271550853);
        themeKeyAe = new x0.a_2(ButtonContentLambda.reviewButton, false, 998001539);
        themeKeyAf = new x0.a_2(AccountActionContent.ActionIconRow, false, 1067681402);
        // The only SectionItemRenderer entry in this block; StyleKeys takes VARIANT_2 from the
        // same class.
        themeKeyAg = new x0.a_2(SectionItemRenderer.VARIANT_1, false, 510912503);
        themeKeyAh = new x0.a_2(ButtonContentLambda.backButton, false, 519538216);
        themeKeyAi = new x0.a_2(ButtonContentLambda.retryFilledButton, false, 1897363494);
        themeKeyAj = new x0.a_2(AccountActionContent.ServerIconRow, false, 102879967);
        themeKeyAk = new x0.a_2(AccountActionContent.ContactIconRow, false, -1784595306);
        themeKeyAl = new x0.a_2(AccountActionContent.DefaultIconRow, false, 1731066554);
        themeKeyAm = new x0.a_2(ScreenContent.BrandIcon, false, -253513487);
        themeKeyAn = new x0.a_2(ButtonContentLambda.useButton, false, -1018416683);
        themeKeyAo = new x0.a_2(ScreenContent.SearchIcon, false, 402160714);
        themeKeyAp = new x0.a_2(ScreenContent.AppLogo, false, 43863165);
        themeKeyAq = new x0.a_2(ScreenContent.StorageIcon, false, 327661418);
        themeKeyAr = new x0.a_2(ButtonContentLambda.releaseButton, false, -1190200449);
        themeKeyAs = new x0.a_2(ButtonContentLambda.cancelTextButtonTwo, false, -1800890934);
        themeKeyAt = new x0.a_2(ButtonContentLambda.finishButton, false, -1033716069);
        themeKeyAu = new x0.a_2(ScreenContent.ErrorPlaceholder, false, 1748699287);
        themeKeyAv = new x0.a_2(ScreenContent.AccountCreatedMessage, false, -668999114);
        // DialogButtonsLambda supplies Aw, Ax, Bb, Bc and Be here, while StyleKeys draws six
        // different fields from the same class.
        themeKeyAw = new x0.a_2(DialogButtonsLambda.chooseButton, false, -1870663775);
        themeKeyAx = new x0.a_2(DialogButtonsLambda.cancelButton, false, 1883874015);
        themeKeyAy = new x0.a_2(ScreenContent.SearchSeriesPrompt, false, -1916852078);
        themeKeyAz = new x0.a_2(ScreenContent.EmptyLoader, false, -1760609900);
        themeKeyBa = new x0.a_2(ScreenContent.ListPlaceholder, false, -1182253043);
        themeKeyBb = new x0.a_2(DialogButtonsLambda.selectAllButton, false, 1103364415);
        themeKeyBc = new x0.a_2(DialogButtonsLambda.clearButton, false, -803527000);
        themeKeyBd = new x0.a_2(ScreenContent.NoSeriesNotice, false, 1259646710);
        themeKeyBe = new x0.a_2(DialogButtonsLambda.animatedVisibility, false, -1997148032);
        themeKeyBf = new x0.a_2(ScreenContent.UserLabel, false, 258818540);
        themeKeyBg = new x0.a_2(ScreenContent.DividerLine, false, -1255884497);
        themeKeyBh = new x0.a_2(ScreenContent.AdminLabel, false, -702469405);
        themeKeyBi = new x0.a_2(ScreenContent.ProviderIcon, false, -338174618);
    }

    /**
     * SupportScreenContent 27's series search field: « Rechercher une série » (Ay) as its label, the search
     * icon (Ao) as its placeholder; 26's clear icon is ThemeKeys' « Effacer ». Declared after the static
     * block, so they are set after the keys they name.
     */
    public static final x0.a_2 labelContent = themeKeyAy;
    /**
     * The same object as themeKeyAo, not a copy, so a reference comparison against either field
     * matches.
     */
    public static final x0.a_2 placeholderContent = themeKeyAo;
    /**
     * Reading ThemeKeys.lambda7 here initializes ThemeKeys, if it is not already initialized, only
     * after every key in the static block above has been set.
     */
    public static final x0.a_2 iconButtonContent = ThemeKeys.lambda7;
}
