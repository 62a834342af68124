// Stand-in for statics R8 merged under the name p0.m_2; here D(composer) = remember {
// MutableInteractionSource() } (created, stored as the remembered value and returned, as v.k_2).
package p0

object m_2 {
    @JvmStatic
    fun D(composer: q_2): v.k_2 {
        val source = object : v.k_2, androidx.compose.foundation.interaction.MutableInteractionSource by
            androidx.compose.foundation.interaction.MutableInteractionSource() {}
        composer.f0(source)
        return source
    }
}
