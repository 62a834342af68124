// Stand-in for the statics R8 merged under s1.c_2 (among them material-icon getters, returned as the
// real ImageVector): t0() = Icons.Filled.PersonAdd (create an account), u0() = Icons.Filled.Refresh
// (retry, refresh); l0(values, body) = io.ktor.util.StringValues.forEach.
package s1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector
import io.ktor.util.StringValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import b1.mod
import p0.run
import androidx.compose.material.icons.filled.LocalOffer

object c_2 {
    /** C(state): the state's Boolean (a shown/hidden flag; SupportScreenContent 4 and 6 pick their icon by it). */
    @JvmStatic fun C(state: p0.v0_2): Boolean = state.value as Boolean
    /** y0() = Icons.Filled.Visibility (« Afficher le mot de passe »). */
    @JvmStatic fun y0(): ImageVector = Icons.Filled.Visibility
    /** n(editId, onBack, onSaved, onMessage, modifier, composer, changed): the account form (app.support2.AdminUserFormScreen) as AdminEditSlotLambda kinds 2 (create, [editId] null) and 3 (edit) call it. */
    @JvmStatic
    fun n(editId: String?, onBack: () -> Any?, onSaved: (Any?) -> Any?, onMessage: (Any?) -> Any?, modifier: androidx.compose.ui.Modifier, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.AdminUserFormScreen(editId, onBack, onSaved, onMessage, modifier) }
    /** kotlin.ranges.RangesKt.coerceIn(Float, Float, Float). */
    @JvmStatic fun Y(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun t0(): ImageVector = Icons.Filled.PersonAdd
    /** The « Tous » role tab's icon (RoleFilterTabs) and OptionRowContent kind 2's info tile. */
    @JvmStatic fun r0(): ImageVector = Icons.Filled.Info
    /** i(count, enabled, onClear, onDelete, onActivate, onDeactivate, composer, changed): the selection bar (app.support2.SelectionToolbar). */
    @JvmStatic
    fun i(count: Int, enabled: Boolean, onClear: () -> Unit, onDelete: () -> Unit, onActivate: () -> Unit, onDeactivate: () -> Unit, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.SelectionToolbar(count, onDelete, enabled, onActivate, onDeactivate, onClear) }
    @JvmStatic fun u0(): ImageVector = Icons.Filled.Refresh
    /**
     * o(changed, value, composer, checked): FlagContent's restart of an (Int, Boolean) row, the same
     * shape MovieBoxToggleAction restarts: the quality list's option row (MovieBoxKt.optionRow).
     */
    @JvmStatic fun o(changed: Int, value: Int, composer: p0.q_2, checked: Boolean) =
        com.dorletia.madaflixapp.moviebox.optionRow(value, changed, composer, checked)
    @JvmStatic fun l0(values: StringValues, body: (String, List<String>) -> Any?) = values.forEach { name, list -> body(name, list) }

    /** Preconditions.checkElementIndex(index, size): the index, or IndexOutOfBoundsException. */
    @JvmStatic fun R(index: Int, size: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index ($index) must be in 0 until $size")
        return index
    }

    /** Preconditions.checkPositionIndexes(start, end, size). */
    @JvmStatic fun U(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size)
            throw IndexOutOfBoundsException("start ($start) and end ($end) must lie in 0..$size, start <= end")
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content): a null means the real default; scrolling stays enabled unless
     * its default bit (6) is clear and false is passed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    /** LazyColumn with its state as the lowered code's x.s_2. */
    fun z(
        modifier: Any?, state: x.s_2, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: p0.q_2, changed: Int, default: Int,
    ) = z(modifier, state.real, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, default)

    fun z(
        modifier: Any?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: Any?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        LazyColumn(
            modifier = modifier.mod(),
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(),
            verticalArrangement = verticalArrangement ?: Arrangement.Top,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            userScrollEnabled = default and 64 != 0 || userScrollEnabled,
        ) { (content as Function1<LazyListScope, Any?>).invoke(this) }
    }

    // G() = the app's session key (app: s1.LabeledText.currentKey), the stale-request check's key.
    @JvmStatic fun G(): String = LabeledText.currentKey()
    // A(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
    // reverseLayout, content, composer, changed, default) = LazyRow; content gets the LazyListScope.
    @JvmStatic
    fun A(
        modifier: Any?, state: Any?, contentPadding: Any?, horizontalArrangement: Any?, verticalAlignment: Any?, flingBehavior: Any?,
        reverseLayout: Boolean, content: ee.c_2, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        androidx.compose.foundation.lazy.LazyRow(
            modifier.mod(),
            horizontalArrangement = horizontalArrangement as? androidx.compose.foundation.layout.Arrangement.Horizontal
                ?: androidx.compose.foundation.layout.Arrangement.Start,
            content = { content.invoke(this) },
        )
    }
    /**
     * A with the row's own state (x.s_2) and fling behaviour, as PromoSectionContent's promo row calls it;
     * a null arrangement, alignment or fling keeps the real default.
     */
    @JvmStatic
    fun A(
        modifier: Any?, state: x.s_2, contentPadding: PaddingValues, horizontalArrangement: Any?, verticalAlignment: Any?,
        flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverseLayout: Boolean, content: (Any?) -> Unit,
        composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        androidx.compose.foundation.lazy.LazyRow(
            modifier.mod(), state.real, contentPadding, reverseLayout,
            horizontalArrangement as? Arrangement.Horizontal ?: Arrangement.Start,
            verticalAlignment as? Alignment.Vertical ?: Alignment.Top,
            flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        ) { content(this) }
    }
    /** v0() = Icons.Filled.LocalOffer (a labelled tile's tag). */
    @JvmStatic fun v0(): ImageVector = Icons.Filled.LocalOffer
    /** w(device, composer, changed): one linked device's card (devices.LinkedDeviceViews). */
    @JvmStatic
    fun w(device: com.dorletia.madaflixapp.data.LinkedDevice?, composer: p0.q_2, changed: Int) =
        devices.LinkedDeviceViews.linkedDeviceCard(device, composer, changed)
    /** kotlin.ranges.RangesKt.coerceIn(Int, Int, Int). */
    @JvmStatic fun Z(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    /** d(label, value, composer, changed): a label and its value on one line (moviebox InfoRow). */
    @JvmStatic fun d(label: String, value: String, composer: p0.q_2, changed: Int) = com.dorletia.madaflixapp.moviebox.InfoRow(label, value, composer, changed)
    /** m0(text): a text that may be missing, as shown (« — » for none). */
    @JvmStatic fun m0(text: String?): String = text ?: "\u2014"
    /** The cached Filled.CloudDone icon (ScreenContentLambda2 case 1 builds it once). */
    /** The cached Filled.CloudDone vector (the connectivity banner's, ScreenContentLambda2 kind 2). */
    @JvmField var b: o1.e_2? = null
    /**
     * j(value, onValueChange, label, modifier, enabled, leadingIcon, trailingIcon, placeholder, keyboardOptions,
     * composer, changed, default) = a one-line OutlinedTextField; a set default bit keeps the real default.
     */
    @JvmStatic
    fun j(
        value: String?, onValueChange: Function1<*, *>, label: String, modifier: Any?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, placeholder: Any?, keyboardOptions: d0.y0_2, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        @Suppress("UNCHECKED_CAST")
        androidx.compose.material3.OutlinedTextField(
            value ?: "", { (onValueChange as (String) -> Any?)(it) }, modifier.mod(), enabled = default and 16 != 0 || enabled,
            label = { androidx.compose.material3.Text(label) }, leadingIcon = leadingIcon?.let { p0.slot(it) },
            trailingIcon = trailingIcon?.let { p0.slot(it) }, placeholder = placeholder?.let { p0.slot(it) },
            keyboardOptions = keyboardOptions.options, singleLine = true,
        )
    }
    /** The cached Filled.AutoFixHigh icon, built by its first user (MovieBoxComposable 10). */
    @JvmField var a: o1.e_2? = null
}
