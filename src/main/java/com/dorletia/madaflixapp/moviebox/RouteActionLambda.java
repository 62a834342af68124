/*
 * Compose content lambda with five captured slots, used for a language search panel, a reset
 * action row, a unit dialog and a SIM selector. Each constructor fixes its own case, and the
 * constructors are told apart by their parameter types. onFirst, the only typed slot, is passed
 * straight through in every branch, while the other four are cast per case. Field names do not
 * describe the contents: host holds a MovieBoxClient in case 0, callbacks in cases 1 and 3, and a
 * String in case 2.
 */
package com.dorletia.madaflixapp.moviebox;

import runtime.ChangedFlags;
import runtime.Composer;
import kotlin.Unit;

/** Lambda composable qui appelle l'un des composants Kotlin selon le sélecteur. */
public final class RouteActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Passed unchanged to every composable, but at a different position in each argument list:
     * third in case 0, first in case 1, fifth in case 2 and second in case 3.
     */
    public final kotlin.jvm.functions.Function0 onFirst;
    public final Object host;
    public final Object onSecond;
    public final Object onThird;
    public final Object label;
    public final int selector;

    /**
     * Takes five Function0 callbacks and always selects case 1, ResetActions, whatever selector is
     * passed.
     */
    public RouteActionLambda(kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 host, kotlin.jvm.functions.Function0 onSecond, kotlin.jvm.functions.Function0 onThird, kotlin.jvm.functions.Function0 label, int selector) {
        this.selector = 1;
        this.onFirst = onFirst;
        this.host = host;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.label = label;
    }

    /**
     * Always selects case 0, LanguageSearchPanel: the client goes in host, the label text in
     * onSecond, and the two Function1 callbacks in onThird and label.
     */
    public RouteActionLambda(MovieBoxClient host, String onSecond, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function1 onThird, kotlin.jvm.functions.Function1 label, int selector) {
        this.selector = 0;
        this.host = host;
        this.onSecond = onSecond;
        this.onFirst = onFirst;
        this.onThird = onThird;
        this.label = label;
    }

    /**
     * Always selects case 2, UnitDialog. Four Strings fill the Object slots, and onFirst is the
     * only callback.
     */
    public RouteActionLambda(String onSecond, String host, String onThird, String label, kotlin.jvm.functions.Function0 onFirst, int selector) {
        this.selector = 2;
        this.onSecond = onSecond;
        this.host = host;
        this.onThird = onThird;
        this.label = label;
        this.onFirst = onFirst;
    }

    /**
     * Fixes selector 3, which invoke reaches through the default branch to render SimSelector.
     * label carries the Modifier.
     */
    public RouteActionLambda(String onSecond, kotlin.jvm.functions.Function0 onFirst, kotlin.jvm.functions.Function0 host, kotlin.jvm.functions.Function1 onThird, androidx.compose.ui.Modifier label, int selector) {
        this.selector = 3;
        this.onSecond = onSecond;
        this.onFirst = onFirst;
        this.host = host;
        this.onThird = onThird;
        this.label = label;
    }

    /**
     * The changed-flags int is read as a Number and discarded. The branches use their own
     * constants, with 1 for the two callback-only and string-only cases.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        int i2 = selector;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i2) {
            case 0:
                MovieBoxClient client = (MovieBoxClient) host;
                String label2 = (String) onSecond;
                kotlin.jvm.functions.Function1 onOpenChange = (kotlin.jvm.functions.Function1) onThird;
                kotlin.jvm.functions.Function1 onLanguageSelect = (kotlin.jvm.functions.Function1) label;
                i = 28033;
                MovieBoxKt.LanguageSearchPanel(client, label2, onFirst, onOpenChange, onLanguageSelect, composer, ChangedFlags.update(i));
                break;
            case 1:
                kotlin.jvm.functions.Function0 onShowRestrictedLanguages = (kotlin.jvm.functions.Function0) host;
                kotlin.jvm.functions.Function0 onShowRestrictedContent = (kotlin.jvm.functions.Function0) onSecond;
                kotlin.jvm.functions.Function0 onShowRestrictedDownloads = (kotlin.jvm.functions.Function0) onThird;
                kotlin.jvm.functions.Function0 onShowRestrictedGames = (kotlin.jvm.functions.Function0) label;
                i = 1;
                app.support.FormReset.ResetActions(onFirst, onShowRestrictedLanguages, onShowRestrictedContent, onShowRestrictedDownloads, onShowRestrictedGames, composer, ChangedFlags.update(i));
                break;
            case 2:
                String normalizedLanguageCode = (String) onSecond;
                String languageLabel = (String) host;
                String dialogTitle = (String) onThird;
                String searchPlaceholder = (String) label;
                i = 1;
                app.units.UnitsKt.UnitDialog(normalizedLanguageCode, languageLabel, dialogTitle, searchPlaceholder, onFirst, composer, ChangedFlags.update(i));
                break;
            // Any selector other than 0, 1 and 2 lands here, which is how the value 3 set by the
            // last constructor is handled.
            default:
                String simLabel1 = (String) onSecond;
                kotlin.jvm.functions.Function0 onSimCodeChange1 = (kotlin.jvm.functions.Function0) host;
                kotlin.jvm.functions.Function1 onSim1Select = (kotlin.jvm.functions.Function1) onThird;
                androidx.compose.ui.Modifier simModifier1 = (androidx.compose.ui.Modifier) label;
                i = 27649;
                app.support.ContactIcons.SimSelector(simLabel1, onFirst, onSimCodeChange1, onSim1Select, simModifier1, composer, ChangedFlags.update(i));
                break;
        }
        return Unit.INSTANCE;
    }

}
