package sources

/**
 * Stand-in for the library class the first commit names `sources.SourceResolver` (unidentified;
 * MovieBoxSupplier kind 5 hands it to `resolve`): a source resolved on demand, once.
 */
class SourceResolver(private val resolver: () -> Any?) {
    private val resolved by lazy { resolver() }

    companion object {
        @JvmStatic fun resolve(source: SourceResolver): Any? = source.resolved
    }
}
