package app.support2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import app.series.LoginViewModel
import com.dorletia.madaflixapp.moviebox.SessionActions
import p0.run

/*
 * The root router's pieces as RouteContent calls them on SessionActions (lowered: the composer and
 * changed flags come with the arguments). Each is a composable of ErrorMessageKt under
 * the name the router gives it.
 */

/** "splash": the splash screen while SplashRouter decides between "login" and "main". */
fun SessionActions.Companion.Connecting(changed: Int, composer: p0.q_2) = composer.run { SplashScreen() }

/**
 * The permissions screen, over every route but an external file's player, until the runtime
 * permissions are granted; [onRefresh] asks for a new check.
 */
fun SessionActions.Companion.WelcomeNotice(onRefresh: () -> Unit, composer: p0.q_2, changed: Int) =
    composer.run { PermissionsScreen(onRefresh) }

/**
 * A screen of the main area above the bottom tab bar: [page] is the tab drawn as selected and
 * [onSelectTab] hears a tap on a tab; [content] is the route's lowered content (a scaffold's
 * content is handed the bar's padding).
 */
fun SessionActions.Companion.Screen(page: SupportChannel, onSelectTab: (Any?) -> Unit, content: Any?, composer: p0.q_2, changed: Int) =
    composer.run {
        BottomNavBar(page, onSelectTab) { padding ->
            // A scaffold's content (padding, composer, changed), as AdminEditSlotLambda, takes the padding itself.
            if ((content as? x0.a_2)?.arity == 3) (content as x0.a_2).invoke(padding, p0.q_2(androidx.compose.runtime.currentComposer), 0)
            else Box(Modifier.padding(padding)) { p0.slot(content)() }
        }
    }

/** The status strip at the top of the screen ([visible], keyed on [count]). */
fun SessionActions.Companion.StatusIndicator(visible: Boolean, count: Int, modifier: Any?, composer: p0.q_2, changed: Int) =
    composer.run { AnimatedBadge(visible, count, modifier as? Modifier ?: Modifier) }

/** The app's message banner ([message], a tap hides it through [onDismiss]). */
fun SessionActions.Companion.MessageBanner(message: AppNotice?, onDismiss: () -> Unit, modifier: Any?, composer: p0.q_2, changed: Int) =
    composer.run { ShowAnimatedDialog(message, onDismiss, modifier as? Modifier ?: Modifier) }

/** "login": the sign-in screen as the router calls it (lowered; a null view model means the screen's own). */
fun LoginScreen(onLoggedIn: () -> Unit, onOpenRegister: () -> Unit, onOpenAnonymousMessages: () -> Unit, viewModel: LoginViewModel?, composer: p0.q_2, changed: Int) =
    composer.run {
        if (viewModel == null) LoginScreen(onLoggedIn, onOpenRegister, onOpenAnonymousMessages)
        else LoginScreen(onLoggedIn, onOpenRegister, onOpenAnonymousMessages, viewModel)
    }
