package app.support2

import p0.run

/**
 * The "register" route's screen as the root router calls it (lowered: composer and changed flags
 * last): the access request form, [RegistrationScreen]. [onBack] leaves it, [onOpenAnonymousMessages]
 * opens the anonymous discussion that a sent request starts.
 */
fun SupportAccessScreen(onBack: () -> Unit, onOpenAnonymousMessages: () -> Unit, composer: Any?, changed: Int) {
    (composer as p0.q_2).run { RegistrationScreen(onBack, onOpenAnonymousMessages) }
}
