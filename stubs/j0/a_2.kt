// Stand-in for j0.a_2, an R8 outline of repeated composer calls (no library class of its own):
// each member is re-expanded as the calls it stands for.
@file:Suppress("UNCHECKED_CAST")

package j0

import androidx.compose.ui.graphics.drawOutline

object a_2 {
    /** F(message, type, onNotice): onNotice(AppNotice(message, type)), the notice a screen shows. */
    @JvmStatic
    fun F(message: String, type: String, onNotice: Function1<*, *>) {
        (onNotice as Function1<Any?, Any?>).invoke(app.support2.AppNotice(message, type))
    }

    /** o(x1, y1, x2, y2): a new PathBuilder (c5.d_2) with moveTo(x1, y1), lineTo(x2, y2). */
    @JvmStatic fun o(x1: Float, y1: Float, x2: Float, y2: Float): c5.d_2 = c5.d_2(0).also { it.v(x1, y1); it.t(x2, y2) }
    /** The SetCompositeKeyHash step: remember the hash and apply the setter to the current node. */
    @JvmStatic
    fun B(hash: Int, composer: p0.q_2, value: Int, setter: Any?) {
        composer.f0(hash)
        composer.real.apply(value, setter as Function2<Any?, Any?, Unit>)
    }

    /** The applier check of a node call: true when it is a Compose applier. */
    @JvmStatic
    fun L(applier: Any?): Boolean = applier is androidx.compose.runtime.Applier<*>

    /** A path outline: lineTo(x, y), verticalLineToRelative(dy), close. */
    @JvmStatic
    fun C(path: c5.d_2, x: Float, y: Float, dy: Float) {
        path.t(x, y)
        path.B(dy)
        path.m()
    }

    /** endReplaceGroup() of the previous callback's group, startReplaceGroup(key) + rememberedValue(). */
    @JvmStatic
    fun q(key: Int, composer: p0.q_2, isNode: Boolean): Any? {
        composer.p(isNode)
        composer.V(key)
        return composer.L()
    }

    /** endReplaceGroup() of the previous callback's group, startReplaceGroup(key) + changed(value). */
    @JvmStatic
    fun K(composer: p0.q_2, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.p(isNode)
        composer.V(key)
        return composer.f(value)
    }

    /** r(value, prefix): the outlined concatenation prefix + value (a label with its number). */
    @JvmStatic fun r(value: Any?, prefix: String): String = prefix + value
    /** s(first, separator, second): the outlined concatenation first + separator + second. */
    @JvmStatic fun s(first: Any?, separator: String, second: Any?): String = "" + first + separator + second
    /** h(scope, paint, outline, alpha, style, mask): drawOutline with a Brush (i1.k_2) or a colour (i1.h0_2's), defaults for the rest. */
    @JvmStatic fun h(scope: a2.k0, paint: Any, outline: i1.q_2, @Suppress("UNUSED_PARAMETER") alpha: Float, @Suppress("UNUSED_PARAMETER") style: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) {
        val draw = scope.draw ?: return
        if (paint is i1.k_2) draw.drawOutline(outline, paint) else draw.drawOutline(outline, androidx.compose.ui.graphics.Color((paint as Number).toLong().toULong()))
    }
}
