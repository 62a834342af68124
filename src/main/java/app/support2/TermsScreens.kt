package app.support2

import p0.run

/**
 * The "anonymous_support" route's screen as RouteContent calls it (lowered: the composer and
 * changed flags last): the anonymous discussion before login,
 * [AnonymousMessagesScreen], with the route's refresh key.
 */
fun TermsScreens(onBack: () -> Unit, refreshKey: Int, composer: p0.q_2, changed: Int) =
    composer.run { AnonymousMessagesScreen(onBack, refreshKey) }
