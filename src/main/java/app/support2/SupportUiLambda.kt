/*
 * Draws one of several composable bodies chosen by kind: a category row with checkbox, title and
 * id (0), a column of dialog buttons (1), and a user row with avatar, name, role label and
 * checkbox (2). Any other kind hands content built from DialogContentLambda and
 * ActionContentLambda to m0.y_2.b. Every row and column follows one emit sequence. Measure policy,
 * composer.P and composer.m() are read and the modifier is materialized. composer.Z() then runs,
 * and the four values are applied through the a2.j_2 setters before the children. The untyped
 * first, second and third fields change type per kind.
 */
package app.support2

import androidx.compose.foundation.layout.LayoutWeightElement
import avatar.UserAvatar
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.moviebox.ActionContentLambda
import com.dorletia.madaflixapp.moviebox.CategoryCheckedChangeLambda

// Composable content shared by several screens; kind selects which body runs.
class SupportUiLambda : (Any?, Any?) -> Unit {
    /**
     * The dedicated constructors set 0 and 2, while the general constructor accepts any value;
     * values other than 0, 1 and 2 fall to the last branch of invoke.
     */
    val kind: Int
    /**
     * Meaning depends on kind: first is a toggle Function1 for kind 0, an optional action for kind
     * 1, a SupportDirectoryUser for kind 2 and a state for the last branch.
     */
    val first: Any?
    val second: Any?
    val checked: Boolean
    /**
     * In kind 1 it decides, with checked, whether the primary button appears. In kinds 0 and 2 it
     * is passed on to the checkbox call.
     */
    val enabled: Boolean
    val third: Any?

    constructor(
        user: SupportDirectoryUser,
        displayName: String,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (() -> Unit)?
    ) {
        // Kind 2 keeps the user in first, the display name in second and the optional toggle in
        // third, matching the casts in its branch.
        kind = 2
        first = user
        second = displayName
        this.checked = checked
        this.enabled = enabled
        third = onCheckedChange
    }

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as p0.q_2
                // Skips through composer.P() only when changedArg masked with 3 equals 2 and
                // composer.C() is true. For example, 6 gives 6 and 3 = 2, so it may skip, while 7
                // gives 3 and the row is always composed.
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val horizontalPadding = 5f
                    val verticalPadding = 6f
                    val modifier = b1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, horizontalPadding, verticalPadding)
                    val alignment = b1.b_2.E
                    val arrangement = w.i_2.g(4f)
                    val onToggle = first as Function1<*, *>
                    val selected = second as Set<*>
                    val category = third as AppCategory
                    // Policy, hash, locals and materialized modifier are all obtained before
                    // composer.Z(). They are then applied in a fixed order: measure policy,
                    // locals, hash, modifier.
                    val rowPolicy = w.q0_2.a(arrangement, alignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = b1.a_2.c(rowModifier, composer)
                    val nodeConstructor = a2.j_2.b
                    composer.Z()
                    // Either composer.l(nodeConstructor) or composer.i0() runs, chosen by
                    // composer.O; the same four values are applied afterwards on both paths.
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
                    // The hash setter runs when composer.O is true or composer.L() differs from
                    // rowHash. For example, a stored 17 against a current 42 calls j0.a_2.B, and
                    // an equal value skips it.
                    if (composer.O || composer.L() != rowHash) {
                        j0.a_2.B(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, rowMaterialized, composer)
                    val checkboxModifier = androidx.compose.foundation.layout.c_2.n(modifier, 20f)
                    composer.V(-2083879286)
                    // composer.h is used for the selected set and composer.f for the other two
                    // keys. The non-short-circuit or makes all three calls run.
                    val invalid = composer.f(onToggle) or composer.h(selected) or composer.f(category)
                    var onCheckedChange = composer.L()
                    if (invalid || onCheckedChange == p0.l_2.a) {
                        // A new CategoryCheckedChangeLambda is made only when a key check reports
                        // true or composer.L() returns the p0.l_2.a marker; otherwise the earlier
                        // value is used.
                        onCheckedChange = CategoryCheckedChangeLambda(onToggle, selected, category)
                        composer.f0(onCheckedChange)
                    }
                    composer.p(false)
                    val checked = this.checked
                    // The checkbox shows this.checked, which the constructor received separately
                    // from selected; it is not recomputed from whether category is in the set.
                    m0.y0_2.a(checked, onCheckedChange as (Boolean) -> Unit, checkboxModifier, enabled, null, composer, 384, 48)
                    val weight = 1.0f
                    // Weights must be greater than zero. With 1.0 the check passes and the clamp
                    // below leaves 1.0 unchanged, so the column gets weight 1 with fill set to
                    // true.
                    if (!(1.0f > 0.0)) {
                        val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val element = LayoutWeightElement(clampedWeight, true)
                    // The title column repeats the row's emit sequence with its own policy, hash,
                    // locals and weighted modifier, reusing the setters obtained for the row.
                    val columnPolicy = w.t_2.a(w.i_2.g(2f), b1.b_2.G, composer, 6)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(element, composer)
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
                    val displayTitle = category.displayTitle
                    val fontWeight = o2.j_2.B
                    m0.g8_2.b(displayTitle, null, 0L, ge.a_2.y(10.2), null, fontWeight, null, 0L, null, ge.a_2.y(11.6), 2,
                            false, 2, 0, null, composer, 199680, 3126, 119766)
                    m0.g8_2.b(category.id, null, (composer.k(m0.o1_2.a) as m0.m1_2).s, ge.a_2.y(8.2), null, null, null, 0L,
                            null, 0L, 2, false, 1, 0, null, composer, 3072, 3120, 120818)
                    // The two composer.p(true) calls match the nesting of the two composer.Z()
                    // calls. The first follows the column's texts, so the animation call with
                    // CategoryContents.checkedContent that comes next belongs to the row.
                    composer.p(true)
                    androidx.compose.animation.a_2.b(checked, null, null, null, null, CategoryContents.checkedContent, composer, 1572870)
                    composer.p(true)
                }
            }
            1 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val alignment = b1.b_2.I
                    // Both leading actions are optional, while dismissAction is required and its
                    // button is emitted without any condition.
                    val primaryAction = first as (() -> Unit)?
                    val secondaryAction = second as (() -> Unit)?
                    val dismissAction = third as () -> Unit
                    val columnPolicy = w.t_2.a(w.i_2.c, alignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(b1.n_2.a, composer)
                    val nodeConstructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, columnPolicy, composer)
                    p0.d_2.Y(a2.j_2.d, columnLocals, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != columnHash) {
                        j0.a_2.B(columnHash, composer, columnHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, columnMaterialized, composer)
                    composer.V(2012640378)
                    val checked = this.checked
                    // The primary button needs checked and enabled both false and a non-null
                    // primaryAction. For example, checked=false with enabled=true hides it, while
                    // the secondary button can still appear.
                    if (!checked && !enabled && primaryAction != null) {
                        m0.v4_2.h(primaryAction, null, false, c0.e_2.b(14), null, null, null,
                                DialogButtonContents.primaryContent, composer, 805306368, 502)
                    }
                    composer.p(false)
                    composer.V(2012657487)
                    // The secondary button depends only on checked and its action. With checked
                    // true the column holds just the dismiss button.
                    if (!checked && secondaryAction != null) {
                        m0.v4_2.n(secondaryAction, null, false, null, null, null,
                                DialogButtonContents.secondaryContent, composer, 805306368, 510)
                    }
                    composer.p(false)
                    m0.v4_2.n(dismissAction, null, false, null, null, null,
                            DialogButtonContents.dismissContent, composer, 805306368, 510)
                    composer.p(true)
                }
            }
            2 -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    val spacing = 10f
                    val modifier = b1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, spacing)
                    val alignment = b1.b_2.E
                    val user = first as SupportDirectoryUser
                    val displayName = second as String
                    val onToggle = third as (() -> Unit)?
                    val rowPolicy = w.q0_2.a(w.i_2.a, alignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals = composer.m()
                    val rowMaterialized = b1.a_2.c(rowModifier, composer)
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
                    val profilePhotoUrl = user.profilePhotoUrl
                    // Fall back to the cover photo when there is no profile photo
                    val photoUrl = if (profilePhotoUrl.isBlank()) user.coverPhotoUrl else profilePhotoUrl
                    val colorScheme = m0.o1_2.a
                    UserAvatar.show(photoUrl, displayName, (composer.k(colorScheme) as m0.m1_2).a,
                            androidx.compose.foundation.layout.c_2.n(modifier, 46f), user.online, composer, 3072, 0)
                    w.c_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
                    val weight = 1.0f
                    if (!(1.0f > 0.0)) {
                        val message = p0.m_2.v("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val clampedWeight = if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight
                    val element = LayoutWeightElement(clampedWeight, true)
                    // Weight 1 with fill lets the name column take the width left between the
                    // spacer and the trailing checkbox.
                    val columnPolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = b1.a_2.c(element, composer)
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
                    m0.g8_2.b(displayName, null, 0L, 0L, null, o2.j_2.z, null, 0L, null, 0L, 2, false, 1, 0, null, composer,
                            196608, 3120, 120798)
                    // Roles other than "admin" and "king" read "Utilisateur", and those two read
                    // "Admin". For example, username user1 with role king gives "@user1 · Admin",
                    // and an empty role gives "@user1 · Utilisateur".
                    val roleLabel = "@" + user.username + " \u00b7 " +
                            (if (user.role != "admin" && user.role != "king") "Utilisateur" else "Admin")
                    val fontSize = ge.a_2.z(11)
                    m0.g8_2.b(roleLabel, null, (composer.k(colorScheme) as m0.m1_2).s, fontSize, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composer.p(true)
                    composer.V(-1690302995)
                    val enabled = this.enabled
                    // The keys are enabled, passed to composer.g, and the nullable onToggle,
                    // passed to composer.f; checked is not among them.
                    val invalid = composer.g(enabled) or composer.f(onToggle)
                    var onCheckedChange = composer.L()
                    if (invalid || onCheckedChange == p0.l_2.a) {
                        // The handler is built from enabled and onToggle, and the checkbox beside
                        // it is drawn from this.checked.
                        onCheckedChange = UserCheckedChangeLambda(enabled, onToggle)
                        composer.f0(onCheckedChange)
                    }
                    composer.p(false)
                    m0.y0_2.a(checked, onCheckedChange as (Boolean) -> Unit, null, enabled, null, composer, 0, 52)
                    composer.p(true)
                }
            }
            else -> {
                val composer = composerArg as p0.q_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    // Reached when kind is not 0, 1 or 2, which only the general constructor
                    // allows.
                    val firstState = first as p0.v0_2
                    val secondState = second as p0.v0_2
                    val checked = this.checked
                    val enabled = this.enabled
                    // Both slots are wrapped through x0.f.c with fixed keys. The text content gets
                    // checked, enabled and both states, and onAction may be null and is passed on
                    // unchanged.
                    val content = x0.f.c(1754752800, DialogContentLambda(checked, enabled, firstState, secondState, 1), composer)
                    val onAction = third as (() -> Unit)?
                    m0.y_2.b(content, null, x0.f.c(1878034466, ActionContentLambda(onAction, 8), composer),
                            null, 0.0f, null, null, composer, 390, 250)
                }
            }
        }
    }

    /**
     * Kind 0 stores the toggle, the selected set and the category in first, second and third, the
     * order in which its branch casts them back.
     */
    constructor(checked: Boolean, onToggle: Function1<*, *>, selected: Set<*>, category: AppCategory, enabled: Boolean) {
        kind = 0
        this.checked = checked
        first = onToggle
        second = selected
        third = category
        this.enabled = enabled
    }

    /**
     * kind is taken as given, so kind 1 and the last branch are reached only through this
     * constructor; third is typed here as an optional no-argument action.
     */
    constructor(checked: Boolean, enabled: Boolean, first: Any?, second: Any?, third: (() -> Unit)?, kind: Int) {
        this.kind = kind
        this.checked = checked
        this.enabled = enabled
        this.first = first
        this.second = second
        this.third = third
    }
}
