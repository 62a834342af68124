// Stand-in for material3's IconButtonColors under its R8 name m0.h4_2: the container, content,
// disabled container and disabled content colours, packed; a(...) = copy, where Unspecified keeps a colour.
package m0

class h4_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long) {
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): h4_2 {
        fun pick(new: Long, old: Long) = if (new == i1.v_2.g) old else new
        return h4_2(pick(container, a), pick(content, b), pick(disabledContainer, c), pick(disabledContent, d))
    }
}
