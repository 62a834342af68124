// Stand-in for Compose UI's LookaheadDelegate (internal) as MultiActionLambda's case 1 reads it:
// B = whether it is placing for alignment lines.
package a2

class Lookahead {
    @JvmField var B: Boolean = false
}
