/*
 * Holds shared x0.a_2 instances that are created once when the class is initialized and are then
 * read by other code as constants. Each one wraps a piece of content together with false and a
 * fixed number. The content is either built here (AnnouncementLoadingItem, AnnouncementEmptyItem,
 * DatePickerButtonLabel) or read from a static field of another class. Some fields are aliases for
 * the same instance as another field. The class is abstract and declares no instance members, so
 * it is used only through its static fields.
 */
package app.support2;

public abstract class SettingSpecs {
    /** VideoListContent's list items while it loads (three of them) and once it loaded empty. */
    public static final x0.a_2 loadingPlaceholder = new x0.a_2(new AnnouncementLoadingItem(), false, 1001);
    /**
     * Every x0.a_2 constructed in this class passes false as its second argument.
     */
    public static final x0.a_2 emptyPlaceholder = new x0.a_2(new AnnouncementEmptyItem(), false, 1002);
    /** MovieBoxLazyContent's list: its top spacer, its placeholder while it loads, its empty notice. */
    public static final x0.a_2 listTopItem = new x0.a_2(SupportLazyPiecesKt.getListTopSpacer(), false, 1008);
    /**
     * Alias of loadingPlaceholder, so both names refer to one instance. It must stay declared
     * after loadingPlaceholder, because static fields are initialized in textual order and an
     * earlier position would copy null.
     */
    public static final x0.a_2 loadingPlaceholderItem = loadingPlaceholder;
    /**
     * Calling SupportLazyPiecesKt's getters here initializes that class, if it was not already,
     * before this field is set.
     */
    public static final x0.a_2 emptyListItem = new x0.a_2(SupportLazyPiecesKt.getEmptyListNotice(), false, 1009);
    /** PanelContent's dismiss label on the date picker. */
    /** SupportScreenContent 13's clear icon (« Effacer ») and 14's « Annuler » (BUTTON_CONTENT). */
    public static final x0.a_2 iconButtonContent = ThemeKeys.lambda7;
    /**
     * Carries the same "Annuler" label as actionContent below, but it is a separate instance with
     * a different number, 1003 versus 1007.
     */
    public static final x0.a_2 BUTTON_CONTENT = new x0.a_2(new DatePickerButtonLabel("Annuler"), false, 1003);
    /** SupportPanelContent's row (mode 2): the confirming button while enabled, then the closing one. */
    public static final x0.a_2 buttonContent = BUTTON_CONTENT;
    /**
     * Built from DatePickerButtonLabel with "Confirmer" and the number 1006.
     */
    public static final x0.a_2 enabledActionContent = new x0.a_2(new DatePickerButtonLabel("Confirmer"), false, 1006);
    public static final x0.a_2 actionContent = new x0.a_2(new DatePickerButtonLabel("Annuler"), false, 1007);
    /**
     * From here on, each spec wraps a content value read from SettingKey, BoolPrefKind, FieldKind,
     * LabelKind or ColorKind. The spec numbers follow declaration order, not the source class, so
     * specs from the different classes are interleaved.
     */
    public static final x0.a_2 spec01 = new x0.a_2(SettingKey.spec01Content, false, -1338836105);
    public static final x0.a_2 spec02 = new x0.a_2(SettingKey.spec02Content, false, -1973757607);
    public static final x0.a_2 spec03 = new x0.a_2(SettingKey.spec03Content, false, -1804506022);
    public static final x0.a_2 spec04 = new x0.a_2(SettingKey.spec04Content, false, -1068373423);
    /**
     * First entry from BoolPrefKind, whose specs are 05, 07, 45, 47, 51, 52, 53, 57 and 58.
     */
    public static final x0.a_2 spec05 = new x0.a_2(BoolPrefKind.spec05Content, false, -540348290);
    /**
     * FieldKind supplies 06, 08, 09, 40 to 44, 48 to 50, 54 to 56 and 59, the largest group after
     * LabelKind.
     */
    public static final x0.a_2 spec06 = new x0.a_2(FieldKind.spec06Content, false, 426432257);
    public static final x0.a_2 spec07 = new x0.a_2(BoolPrefKind.spec07Content, false, 2123866406);
    public static final x0.a_2 spec08 = new x0.a_2(FieldKind.spec08Content, false, -1857479871);
    public static final x0.a_2 spec09 = new x0.a_2(FieldKind.spec09Content, false, 902206648);
    /**
     * LabelKind supplies the most specs, nineteen in all: 10, 11, 13 to 15, 18, 19, 24 to 31 and
     * 33 to 36.
     */
    public static final x0.a_2 spec10 = new x0.a_2(LabelKind.spec10Content, false, 920633401);
    public static final x0.a_2 spec11 = new x0.a_2(LabelKind.spec11Content, false, -466521860);
    /**
     * SettingKey supplies twelve: 01 to 04, 12, 16, 17, 21, 22, 32, 37 and 39.
     */
    public static final x0.a_2 spec12 = new x0.a_2(SettingKey.spec12Content, false, -247429549);
    public static final x0.a_2 spec13 = new x0.a_2(LabelKind.spec13Content, false, 939060154);
    public static final x0.a_2 spec14 = new x0.a_2(LabelKind.spec14Content, false, 957486907);
    public static final x0.a_2 spec15 = new x0.a_2(LabelKind.spec15Content, false, 975913660);
    public static final x0.a_2 spec16 = new x0.a_2(SettingKey.spec16Content, false, -1798224365);
    public static final x0.a_2 spec17 = new x0.a_2(SettingKey.spec17Content, false, 1195916042);
    public static final x0.a_2 spec18 = new x0.a_2(LabelKind.spec18Content, false, -1234784777);
    public static final x0.a_2 spec19 = new x0.a_2(LabelKind.spec19Content, false, -420729803);
    /**
     * ColorKind supplies only four: 20, 23, 38 and 46.
     */
    public static final x0.a_2 spec20 = new x0.a_2(ColorKind.spec20Content, false, -332806688);
    public static final x0.a_2 spec21 = new x0.a_2(SettingKey.spec21Content, false, 1909460086);
    public static final x0.a_2 spec22 = new x0.a_2(SettingKey.spec22Content, false, -338352110);
    public static final x0.a_2 spec23 = new x0.a_2(ColorKind.spec23Content, false, -1949605619);
    public static final x0.a_2 spec24 = new x0.a_2(LabelKind.spec24Content, false, 715436184);
    public static final x0.a_2 spec25 = new x0.a_2(LabelKind.spec25Content, false, 937347865);
    public static final x0.a_2 spec26 = new x0.a_2(LabelKind.spec26Content, false, -1036782450);
    public static final x0.a_2 spec27 = new x0.a_2(LabelKind.spec27Content, false, 722020213);
    public static final x0.a_2 spec28 = new x0.a_2(LabelKind.spec28Content, false, -809311328);
    public static final x0.a_2 spec29 = new x0.a_2(LabelKind.spec29Content, false, -2075187713);
    public static final x0.a_2 spec30 = new x0.a_2(LabelKind.spec30Content, false, -2075081705);
    public static final x0.a_2 spec31 = new x0.a_2(LabelKind.spec31Content, false, -350184197);
    public static final x0.a_2 spec32 = new x0.a_2(SettingKey.spec32Content, false, 774097459);
    public static final x0.a_2 spec33 = new x0.a_2(LabelKind.spec33Content, false, 334373979);
    public static final x0.a_2 spec34 = new x0.a_2(LabelKind.spec34Content, false, -726017668);
    public static final x0.a_2 spec35 = new x0.a_2(LabelKind.spec35Content, false, 252330459);
    public static final x0.a_2 spec36 = new x0.a_2(LabelKind.spec36Content, false, -1963044877);
    public static final x0.a_2 spec37 = new x0.a_2(SettingKey.spec37Content, false, -1862885680);
    public static final x0.a_2 spec38 = new x0.a_2(ColorKind.spec38Content, false, -899508163);
    public static final x0.a_2 spec39 = new x0.a_2(SettingKey.spec39Content, false, -953184035);
    public static final x0.a_2 spec40 = new x0.a_2(FieldKind.spec40Content, false, 1396024248);
    public static final x0.a_2 spec41 = new x0.a_2(FieldKind.spec41Content, false, -1135728522);
    public static final x0.a_2 spec42 = new x0.a_2(FieldKind.spec42Content, false, 130253871);
    public static final x0.a_2 spec43 = new x0.a_2(FieldKind.spec43Content, false, -901207346);
    public static final x0.a_2 spec44 = new x0.a_2(FieldKind.spec44Content, false, -245579600);
    public static final x0.a_2 spec45 = new x0.a_2(BoolPrefKind.spec45Content, false, 1094116838);
    public static final x0.a_2 spec46 = new x0.a_2(ColorKind.spec46Content, false, 1305827413);
    public static final x0.a_2 spec47 = new x0.a_2(BoolPrefKind.spec47Content, false, 1252151541);
    public static final x0.a_2 spec48 = new x0.a_2(FieldKind.spec48Content, false, 947112987);
    public static final x0.a_2 spec49 = new x0.a_2(FieldKind.spec49Content, false, 54423761);
    public static final x0.a_2 spec50 = new x0.a_2(FieldKind.spec50Content, false, -1765172083);
    public static final x0.a_2 spec51 = new x0.a_2(BoolPrefKind.spec51Content, false, 1015250296);
    public static final x0.a_2 spec52 = new x0.a_2(BoolPrefKind.spec52Content, false, 442834553);
    public static final x0.a_2 spec53 = new x0.a_2(BoolPrefKind.spec53Content, false, 1274445982);
    public static final x0.a_2 spec54 = new x0.a_2(FieldKind.spec54Content, false, 679798531);
    public static final x0.a_2 spec55 = new x0.a_2(FieldKind.spec55Content, false, -2022952726);
    public static final x0.a_2 spec56 = new x0.a_2(FieldKind.spec56Content, false, 440573586);
    public static final x0.a_2 spec57 = new x0.a_2(BoolPrefKind.spec57Content, false, 161258565);
    public static final x0.a_2 spec58 = new x0.a_2(BoolPrefKind.spec58Content, false, -1785642052);
    /**
     * Last spec here; one more FieldKind-based spec is held separately in
     * SettingSpecsExtra.spec01.
     */
    public static final x0.a_2 spec59 = new x0.a_2(FieldKind.spec59Content, false, 15483968);
}
