/*
 * Turns one progress value into calls on the i1.o0_2 receiver, and the kind fixed at construction
 * picks the formula. invoke reads progress.value again on every call and casts it to Number, so
 * the wrapped value must hold a number. The secondary constructor passes a Float state to p0.d2_2.
 */
package app.support2

class AnimatedGraphicsLayer(val progress: p0.d2_2, val kind: Int) : Function1<i1.o0_2, Unit> {
    /** A Compose state's value as the progress (MovieBoxContent's stat card icon). */
    @Suppress("UNCHECKED_CAST")
    constructor(progress: androidx.compose.runtime.State<Float>, kind: Int) : this(p0.d2_2(progress as androidx.compose.runtime.State<Any?>), kind)

    override fun invoke(p1: i1.o0_2) {
        // Kinds 0, 1 and 4 pass progress to b, give p a value that falls to 0 as progress reaches
        // 1, and give g and h a value kept near 1. In kind 0 with progress 0.5, p gets 12 and g
        // and h get 0.97. Kinds 2, 3 and 5 pass progress straight to g and h, and any other kind
        // sets only f.
        when (kind) {
            0 -> {
                p1.b((progress.value as Number).toFloat())
                p1.g((progress.value as Number).toFloat() * 0.06f + 0.94f)
                p1.h((progress.value as Number).toFloat() * 0.06f + 0.94f)
                p1.p((1.0f - (progress.value as Number).toFloat()) * 24.0f)
            }
            1 -> {
                p1.b((progress.value as Number).toFloat())
                p1.p((1.0f - (progress.value as Number).toFloat()) * 42.0f)
                p1.g((progress.value as Number).toFloat() * 0.04f + 0.96f)
                p1.h((progress.value as Number).toFloat() * 0.04f + 0.96f)
            }
            2 -> {
                p1.g((progress.value as Number).toFloat())
                p1.h((progress.value as Number).toFloat())
            }
            3 -> {
                p1.g((progress.value as Number).toFloat())
                p1.h((progress.value as Number).toFloat())
            }
            4 -> {
                p1.b((progress.value as Number).toFloat())
                p1.p((1.0f - (progress.value as Number).toFloat()) * 28.0f)
                p1.g((progress.value as Number).toFloat() * 0.03f + 0.97f)
                p1.h((progress.value as Number).toFloat() * 0.03f + 0.97f)
            }
            5 -> {
                p1.g((progress.value as Number).toFloat())
                p1.h((progress.value as Number).toFloat())
            }
            else -> {
                p1.f((progress.value as Number).toFloat())
            }
        }
    }
}
