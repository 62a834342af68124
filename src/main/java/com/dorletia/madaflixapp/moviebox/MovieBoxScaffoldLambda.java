/*
 * Composable content that renders a button whose click action is a remembered MovieBoxTaskRunner.
 * The runner is built from the session, source, two callbacks, host list, a scope and three
 * states. It is rebuilt only on first composition or when the composer reports a change in one of
 * those inputs. The button is enabled only when the host list is non-empty and
 * MovieBoxKt.isFlagSet returns false for the selected-host state. Its content is a
 * MovieBoxContent2 built from the same hosts and state.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.ArrayList;
import java.util.Collection;

import composables.ComposableLambdas;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerEmpty;
import androidx.compose.runtime.MutableState;
import scopes.ContextScope;
import app.screens.ButtonComponent;

public final class MovieBoxScaffoldLambda implements Function2 {
    public final MutableState $selectedHostToolId;
    public final MutableState $tabsToShow;
    public final MutableState $suspend;
    public final ContextScope $popularFilterTypes;
    public final ArrayList $hosts;
    public final MovieBoxClient $session;
    public final MovieBoxSource $onBack;
    public final Function1 $onSelect;
    public final Function0 $setIsSearchActive;

    public MovieBoxScaffoldLambda(MovieBoxClient movieBoxClient, MovieBoxSource movieBoxSource, Function0 setIsSearchActive, Function1 onSelect, ArrayList hosts, MutableState selectedHostToolId, MutableState tabsToShow, MutableState suspend, ContextScope popularFilterTypes) {
        this.$session = movieBoxClient;
        this.$onBack = movieBoxSource;
        this.$setIsSearchActive = setIsSearchActive;
        this.$onSelect = onSelect;
        this.$hosts = hosts;
        this.$selectedHostToolId = selectedHostToolId;
        this.$tabsToShow = tabsToShow;
        this.$suspend = suspend;
        this.$popularFilterTypes = popularFilterTypes;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Skips the body when the low two bits of the flags equal 2 and the composer reports
        // skipping.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(259802526);
            MutableState selectedHostToolId = this.$selectedHostToolId;
            // States, the source and both callbacks use changed, while the scope, host list and
            // session use changedInstance. A change in any of them forces a new runner.
            boolean changed = composer.changed(selectedHostToolId) | composer.changed(this.$tabsToShow) | composer.changed(this.$suspend);
            ContextScope popularFilterTypes = this.$popularFilterTypes;
            changed = changed | composer.changedInstance(popularFilterTypes);
            ArrayList hosts = this.$hosts;
            changed = changed | composer.changedInstance(hosts) | composer.changedInstance(this.$session);
            MovieBoxSource onBack = this.$onBack;
            changed = changed | composer.changed(onBack) | composer.changed(this.$onSelect) | composer.changed(this.$setIsSearchActive);
            Object remembered = composer.rememberedValue();
            Collection collection;
            // Reuses the runner only when nothing changed and the slot already holds one rather
            // than the EMPTY marker.
            if (!changed && remembered != ComposerEmpty.EMPTY) {
                collection = hosts;
            } else {
                MovieBoxTaskRunner taskRunner = new MovieBoxTaskRunner(this.$session, onBack, this.$setIsSearchActive, this.$onSelect, hosts, this.$selectedHostToolId, this.$tabsToShow, this.$suspend, popularFilterTypes);
                collection = hosts;
                // Stores the new runner so later compositions reuse it until an input changes.
                composer.updateRememberedValue(taskRunner);
                remembered = taskRunner;
            }
            Function0 function0 = (Function0) remembered;
            // Ends the replace group before the button is emitted, keeping the group structure
            // balanced.
            composer.end(false);

            // For example, an empty host list disables the button whatever the selected-host state
            // holds. The content lambda is created with a fixed key and receives the same
            // collection that the enabled check uses.
            ButtonComponent.Button(function0, null, !collection.isEmpty() && !MovieBoxKt.isFlagSet(selectedHostToolId), null, null, null, null, null, ComposableLambdas.composableLambda(1400597261, new MovieBoxContent2(collection, 2, selectedHostToolId), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
