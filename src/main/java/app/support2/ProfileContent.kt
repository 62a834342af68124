/*
 * Draws one of four composable bodies and is called as a three-argument lambda: the second
 * argument is the p0.q_2 composer and the third is a Number of change flags. Kind 0 loads a photo
 * through an image request and shows it in a bordered card with ProfileCardContent. Kind 1 wraps
 * ChatBubbleContent in a card with fixed colours, and kind 2 lays out a theme row with an icon,
 * two labels and a control, above two ThemeModeOption buttons. Any other kind wraps
 * ChatBubbleContent for an image payload. The constructors fill payload and extra with different
 * types per kind, and invoke casts them back.
 */
package app.support2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.theme.ThemeModeOption
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import androidx.compose.foundation.layout.fillMaxWidth
import java.util.ArrayList

class ProfileContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. The secondary constructors set 1 and 2, so kind 0 and the last
     * branch can only be reached through the primary constructor.
     */
    val kind: Int
    /**
     * Cast per branch: a ZentetiaUser for kind 0, a nullable ArrayList for kind 1, a (Boolean) ->
     * Unit setter for kind 2, and a nullable SupportImagePayload for any other kind.
     */
    val payload: Any?
    val darkMode: Boolean
    /**
     * Cast per branch: a nullable String passed to ProfileCardContent for kind 0, the title for
     * kind 1, a p0.d2_2 read as a Float for kind 2, and a nullable () -> Unit for any other kind.
     */
    val extra: Any?

    companion object {
        /** A text field under its label, each edit handed to [onValueChange]. */
        @androidx.compose.runtime.Composable
        fun LabeledTextField(value: String, onValueChange: (String) -> Unit, label: String) =
            androidx.compose.material3.OutlinedTextField(value, onValueChange, androidx.compose.ui.Modifier.fillMaxWidth(), label = { androidx.compose.material3.Text(label) }, singleLine = true)
    }

    /**
     * The caller must match payload and extra to the casts in the branch that kind selects. For
     * kind 0 a null or mistyped payload makes the non-null ZentetiaUser cast throw.
     */
    constructor(kind: Int, payload: Any?, extra: Any?, darkMode: Boolean) {
        this.kind = kind
        this.payload = payload
        this.darkMode = darkMode
        this.extra = extra
    }

    /**
     * The title is stored in extra and the list in payload, which is where the kind 1 branch reads
     * them back.
     */
    constructor(title: String?, darkMode: Boolean, items: ArrayList<*>?) {
        kind = 1
        this.extra = title
        this.darkMode = darkMode
        payload = items
    }

    /**
     * The setter goes into payload and the rotation state into extra, and both are recovered by
     * unchecked casts in the kind 2 branch.
     */
    constructor(darkMode: Boolean, updateDarkMode: (Boolean) -> Unit, sheenRotation: p0.d2_2) {
        kind = 2
        this.darkMode = darkMode
        payload = updateDarkMode
        extra = sheenRotation
    }

    /**
     * p1 is never read. Every branch returns Unit, and every branch except the last also reads p3
     * for its skip check.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every modifier chain built below starts from this one base value.
        val modifier = b1.n_2.a
        when (kind) {
            0 -> {
                val composer = p2 as p0.q_2
                // Only bits 0 and 4 are tested. With changed = 16 the masked value is 16 and the
                // body may be skipped. With 17, 1 or 0 the result is not 16, so the body draws.
                val changed = (p3 as Number).toInt()
                val user = payload as ZentetiaUser
                // Nothing changed and the composer may skip this group
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val profilePhotoUrl = user.profilePhotoUrl
                    // When me.p_2.B0 returns true for the profile URL, the cover URL is used
                    // instead.
                    val photoUrl = if (me.p_2.B0(profilePhotoUrl)) user.coverPhotoUrl else profilePhotoUrl
                    // The request is built from the Context read through composer.k, so this
                    // branch must run where that composition local is provided.
                    val request = i8.h_2(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
                    // The chosen URL goes through the same B0 test again. If the cover URL also
                    // passes it, the request gets a null source instead of that string.
                    request.c = if (!me.p_2.B0(photoUrl)) photoUrl else null
                    request.c(true)
                    request.n = i8.b_2.ENABLED
                    request.m = i8.b_2.ENABLED
                    val painter = y7.o_2.h(request.a(), composer)
                    // The flag comes from the painter's state value at composition time. It is
                    // passed to ProfileCardContent together with the painter itself and the
                    // resolved URL.
                    val isEmpty = painter.K.value is y7.e_2
                    val shape = c0.e_2.b(24)
                    val colorSchemeLocal = m0.o1_2.a
                    // The container and the border take the same scheme colour, m0.m1_2.a, with
                    // 0.08 and 0.13 passed to i1.v_2.c.
                    val containerColor = i1.v_2.c(0.08f, (composer.k(colorSchemeLocal) as m0.m1_2).a)
                    val border = y9.f.a(1, i1.v_2.c(0.13f, (composer.k(colorSchemeLocal) as m0.m1_2).a))
                    m0.p7_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), shape, containerColor, 0L, 0f, 0f, border,
                        x0.f.c(4415935, ProfileCardContent(user, photoUrl, isEmpty, painter, extra as String?), composer), composer, 12582918, 56)
                    // In this branch darkMode does not switch any colours. It only decides whether
                    // an 8-unit spacer and the m0.t6_2.f call follow the card.
                    if (darkMode) {
                        w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 8), composer)
                        m0.t6_2.f(0f, 0, 0, 30, 0L, 0L,
                            android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 3), c0.e_2.a), composer)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                // Uses the same skip test as kind 0, so changed = 16 together with composer.C()
                // leaves this card undrawn.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val shape = c0.e_2.b(22)
                    // The background and border use fixed numeric colour values rather than
                    // composer.k(m0.o1_2.a), unlike kinds 0 and 2 and the last branch.
                    val backgroundColor = i1.m0_2.d(4279178532L)
                    m0.p7_2.a(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), shape, backgroundColor, 0L, 0f, 0f,
                        y9.f.a(1, i1.v_2.c(0.3f, i1.m0_2.d(4287033260L))),
                        x0.f.c(-1512654220, ChatBubbleContent(0, extra as String?, payload as ArrayList<*>?, darkMode), composer), composer, 14156166, 56)
                }
                return Unit
            }
            2 -> {
                val composer = p2 as p0.q_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val updateDarkMode = payload as (Boolean) -> Unit
                    // Opens the row node by hand. The measure policy, the locals and the modifier
                    // are captured first. Then composer.Z() starts the node, followed by
                    // composer.l(nodeConstructor) when composer.O is true and composer.i0()
                    // otherwise. Each captured value is then written through its a2.j_2 setter.
                    // The icon box, the text column and the options row repeat this exact
                    // sequence.
                    val rowMeasurePolicy = w.q0_2.a(w.i_2.a, b1.b_2.E, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.m()
                    val rowModifier = b1.a_2.c(modifier, composer)
                    val nodeConstructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, rowMeasurePolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, rowLocals, composer)
                    val setKeyHash = a2.j_2.f
                    // The key hash setter runs only when composer.O is true or composer.L()
                    // returns a value other than the captured hash. Otherwise that write is
                    // skipped.
                    if (composer.O || composer.L() != rowKeyHash) {
                        j0.a_2.B(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, rowModifier, composer)

                    val iconBoxShape = android.support.v4.media.session.b_2.o(androidx.compose.foundation.layout.c_2.n(modifier, 47), c0.e_2.b(16))
                    val colorSchemeLocal = m0.o1_2.a
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxShape, i1.v_2.c(0.13f, (composer.k(colorSchemeLocal) as m0.m1_2).a), i1.m0_2.a)
                    val boxMeasurePolicy = w.o_2.e(b1.b_2.y, false)
                    val boxKeyHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = b1.a_2.c(iconBoxModifier, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, boxMeasurePolicy, composer)
                    p0.d_2.Y(setLocals, boxLocals, composer)
                    if (composer.O || composer.L() != boxKeyHash) {
                        j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, boxModifier, composer)

                    // Icons are built once and cached
                    var icon: o1.e_2?
                    if (darkMode) {
                        // The dark icon is cached in the static field a.a_2.d_3 and the light icon
                        // in jb.t1_2.i. Only a null field triggers a build, so later compositions
                        // reuse the stored vector and changes to the paths below take effect only
                        // while that field is null.
                        icon = a.a_2.d_3
                        if (icon == null) {
                            // Builds a 24 by 24 vector named Filled.DarkMode from one closed
                            // subpath, ended by path.m(), with a single solid fill.
                            val builder = o1.d_2("Filled.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = o1.g0_2.a
                            val fill = i1.t0_2(i1.v_2.b)
                            val path = d.l_2.g(12.0f, 3.0f)
                            path.o(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                            path.x(4.03f, 9.0f, 9.0f, 9.0f)
                            path.x(9.0f, -4.03f, 9.0f, -9.0f)
                            path.o(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                            path.o(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                            path.o(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                            path.o(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                            path.n(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                            path.t(12.0f, 3.0f)
                            path.m()
                            // The path's node list is added with fill before builder.b() is
                            // called, and the result is stored in the cache field so the next
                            // composition finds it.
                            o1.d_2.a(builder, path.u, 0, fill)
                            icon = builder.b()
                            a.a_2.d_3 = icon
                        }
                    } else {
                        icon = jb.t1_2.i
                        if (icon == null) {
                            // The Filled.LightMode vector is built from several subpaths, each
                            // closed by path.m(). All of them are added as one path with one fill.
                            val builder = o1.d_2("Filled.LightMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = o1.g0_2.a
                            val fill = i1.t0_2(i1.v_2.b)
                            val path = d.l_2.g(12.0f, 7.0f)
                            path.o(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                            path.x(2.24f, 5.0f, 5.0f, 5.0f)
                            path.x(5.0f, -2.24f, 5.0f, -5.0f)
                            path.w(14.76f, 7.0f, 12.0f, 7.0f)
                            path.t(12.0f, 7.0f)
                            path.m()
                            path.v(2.0f, 13.0f)
                            path.u(2.0f, 0.0f)
                            path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.x(-0.45f, -1.0f, -1.0f, -1.0f)
                            path.u(-2.0f, 0.0f)
                            path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            path.w(1.45f, 13.0f, 2.0f, 13.0f)
                            path.m()
                            path.v(20.0f, 13.0f)
                            path.u(2.0f, 0.0f)
                            path.o(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.x(-0.45f, -1.0f, -1.0f, -1.0f)
                            path.u(-2.0f, 0.0f)
                            path.o(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            path.w(19.45f, 13.0f, 20.0f, 13.0f)
                            path.m()
                            path.v(11.0f, 2.0f)
                            path.B(2.0f)
                            path.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.x(1.0f, -0.45f, 1.0f, -1.0f)
                            path.A(2.0f)
                            path.o(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            path.w(11.0f, 1.45f, 11.0f, 2.0f)
                            path.m()
                            path.v(11.0f, 20.0f)
                            path.B(2.0f)
                            path.o(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.x(1.0f, -0.45f, 1.0f, -1.0f)
                            path.B(-2.0f)
                            path.o(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            path.n(11.45f, 19.0f, 11.0f, 19.45f, 11.0f, 20.0f)
                            path.m()
                            path.v(5.99f, 4.58f)
                            path.o(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                            path.o(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                            path.u(1.06f, 1.06f)
                            path.o(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
                            path.x(0.39f, -1.03f, 0.0f, -1.41f)
                            path.t(5.99f, 4.58f)
                            path.m()
                            path.v(18.36f, 16.95f)
                            path.o(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                            path.o(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                            path.u(1.06f, 1.06f)
                            path.o(0.39f, 0.39f, 1.03f, 0.39f, 1.41f, 0.0f)
                            path.o(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
                            path.t(18.36f, 16.95f)
                            path.m()
                            path.v(19.42f, 5.99f)
                            path.o(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
                            path.o(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                            path.u(-1.06f, 1.06f)
                            path.o(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                            path.x(1.03f, 0.39f, 1.41f, 0.0f)
                            path.t(19.42f, 5.99f)
                            path.m()
                            path.v(7.05f, 18.36f)
                            path.o(0.39f, -0.39f, 0.39f, -1.03f, 0.0f, -1.41f)
                            path.o(-0.39f, -0.39f, -1.03f, -0.39f, -1.41f, 0.0f)
                            path.u(-1.06f, 1.06f)
                            path.o(-0.39f, 0.39f, -0.39f, 1.03f, 0.0f, 1.41f)
                            path.x(1.03f, 0.39f, 1.41f, 0.0f)
                            path.t(7.05f, 18.36f)
                            path.m()
                            o1.d_2.a(builder, path.u, 0, fill)
                            icon = builder.b()
                            jb.t1_2.i = icon
                        }
                    }
                    val iconTint = (composer.k(colorSchemeLocal) as m0.m1_2).a
                    // Draws the chosen vector at size 24, tinted with the scheme colour m0.m1_2.a
                    // and with a null description.
                    m0.m4_2.b(icon, null, androidx.compose.foundation.layout.c_2.n(modifier, 24), iconTint, composer, 432, 0)
                    // Each composer.p(true) in this branch pairs with an earlier composer.Z() in
                    // nested order. This one pairs with the icon box, the next two with the text
                    // column and the row, and the last one with the options row.
                    composer.p(true)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, 11), composer)

                    val rowScopeInstance = w.s0_2.a
                    val textColumnWeight = rowScopeInstance.a(modifier, 1.0f, true)
                    val columnMeasurePolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.m()
                    val columnModifier = b1.a_2.c(textColumnWeight, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, columnMeasurePolicy, composer)
                    p0.d_2.Y(setLocals, columnLocals, composer)
                    if (composer.O || composer.L() != columnKeyHash) {
                        j0.a_2.B(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, columnModifier, composer)
                    val bold = o2.j_2.B
                    // Both labels are fixed French strings. The title uses size 16 and bold, and
                    // the subtitle text follows darkMode, uses the scheme's s colour and is size
                    // 11.5.
                    m0.g8_2.b("Apparence", null, 0L, ge.a_2.z(16), null, bold, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 199686, 0, 131030)
                    m0.g8_2.b(if (darkMode) "Mode sombre actif" else "Mode clair actif", null, (composer.k(colorSchemeLocal) as m0.m1_2).s,
                        ge.a_2.y(11.5), null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0,
                        131058)
                    composer.p(true)
                    // darkMode and updateDarkMode are passed to androidx.compose.material3.a_2.a,
                    // so this control and the two options below share one value and one setter.
                    androidx.compose.material3.a_2.a(darkMode, updateDarkMode, null, false, null, composer, 0, 124)
                    composer.p(true)

                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 13), composer)
                    val optionsSpacing = w.i_2.g(9)
                    val optionsWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val sheenRotation = extra as p0.d2_2
                    val optionsMeasurePolicy = w.q0_2.a(optionsSpacing, b1.b_2.D, composer, 6)
                    val optionsKeyHash = composer.P
                    val optionsLocals = composer.m()
                    val optionsModifier = b1.a_2.c(optionsWidth, composer)
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(setMeasurePolicy, optionsMeasurePolicy, composer)
                    p0.d_2.Y(setLocals, optionsLocals, composer)
                    if (composer.O || composer.L() != optionsKeyHash) {
                        j0.a_2.B(optionsKeyHash, composer, optionsKeyHash, setKeyHash)
                    }
                    p0.d_2.Y(setModifier, optionsModifier, composer)
                    // Exactly one option is marked selected: the light one when darkMode is false
                    // and the dark one when it is true.
                    val lightSelected = !darkMode
                    val lightWeight = rowScopeInstance.a(modifier, 1.0f, true)
                    // Wraps the cached click in a keyed group that composer.p(false) closes. The
                    // stored ThemeOptionClick is rebuilt only if composer.g(darkMode) or
                    // composer.f(updateDarkMode) reports a change, or if the slot still equals
                    // emptySlot. Otherwise the earlier instance is reused.
                    composer.V(-2117163689)
                    val lightInvalid = composer.g(darkMode) or composer.f(updateDarkMode)
                    var onLightClick = composer.L()
                    val emptySlot = p0.l_2.a
                    if (lightInvalid || onLightClick == emptySlot) {
                        // Kind 1 marks the light option and kind 2 marks the dark option. Each
                        // click object captures the setter and the darkMode value current when it
                        // was built.
                        onLightClick = ThemeOptionClick(1, updateDarkMode, darkMode)
                        composer.f0(onLightClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lightClick = onLightClick as () -> Unit
                    composer.p(false)
                    // The light option always receives 1.0f as its fourth argument. The dark
                    // option receives the value of sheenRotation instead, so only the dark button
                    // depends on that state.
                    ThemeModeOption("Clair", false, lightSelected, 1.0f, lightWeight, lightClick, composer, 3126)
                    // The cast throws if sheenRotation holds anything other than a Number.
                    val sheen = (sheenRotation.value as Number).toFloat()
                    val darkWeight = rowScopeInstance.a(modifier, 1.0f, true)
                    composer.V(-2117159337)
                    val darkInvalid = composer.g(darkMode) or composer.f(updateDarkMode)
                    var onDarkClick = composer.L()
                    if (darkInvalid || onDarkClick == emptySlot) {
                        onDarkClick = ThemeOptionClick(2, updateDarkMode, darkMode)
                        composer.f0(onDarkClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val darkClick = onDarkClick as () -> Unit
                    composer.p(false)
                    ThemeModeOption("Sombre", true, darkMode, sheen, darkWeight, darkClick, composer, 54)
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // This branch has no skip check and never reads p3, so it emits its card on every
                // call.
                val composer = p2 as p0.q_2
                val colorSchemeLocal = m0.o1_2.a
                // The container and border use the scheme colour m0.m1_2.a with 0.08 and 0.18
                // passed to i1.v_2.c. ChatBubbleContent kind 3 receives the image payload and the
                // optional callback.
                val containerColor = i1.v_2.c(0.08f, (composer.k(colorSchemeLocal) as m0.m1_2).a)
                @Suppress("UNCHECKED_CAST")
                m0.p7_2.a(null, c0.e_2.b(18), containerColor, 0L, 0f, 0f,
                    y9.f.a(1, i1.v_2.c(0.18f, (composer.k(colorSchemeLocal) as m0.m1_2).a)),
                    x0.f.c(-2017506995, ChatBubbleContent(3, payload as SupportImagePayload?, extra as (() -> Unit)?, darkMode), composer), composer,
                    12582912, 57)
                return Unit
            }
        }
    }
}
