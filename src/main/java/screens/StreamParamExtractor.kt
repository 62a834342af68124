package screens

/** Keys of the cards whose staggered reveal has run, so a card is not revealed twice. */
object StreamParamExtractor {
    @JvmField
    val keys: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet<String>())
}
