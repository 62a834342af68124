// Stand-in for an R8-merged lambda class under the name app.support2.oe_2, as DataStore's preferences
// delegate builds it (kind 10): the store's migrations step (DataMigrationInitializer), run once on
// the preferences first read. A migration is a suspend (preferences) -> preferences transform; each
// result that differs is written back before the next one runs.
package app.support2

@Suppress("UNCHECKED_CAST")
class oe_2(private val migrations: List<Any?>, private val extra: Any?, private val kind: Int) {
    suspend fun migrate(start: w3.b_2, write: suspend (w3.b_2) -> Unit): w3.b_2 {
        var prefs = start
        for (migration in migrations) {
            val next = (migration as suspend (w3.b_2) -> w3.b_2).invoke(w3.b_2(LinkedHashMap(prefs.a)))
            if (next.a != prefs.a) { write(next); prefs = next }
        }
        return prefs
    }
}
