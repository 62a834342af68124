package app.support2

/** The access request screen under the name BadgeContent (modes 0 and 1) gives it. */
object RegistrationScreens {
    /** The "register" route's screen, [SupportAccessScreen]: [onBack] leaves it, [onOpenAnonymousMessages] opens the anonymous discussion. */
    @JvmStatic
    fun RegistrationRequestScreen(onBack: () -> Any?, onOpenAnonymousMessages: () -> Any?, composer: p0.q_2, changed: Int) =
        SupportAccessScreen({ onBack() }, { onOpenAnonymousMessages() }, composer, changed)
}
