/*
 * Draws the search field frame and judges whether the current query is long enough. It then hands
 * that flag and the normalised query to SearchFieldBody with the shared states. queryState must
 * hold a String, or the cast throws.
 */
package app.support2

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class SearchFieldContent(
    val queryState: p0.v0_2,
    val focusState: p0.v0_2,
    val hintState: p0.v0_2,
    val errorState: p0.v0_2,
    val scope: CoroutineScope,
    val textState: p0.v0_2,
    val context: Context,
    val keyboardState: p0.v0_2,
    val submitState: p0.v0_2,
    val clearState: p0.v0_2,
) : Function2<p0.q_2, Int, Unit> {

    override fun invoke(composer: p0.q_2, changed: Int) {
        // For example, changed 6 masks to 2, so only composer.P() runs when composer.C() is true;
        // changed 7 masks to 3 and draws the field.
        if ((changed and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            // Trimming and collapsing each whitespace run to one space turns "  ab   c  def " into
            // "ab c def", which splits into ab, c and def.
            val cleanedQuery = (queryState.value as String).trim().replace(Regex("\\s+"), " ")
            val filteredParts = ArrayList<String>()
            for (item in cleanedQuery.split(" ")) {
                if (item.length >= 2) filteredParts.add(item)
            }
            // At least two words of two or more letters and five characters in total
            val hasEnoughWords = filteredParts.size >= 2 && cleanedQuery.length >= 5
            val paddingModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f),
                20f,
                0.0f,
                2
            )
            val shape = c0.e_2.b(26f)
            val backgroundColor = i1.m0_2.d(4279046945L)
            val border = y9.f.a(1f, i1.v_2.c(0.45f, i1.m0_2.d(4284178415L)))
            m0.p7_2.a(
                paddingModifier,
                shape,
                backgroundColor,
                0L,
                10f,
                16f,
                border,
                x0.f.c(
                    -891974477,
                    SearchFieldBody(
                        hasEnoughWords,
                        queryState,
                        focusState,
                        hintState,
                        errorState,
                        scope,
                        cleanedQuery,
                        textState,
                        context,
                        keyboardState,
                        submitState,
                        clearState
                    ),
                    composer
                ),
                composer,
                14377350,
                8
            )
        }
    }
}
