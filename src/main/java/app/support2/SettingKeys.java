/*
 * Holds shared static constants: thirty-eight x0.a_2 objects, each wrapping a body from
 * DetailState, MediaSummary or ScreenState together with false and an int literal. It also
 * re-exports menu slot values from MenuItemSlots. All of them are built once, in declaration
 * order, when SettingKeys is first initialized.
 */
package app.support2;

import x0.a_2;

/**
 * The class is abstract and has only static members, so it is not instantiated directly and
 * callers read the fields themselves.
 */
public abstract class SettingKeys {
    /**
     * Every entry passes false as its second argument and its own int literal as the third. Each
     * body field is read once, at initialization, and never read again, so it must already be set
     * at that moment.
     */
    public static final a_2 settingA = new a_2(DetailState.settingABody, false, -2029351043);
    public static final a_2 settingB = new a_2(MediaSummary.settingBBody, false, 144266612);
    public static final a_2 settingC = new a_2(MediaSummary.settingCBody, false, -1329376431);
    public static final a_2 settingD = new a_2(MediaSummary.settingDBody, false, 1201812897);
    public static final a_2 settingE = new a_2(MediaSummary.settingEBody, false, -1463188544);
    public static final a_2 settingF = new a_2(MediaSummary.settingFBody, false, 166777311);
    public static final a_2 settingG = new a_2(MediaSummary.settingGBody, false, -2142517288);
    public static final a_2 settingH = new a_2(MediaSummary.settingHBody, false, 886573623);
    public static final a_2 settingI = new a_2(MediaSummary.settingIBody, false, -379302762);
    /**
     * The sources are mixed. DetailState supplies A and K; ScreenState supplies J, M, N, U, W, Y,
     * Cc, Jj and Kk; MediaSummary supplies the other twenty-seven.
     */
    public static final a_2 settingJ = new a_2(ScreenState.settingJBody, false, -892541865);
    public static final a_2 settingK = new a_2(DetailState.settingKBody, false, 137326257);
    public static final a_2 settingL = new a_2(MediaSummary.settingLBody, false, 2028970967);
    public static final a_2 settingM = new a_2(ScreenState.settingMBody, false, -16934262);
    public static final a_2 settingN = new a_2(ScreenState.settingNBody, false, -1652961606);
    public static final a_2 settingO = new a_2(MediaSummary.settingOBody, false, -808532231);
    public static final a_2 settingP = new a_2(MediaSummary.settingPBody, false, 866124282);
    public static final a_2 settingQ = new a_2(MediaSummary.settingQBody, false, 1761199900);
    public static final a_2 settingR = new a_2(MediaSummary.settingRBody, false, -1693424093);
    public static final a_2 settingS = new a_2(MediaSummary.settingSBody, false, -519214395);
    public static final a_2 settingT = new a_2(MediaSummary.settingTBody, false, 1833036137);
    public static final a_2 settingU = new a_2(ScreenState.settingUBody, false, 1302928221);
    public static final a_2 settingV = new a_2(MediaSummary.settingVBody, false, -1271830945);
    public static final a_2 settingW = new a_2(ScreenState.settingWBody, false, -289858940);
    public static final a_2 settingX = new a_2(MediaSummary.settingXBody, false, -1042848711);
    public static final a_2 settingY = new a_2(ScreenState.settingYBody, false, -1053546044);
    public static final a_2 settingZ = new a_2(MediaSummary.settingZBody, false, -173312095);
    public static final a_2 settingAa = new a_2(MediaSummary.settingAaBody, false, -1921775832);
    public static final a_2 settingBb = new a_2(MediaSummary.settingBbBody, false, -160559161);
    public static final a_2 settingCc = new a_2(ScreenState.settingCcBody, false, -1289247589);
    public static final a_2 settingDd = new a_2(MediaSummary.settingDdBody, false, 1949496926);
    public static final a_2 settingEe = new a_2(MediaSummary.settingEeBody, false, 209260380);
    public static final a_2 settingFf = new a_2(MediaSummary.settingFfBody, false, -1234374654);
    public static final a_2 settingGg = new a_2(MediaSummary.settingGgBody, false, -430753757);
    public static final a_2 settingHh = new a_2(MediaSummary.settingHhBody, false, -889389276);
    public static final a_2 settingIi = new a_2(MediaSummary.settingIiBody, false, -1348024795);
    public static final a_2 settingJj = new a_2(ScreenState.settingJjBody, false, 1520405840);
    public static final a_2 settingKk = new a_2(ScreenState.settingKkBody, false, -415206741);
    public static final a_2 settingLl = new a_2(MediaSummary.settingLlBody, false, 1389843371);
    /**
     * These values are copied once during initialization, so a later change to a MenuItemSlots
     * field would not show up here.
     */
    public static final Object firstItemText = MenuItemSlots.firstItemText, firstItemIcon = MenuItemSlots.firstItemIcon;
    public static final Object secondItemText = MenuItemSlots.secondItemText, secondItemIcon = MenuItemSlots.secondItemIcon;
    /**
     * buttonLabel is read from MenuItemSlots.loginLabel, not from a field of the same name.
     */
    public static final Object buttonLabel = MenuItemSlots.loginLabel;
    /**
     * This cast runs during class initialization. If leadingItem is not a Function3,
     * initialization fails with ExceptionInInitializerError, and every later access to SettingKeys
     * fails.
     */
    public static final kotlin.jvm.functions.Function3 leadingItem = (kotlin.jvm.functions.Function3) MenuItemSlots.leadingItem;
}
