package app.text

import app.text.b_2
import app.text.m_2
import app.text.n_2

import w2.a_2

/**
 * A [b_2] that passes Sp values through [converter] and otherwise uses [density] and [fontScale].
 */
class DensityWithConverter(
    val density: Float,
    val fontScale: Float,
    val converter: a_2
) : b_2 {
    // Only Sp values are accepted; the value is mapped by the converter
    override fun C(l: Long): Float {
        // Any unit other than the one tagged by 2^32 throws IllegalStateException; per the
        // message, only Sp passes.
        if (!n_2.a(m_2.b(l), 4294967296L))
            error("Only Sp can convert to Px")
        return converter.b(m_2.c(l))
    }

    override fun I(f: Float): Int {
        return p0.m_2.j(f, this)
    }

    override fun P(l: Long): Long {
        return p0.m_2.n(l, this)
    }

    override fun R(l: Long): Float {
        return p0.m_2.m(l, this)
    }

    // Maps the value through the converter and packs it as an Sp value
    override fun Z(f: Float): Long {
        val e0 = e0(f)
        // Packed with the same 2^32 tag that C checks, so C accepts the result.
        return ge.a_2.C(converter.a(e0), 4294967296L)
    }

    override fun a(): Float = density

    override fun d0(i: Int): Float {
        // Divides by density; with density 2, 100 gives 50.
        return i / a()
    }

    override fun e0(f: Float): Float {
        return f / a()
    }

    override fun n(): Float = fontScale

    override fun w(l: Long): Long {
        return p0.m_2.l(l, this)
    }

    override fun x(f: Float): Float {
        return a() * f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false

        // compareTo treats NaN as equal to itself and 0.0 as unlike -0.0, matching Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        return converter == other.converter
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + (fontScale.hashCode())
        result = 31 * result + converter.hashCode()
        return result
    }

    override fun toString(): String {
        return "DensityWithConverter(density=$density, fontScale=$fontScale, converter=$converter)"
    }
}
