/*
 * Builds thirty-five static x0.a_2 instances when ThemeKeys is first initialised. Each wraps one
 * lambda field from ComposableLambdas2, ComposeLambdas, ActionButtonContent2 or
 * SectionItemRenderer, together with false and a fixed int. Two further fields, iconButtonContent
 * and buttonContent, are aliases that refer to the same objects as lambda7 and lambda32. The class
 * is abstract and has only static fields, so callers read these as ThemeKeys.lambdaN.
 */
package app.support2;

// Composable lambda singletons, each bound to its compose group key.
public abstract class ThemeKeys {
    /**
     * The only entry taken from ComposableLambdas2. Each initializer reads its source field during
     * ThemeKeys initialisation, so the value seen is whatever that field holds at that moment.
     */
    public static final x0.a_2 lambda1 =
            new x0.a_2(ComposableLambdas2.BackLabelRow, false, 1661744319);
    public static final x0.a_2 lambda2 =
            new x0.a_2(ComposeLambdas.emptyIconButton, false, 1919736271);
    public static final x0.a_2 lambda3 =
            new x0.a_2(ComposeLambdas.refreshLimitButton, false, -711473648);
    public static final x0.a_2 lambda4 =
            new x0.a_2(ComposeLambdas.retryButton, false, 1429291342);
    public static final x0.a_2 lambda5 =
            new x0.a_2(ComposeLambdas.searchParticipantsField, false, 663737287);
    public static final x0.a_2 lambda6 =
            new x0.a_2(ComposeLambdas.noLabelActionButton, false, 649557893);
    /**
     * Shared with iconButtonContent. Replacing this initializer changes what both names return.
     */
    public static final x0.a_2 lambda7 =
            new x0.a_2(ComposeLambdas.clearButton, false, 229276676);
    public static final x0.a_2 lambda8 =
            new x0.a_2(ComposeLambdas.deletePhotoButton, false, 1593974727);
    public static final x0.a_2 lambda9 =
            new x0.a_2(ComposeLambdas.groupSettingsTitle, false, 1096105339);
    public static final x0.a_2 lambda10 =
            new x0.a_2(ComposeLambdas.showIconButton, false, -1689060226);
    public static final x0.a_2 lambda11 =
            new x0.a_2(ComposeLambdas.nameField, false, 1327771546);
    public static final x0.a_2 lambda12 =
            new x0.a_2(ComposeLambdas.aboutTitle, false, 1399477265);
    public static final x0.a_2 lambda13 =
            new x0.a_2(ComposeLambdas.creatorLabel, false, -1784177162);
    public static final x0.a_2 lambda14 =
            new x0.a_2(ComposeLambdas.removeMemberButton, false, 638928405);
    /**
     * Every entry through lambda15 comes from ComposeLambdas, apart from lambda1.
     */
    public static final x0.a_2 lambda15 =
            new x0.a_2(ComposeLambdas.groupNameField, false, 328051516);
    /**
     * Sources are mixed (ComposableLambdas2, ComposeLambdas, ActionButtonContent2, SectionItemRenderer); keep
     * each key with the lambda it is paired with here.
     */
    public static final x0.a_2 lambda16 =
            new x0.a_2(ActionButtonContent2.loadingIndicatorItem, false, -1525290280);
    public static final x0.a_2 lambda17 =
            new x0.a_2(ActionButtonContent2.refreshTextButton, false, 1522095539);
    /**
     * The only entry taken from SectionItemRenderer. It sits between ActionButtonContent2 entries.
     */
    public static final x0.a_2 lambda18 =
            new x0.a_2(SectionItemRenderer.VARIANT_12, false, -1066096442);
    public static final x0.a_2 lambda19 =
            new x0.a_2(ActionButtonContent2.retryButtonWithIcon, false, -1602569637);
    public static final x0.a_2 lambda20 =
            new x0.a_2(ComposeLambdas.actionIconButton, false, 658045523);
    public static final x0.a_2 lambda21 =
            new x0.a_2(ComposeLambdas.deleteGroupTitle, false, -2039270828);
    /**
     * ActionButtonContent2.retryButton is a different source field from ComposeLambdas.retryButton
     * in lambda4. The two slots wrap different lambdas with different keys.
     */
    public static final x0.a_2 lambda22 =
            new x0.a_2(ActionButtonContent2.retryButton, false, 1200925441);
    public static final x0.a_2 lambda23 =
            new x0.a_2(ActionButtonContent2.deletePhotoTextButton, false, 167365592);
    public static final x0.a_2 lambda24 =
            new x0.a_2(ComposeLambdas.deleteMessagesWarning, false, 1311680026);
    public static final x0.a_2 lambda25 =
            new x0.a_2(ComposeLambdas.imageIconButton, false, 778364817);
    public static final x0.a_2 lambda26 =
            new x0.a_2(ActionButtonContent2.manageFilledButton, false, 70549656);
    public static final x0.a_2 lambda27 =
            new x0.a_2(ComposeLambdas.aboutHeading, false, 2077407538);
    public static final x0.a_2 lambda28 =
            new x0.a_2(ComposeLambdas.decorativeIcon, false, 1516289557);
    public static final x0.a_2 lambda29 =
            new x0.a_2(ActionButtonContent2.deleteGroupOutlinedButton, false, 2063604828);
    public static final x0.a_2 lambda30 =
            new x0.a_2(ActionButtonContent2.applyButton, false, 336499315);
    public static final x0.a_2 lambda31 =
            new x0.a_2(ActionButtonContent2.deleteButton, false, -130892869);
    /**
     * Shared with buttonContent, so both names return this one instance.
     */
    public static final x0.a_2 lambda32 =
            new x0.a_2(ActionButtonContent2.cancelTextButton, false, -522555124);
    public static final x0.a_2 lambda33 =
            new x0.a_2(ComposeLambdas.usersLabel, false, 1166027016);
    public static final x0.a_2 lambda34 =
            new x0.a_2(ComposeLambdas.smallImageIcon, false, 414477863);
    public static final x0.a_2 lambda35 =
            new x0.a_2(ComposeLambdas.adminsTitle, false, -337071290);

    /** SupportScreenContent 24's clear icon (« Effacer ») and 25's « Annuler »: slots 7 and 32. */
    public static final x0.a_2 iconButtonContent = lambda7;
    /**
     * An alias is an assignment of an existing reference, not a new x0.a_2. Both aliases come
     * after the fields they name; moving one above lambda7 or lambda32 would be an illegal forward
     * reference and would not compile.
     */
    public static final x0.a_2 buttonContent = lambda32;
}
