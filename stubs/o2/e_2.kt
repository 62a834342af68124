// Stand-in for Compose's FontFamilyResolver under its R8 name o2.e_2: e.v its typeface loader (o2.m_2).
package o2

class e_2(loader: m_2) {
    @JvmField val e = Holder(loader)

    class Holder(@JvmField val v: Any?)
}
