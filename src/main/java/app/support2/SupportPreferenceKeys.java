/*
 * Builds 31 static x0.a_2 instances once, when the class is initialized. Each is built from a
 * content object held by another class, the value false, and an int constant of its own. The class
 * is abstract and declares nothing except these fields and the block that fills them.
 */
package app.support2;

public abstract class SupportPreferenceKeys {
    /**
     * Every field is final and assigned exactly once in the static block, so the same instance is
     * seen on every read for as long as the class stays loaded.
     */
    public static final x0.a_2 settingKey01;
    public static final x0.a_2 settingKey02;
    public static final x0.a_2 settingKey03;
    public static final x0.a_2 settingKey04;
    public static final x0.a_2 settingKey05;
    public static final x0.a_2 settingKey06;
    public static final x0.a_2 settingKey07;
    public static final x0.a_2 settingKey08;
    public static final x0.a_2 settingKey09;
    public static final x0.a_2 settingKey10;
    public static final x0.a_2 settingKey11;
    public static final x0.a_2 settingKey12;
    public static final x0.a_2 settingKey13;
    public static final x0.a_2 settingKey14;
    public static final x0.a_2 settingKey15;
    public static final x0.a_2 settingKey16;
    public static final x0.a_2 settingKey17;
    public static final x0.a_2 settingKey18;
    public static final x0.a_2 settingKey19;
    public static final x0.a_2 settingKey20;
    public static final x0.a_2 settingKey21;
    public static final x0.a_2 settingKey22;
    public static final x0.a_2 settingKey23;
    public static final x0.a_2 settingKey24;
    public static final x0.a_2 settingKey25;
    public static final x0.a_2 settingKey26;
    public static final x0.a_2 settingKey27;
    public static final x0.a_2 settingKey28;
    public static final x0.a_2 settingKey29;
    public static final x0.a_2 settingKey30;
    public static final x0.a_2 settingKey31;

    static {
        // The block runs once, on first initialization of this class. Reading
        // SettingsSectionContent here first initializes that class if that has not yet happened,
        // and the same holds for the other three source classes.
        settingKey01 = new x0.a_2(SettingsSectionContent.settingKey01Content, false, -64060060);
        settingKey02 = new x0.a_2(SettingsSectionContent.settingKey02Content, false, -299333598);
        settingKey03 = new x0.a_2(SettingsSectionContent.settingKey03Content, false, -534607136);
        settingKey04 = new x0.a_2(SettingsSectionContent.settingKey04Content, false, -652243905);
        settingKey05 = new x0.a_2(SettingsSectionContent.settingKey05Content, false, -887517443);
        settingKey06 = new x0.a_2(SettingsSectionContent.settingKey06Content, false, -1005154212);
        settingKey07 = new x0.a_2(SettingsSectionContent.settingKey07Content, false, -1113945374);

        // Content comes from SettingsSectionContent for keys 01 to 07, 10 to 12, 14 and 25 to 31;
        // from ActionButtonContent2 for 08 and 09; from ComposableContent for 13 and 15 to 20; and
        // from ComposableLambdas2 for 21 to 24.
        settingKey08 = new x0.a_2(ActionButtonContent2.settingKey08Content, false, 777943238);
        settingKey09 = new x0.a_2(ActionButtonContent2.settingKey09Content, false, -981024076);
        settingKey10 = new x0.a_2(SettingsSectionContent.settingKey10Content, false, -1808503186);
        settingKey11 = new x0.a_2(SettingsSectionContent.settingKey11Content, false, 1923208615);
        settingKey12 = new x0.a_2(SettingsSectionContent.settingKey12Content, false, 953991310);
        // Key 13 breaks the SettingsSectionContent run and key 14 returns to it, so the source
        // class cannot be inferred from the key number.
        settingKey13 = new x0.a_2(ComposableContent.settingKey13Content, false, -125468206);
        settingKey14 = new x0.a_2(SettingsSectionContent.settingKey14Content, false, 498691983);
        settingKey15 = new x0.a_2(ComposableContent.settingKey15Content, false, -1537119788);
        settingKey16 = new x0.a_2(ComposableContent.settingKey16Content, false, -1061683419);
        settingKey17 = new x0.a_2(ComposableContent.settingKey17Content, false, -811582140);
        settingKey18 = new x0.a_2(ComposableContent.settingKey18Content, false, -561480861);
        settingKey19 = new x0.a_2(ComposableContent.settingKey19Content, false, -847511204);
        settingKey20 = new x0.a_2(ComposableContent.settingKey20Content, false, -1018350661);
        // Every one of the 31 constructions passes false as the second argument. Each int constant
        // belongs to its own line and is not derived from the key number, so a moved line must
        // carry its constant with it.
        settingKey21 = new x0.a_2(ComposableLambdas2.settingKey21Content, false, -1189190118);
        settingKey22 = new x0.a_2(ComposableLambdas2.settingKey22Content, false, 370768413);
        settingKey23 = new x0.a_2(ComposableLambdas2.settingKey23Content, false, 199928956);
        settingKey24 = new x0.a_2(ComposableLambdas2.settingKey24Content, false, 29089499);
        settingKey25 = new x0.a_2(SettingsSectionContent.settingKey25Content, false, 958631026);
        settingKey26 = new x0.a_2(SettingsSectionContent.settingKey26Content, false, -518258297);
        settingKey27 = new x0.a_2(SettingsSectionContent.settingKey27Content, false, -1965620432);
        settingKey28 = new x0.a_2(SettingsSectionContent.settingKey28Content, false, 1292336463);
        settingKey29 = new x0.a_2(SettingsSectionContent.settingKey29Content, false, 573367674);
        settingKey30 = new x0.a_2(SettingsSectionContent.settingKey30Content, false, 674118127);
        settingKey31 = new x0.a_2(SettingsSectionContent.settingKey31Content, false, 1360528653);
    }
}
