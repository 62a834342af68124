/*
 * Holds three shared x0.a_2 style values, one each for the DEFAULT, BOLD and ACCENT screen states.
 * They are built once in the static initializer, each with false and a fixed int.
 */
package app.support2;

import x0.a_2;

public abstract class ThemeTokens {

    public static final a_2 styleDefault;

    public static final a_2 styleBold;


      public static final a_2 styleAccent; 
    
    static {
        ScreenState defaultState = ScreenState.DEFAULT;
        styleDefault = new a_2(defaultState, false, -1196957714);
        ScreenState boldState = ScreenState.BOLD;
        styleBold = new a_2(boldState, false, 1297363029);
        ScreenState accentState = ScreenState.ACCENT;
        styleAccent = new a_2(accentState, false, 1632279648);
    }
}
