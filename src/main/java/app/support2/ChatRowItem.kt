/*
 * Builds one chat list row as a composable lambda. invoke takes a composer and change flags and
 * lays out an outer row. The row holds a leading icon button, a clickable avatar box, a weighted
 * name-and-status column, an action button, an optional badge and one trailing button chosen from
 * the flags. Each layout node is opened on the composer and closed by a matching composer.p(true)
 * in strict nesting order. Colors come from the scheme read through m0.o1_2.a and from fixed
 * constants. A remembered GraphicsLayerBlock built from startColor and endColor drives the layer,
 * and the badge handler is the only click handler wrapped in a remembered ClickAction.
 */
package app.support2

import actions.ActionButtonKt
import androidx.compose.foundation.layout.LayoutWeightElement
import avatar.AvatarKt
import com.dorletia.madaflixapp.moviebox.ClickAction
import timeformat.TimeFormatKt

/**
 * Holds every input of one row; invoke reads only these fields. enabled gates the avatar box
 * click, the name column click and the trailing fallback button. isOnline, isRead and isTyping
 * together choose the presence dot color, the status text and the status color.
 */
class ChatRowItem(
    @JvmField val startColor: p0.d2_2,
    @JvmField val endColor: p0.d2_2,
    @JvmField val onAvatarClick: ee.a_2,
    @JvmField val enabled: Boolean,
    @JvmField val onRowClick: ee.a_2,
    @JvmField val avatar: ee.a_2,
    @JvmField val showOnlineBadge: Boolean,
    @JvmField val isMuted: Boolean,
    @JvmField val onBadgeClick: ee.a_2,
    @JvmField val badgeColor: Long,
    @JvmField val isOnline: Boolean,
    @JvmField val showTypingStatus: Boolean,
    @JvmField val onTrailingClick: ee.a_2,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val isRead: Boolean,
    @JvmField val isTyping: Boolean,
    @JvmField val onlineText: String,
    @JvmField val lastSeenTime: String,
    @JvmField val highlighted: Boolean
) : ee.e_2 {
    /**
     * Runs the row body unless the low two bits of changedFlags equal 2 and composer.C() returns
     * true; in that case only composer.P() is called and nothing is emitted. It returns Unit
     * either way.
     */
    override fun invoke(composerObject: Any?, changedFlags: Any?): Any? {
        val composer = composerObject as p0.q_2
        if (((changedFlags as Number).toInt() and 3) == 2 && composer.C()) {
            composer.P()
        } else {
            val modifier = b1.n_2.a
            // The width fraction 1.0 is applied before the padding, so the 8 horizontal and 6
            // vertical padding sit inside the full width.
            val rowModifier = w.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f))
            // horizontalPadding and verticalPadding are reused below as spacer widths and as the
            // presence dot size, so changing them also moves those elements.
            val horizontalPadding = 8f
            val verticalPadding = 6f
            val paddedModifier = androidx.compose.foundation.layout.a_2.k(rowModifier, horizontalPadding, verticalPadding)
            // Opens a keyed group that composer.p(false) closes right after the remember step; the
            // keys passed to composer.V differ across this method.
            composer.V(-562755870)
            val startColor = this.startColor
            val startChanged = composer.f(startColor)
            val endColor = this.endColor
            val colorsChanged = startChanged or composer.f(endColor)
            var rememberedBlock = composer.L()
            val empty = p0.l_2.a
            // The layer block is rebuilt only when composer.f reports a change in either color, or
            // when the slot still holds the p0.l_2.a marker; f0 then stores the new block.
            // Otherwise the stored GraphicsLayerBlock is reused.
            if (colorsChanged || rememberedBlock === empty) {
                @Suppress("UNCHECKED_CAST")
                rememberedBlock = GraphicsLayerBlock(startColor as androidx.compose.runtime.State<Float>, endColor as androidx.compose.runtime.State<Float>, 3)
                composer.f0(rememberedBlock)
            }
            // Each layer pass wraps the scope in i1.o0_2 and forwards it to the block held in
            // rememberedBlock after the check above.
            val layerBlock = { scope: Any? -> (rememberedBlock as GraphicsLayerBlock)(i1.o0_2(scope as androidx.compose.ui.graphics.GraphicsLayerScope)) }
            composer.p(false)
            val layerModifier = androidx.compose.ui.graphics.a_2.a(paddedModifier, layerBlock)
            // cornerRadius 20 is used for both the clip and the border shape, so the border
            // follows the clipped outline.
            val cornerRadius = 20f
            val clippedModifier = android.support.v4.media.session.b_2.o(layerModifier, c0.e_2.b(cornerRadius))
            val localColorScheme = m0.o1_2.a
            val surfaceColor = (composer.k(localColorScheme) as m0.m1_2).p
            // The background takes three colors in order: the scheme field p, the scheme field a
            // with factor 0.085, and a fixed constant with factor 0.045.
            val firstColor = i1.v_2(surfaceColor)
            val tintedColor = i1.v_2.c(0.085f, (composer.k(localColorScheme) as m0.m1_2).a)
            val secondColor = i1.v_2(tintedColor)
            val accentColor = i1.v_2.c(0.045f, i1.m0_2.d(4284190191L))
            val backgroundModifier = androidx.compose.foundation.a_2.a(
                clippedModifier,
                ha.c0_2.r(sd.o_2.Y(arrayOf(firstColor, secondColor, i1.v_2(accentColor))))
            )
            // borderWidth 1 is also the badge border width further down.
            val borderWidth = 1f
            val borderModifier = va.b_2.d(
                backgroundModifier,
                borderWidth,
                i1.v_2.c(0.12f, (composer.k(localColorScheme) as m0.m1_2).a),
                c0.e_2.b(cornerRadius)
            )
            // innerPadding 4 pads inside the border and is reused as the spacer after the action
            // button and after the badge.
            val innerPadding = 4f
            val contentModifier = androidx.compose.foundation.layout.a_2.k(borderModifier, innerPadding, innerPadding)
            val centerVertically = b1.b_2.E
            val startArrangement = w.i_2.a
            // Outer row: leading button, avatar, name column and trailing actions
            val rowPolicy = w.q0_2.a(startArrangement, centerVertically, composer, 48)
            // Each layout node in this method is opened with the same steps. If composer.O is
            // true, composer.l runs with nodeConstructor; otherwise composer.i0 runs. Then
            // p0.d_2.Y applies the measure policy, locals and materialized modifier. The hash
            // setter runs only when composer.O is true or the slot value from composer.L() differs
            // from the node's hash.
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = b1.a_2.c(contentModifier, composer)
            val nodeConstructor = a2.j_2.b
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            val setMeasurePolicy = a2.j_2.e
            p0.d_2.Y(setMeasurePolicy, rowPolicy, composer)
            val setLocals = a2.j_2.d
            p0.d_2.Y(setLocals, rowLocals, composer)
            val setHash = a2.j_2.f
            if (composer.O || composer.L() != rowHash) {
                j0.a_2.B(rowHash, composer, rowHash, setHash)
            }
            val setModifier = a2.j_2.c
            p0.d_2.Y(setModifier, rowMaterialized, composer)
            // The leading 34-size button calls onAvatarClick and uses corner 12; the same corner
            // value is reused for both trailing buttons.
            val leadingSize = androidx.compose.foundation.layout.c_2.n(modifier, 34f)
            val buttonCorner = 12f
            val buttonShape = c0.e_2.b(buttonCorner)
            val leadingIcon = ChatRowLambdas.leadingIconContent
            m0.v4_2.i(onAvatarClick, leadingSize, false, buttonShape, null, leadingIcon, composer, 1572912, 52)
            // Spacer of width verticalPadding (6) between the leading button and the avatar box.
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, verticalPadding), composer)
            val enabled = this.enabled
            val onRowClick = this.onRowClick
            // The avatar box and the name column both use enabled and onRowClick in their
            // clickable modifiers, so a tap on either calls onRowClick and disabling the row turns
            // off both.
            val avatarClickable = androidx.compose.foundation.a_2.e(modifier, enabled, null, onRowClick, 6)
            val boxPolicy = w.o_2.e(b1.b_2.u, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxMaterialized = b1.a_2.c(avatarClickable, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
            p0.d_2.Y(setLocals, boxLocals, composer)
            if (composer.O || composer.L() != boxHash) {
                j0.a_2.B(boxHash, composer, boxHash, setHash)
            }
            p0.d_2.Y(setModifier, boxMaterialized, composer)
            val primaryColor = (composer.k(localColorScheme) as m0.m1_2).a
            val avatarSize = androidx.compose.foundation.layout.c_2.n(modifier, 38f)
            val title = this.title
            val subtitle = this.subtitle
            val isRead = this.isRead
            // Avatar receives title and subtitle together with scheme color a, size 38 and isRead;
            // the composer.p(true) that follows closes the box node.
            AvatarKt.Avatar(title, subtitle, primaryColor, avatarSize, isRead, composer, 3072, 0)
            composer.p(true)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, horizontalPadding), composer)
            // The constant weight 1.0 passes the positive check and is below Float.MAX_VALUE. The
            // column therefore gets weight 1 with fill true and takes the width left between the
            // avatar box and the trailing controls.
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
            }
            val columnModifier = androidx.compose.foundation.a_2.e(
                LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true),
                enabled,
                null,
                onRowClick,
                6
            )
            val columnPolicy = w.t_2.a(w.i_2.e, b1.b_2.G, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = b1.a_2.c(columnModifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, columnPolicy, composer)
            p0.d_2.Y(setLocals, columnLocals, composer)
            if (composer.O || composer.L() != columnHash) {
                j0.a_2.B(columnHash, composer, columnHash, setHash)
            }
            p0.d_2.Y(setModifier, columnMaterialized, composer)
            val nameColor = (composer.k(localColorScheme) as m0.m1_2).q
            val nameSize = ge.a_2.z(14)
            val nameLineHeight = ge.a_2.z(16)
            // The name line shows subtitle, not title, at size 14 with line height 16 in scheme
            // color q, limited by the 2 and 1 arguments passed here.
            m0.g8_2.b(
                subtitle, null, nameColor, nameSize, null, o2.j_2.B, null, 0L, null, nameLineHeight, 2, false, 1, 0,
                null, composer, 199680, 3126, 119762
            )
            // Status row: presence dot followed by the status text
            val statusPolicy = w.q0_2.a(startArrangement, centerVertically, composer, 48)
            val statusHash = composer.P
            val statusLocals = composer.m()
            val statusMaterialized = b1.a_2.c(modifier, composer)
            composer.Z()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.i0()
            }
            p0.d_2.Y(setMeasurePolicy, statusPolicy, composer)
            p0.d_2.Y(setLocals, statusLocals, composer)
            if (composer.O || composer.L() != statusHash) {
                j0.a_2.B(statusHash, composer, statusHash, setHash)
            }
            p0.d_2.Y(setModifier, statusMaterialized, composer)
            // Presence dot: a square of size verticalPadding (6) clipped with c0.e_2.a, then
            // filled with dotColor.
            val dotModifier = android.support.v4.media.session.b_2.o(
                androidx.compose.foundation.layout.c_2.n(modifier, verticalPadding),
                c0.e_2.a
            )
            composer.V(1249056542)
            val isOnline = this.isOnline
            // The dot uses scheme color a when isOnline; otherwise it uses one fixed constant when
            // isRead and another when not. The read constant is also the status text color below.
            val dotColor = if (isOnline) (composer.k(localColorScheme) as m0.m1_2).a else if (isRead) i1.m0_2.d(4279286145L) else i1.m0_2.d(4287931320L)
            composer.p(false)
            w.o_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, i1.m0_2.a), composer, 0)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 5f), composer)
            val isTyping = this.isTyping
            // isTyping wins over every other state. When online, the text is onlineText; when
            // offline and read, it is the literal below. When offline and unread, lastSeenTime is
            // formatted by formatLastSeen only if me.p_2.B0 returns false for it; otherwise
            // onlineText is used. Example: isTyping false, isOnline false, isRead false and a
            // lastSeenTime that passes the check give "Vu " plus the formatted time.
            val status: String
            if (isTyping) {
                status = "\u00e9crit\u2026"
            } else if (!isOnline) {
                if (isRead) {
                    status = "En ligne"
                } else {
                    val lastSeen = lastSeenTime
                    if (!me.p_2.B0(lastSeen)) {
                        status = "Vu " + TimeFormatKt.formatLastSeen(lastSeen)
                    } else {
                        status = onlineText
                    }
                }
            } else {
                status = onlineText
            }
            composer.V(1249075089)
            // Scheme color s is used only when the row is neither typing nor read; otherwise the
            // fixed constant is used. The text is size 10 with line height 12.
            val statusColor = if (!isTyping && !isRead) (composer.k(localColorScheme) as m0.m1_2).s else i1.m0_2.d(4279286145L)
            composer.p(false)
            val statusSize = ge.a_2.z(10)
            val statusLineHeight = ge.a_2.z(12)
            m0.g8_2.b(
                status, null, statusColor, statusSize, null, o2.j_2.z, null, 0L, null, statusLineHeight, 2, false, 1, 0,
                null, composer, 199680, 3126, 119762
            )
            // These two closes end the status row and then the name column, in that order.
            composer.p(true)
            composer.p(true)
            val actionSize = 32f
            val actionButtonModifier = androidx.compose.foundation.layout.c_2.n(modifier, actionSize)
            // ActionButton receives the avatar field as its first argument, at size 32.
            ActionButtonKt.ActionButton(this.avatar, actionButtonModifier, null, composer, 48)
            w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, innerPadding), composer)
            // This keyed group is opened and closed whether or not the badge shows.
            composer.V(-711293632)
            if (showOnlineBadge) {
                val badgeHeight = androidx.compose.foundation.layout.c_2.f(modifier, actionSize)
                val badgeCorner = 13f
                val badgeClip = android.support.v4.media.session.b_2.o(badgeHeight, c0.e_2.b(badgeCorner))
                val isMuted = this.isMuted
                // A muted row keeps the badge visible, but its click is disabled.
                val badgeEnabled = !isMuted
                composer.V(-711287128)
                val onBadgeClick = this.onBadgeClick
                val clickChanged = composer.f(onBadgeClick)
                var rememberedClick = composer.L()
                // The ClickAction wrapping onBadgeClick is rebuilt only when composer.f reports a
                // new onBadgeClick or the slot holds the p0.l_2.a marker; otherwise the stored
                // instance is reused.
                if (clickChanged || rememberedClick === empty) {
                    rememberedClick = ClickAction(onBadgeClick, 15)
                    composer.f0(rememberedClick)
                }
                val badgeClick = rememberedClick as ee.a_2
                composer.p(false)
                val badgeModifier = androidx.compose.foundation.a_2.e(badgeClip, badgeEnabled, null, badgeClick, 6)
                val badgeColor = this.badgeColor
                // The badge background and border both derive from badgeColor, with factors 0.11
                // and 0.23. BadgeContent receives isMuted, badgeColor and highlighted for the
                // inner content.
                val badgeBackground = i1.v_2.c(0.11f, badgeColor)
                m0.p7_2.a(
                    badgeModifier, c0.e_2.b(badgeCorner), badgeBackground, 0L, 0.0f, 0.0f,
                    y9.f.a(borderWidth, i1.v_2.c(0.23f, badgeColor)),
                    x0.f.c(-1412966299, BadgeContent(isMuted, badgeColor, highlighted), composer),
                    composer, 12582912, 56
                )
                w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, innerPadding), composer)
            }
            composer.p(false)
            // When isOnline and showTypingStatus both hold, the trailing slot is a 32-size button
            // calling onTrailingClick. Otherwise, when enabled, it is a fallback button calling
            // onRowClick; otherwise it is empty. Each branch opens its own keyed group.
            if (isOnline && showTypingStatus) {
                composer.V(-573879976)
                val trailingModifier = androidx.compose.foundation.layout.c_2.n(modifier, actionSize)
                val trailingShape = c0.e_2.b(buttonCorner)
                val actionIcon = ChatRowLambdas.actionIconContent
                m0.v4_2.i(onTrailingClick, trailingModifier, false, trailingShape, null, actionIcon, composer, 1572912, 52)
                composer.p(false)
            } else if (enabled) {
                composer.V(-573578253)
                m0.v4_2.i(
                    onRowClick, androidx.compose.foundation.layout.c_2.n(modifier, actionSize), false,
                    c0.e_2.b(buttonCorner), null, ChatRowLambdas.fallbackIconContent, composer, 1572912, 52
                )
                composer.p(false)
            } else {
                composer.V(-573337042)
                composer.p(false)
            }
            // Closes the outer row opened before the leading button.
            composer.p(true)
        }
        return Unit
    }
}
