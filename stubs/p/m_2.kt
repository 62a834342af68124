// Stand-in for AnimatedContent's transition scope under its R8 name p.m_2: c the measured size state of each
// target (e(target) reads one).
package p

class m_2 {
    @JvmField val c = Sizes()

    class Sizes : HashMap<Any?, Any?>() {
        fun e(target: Any?): Any? = get(target)
    }
}
