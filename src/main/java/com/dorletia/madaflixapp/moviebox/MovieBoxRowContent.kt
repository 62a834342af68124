/*
 * Supplies item content for indexed lazy lists in four modes chosen by kindId: episode-group cards
 * (0), item rows (1), animated support chat messages (2) and keyed support directory entries (3).
 * One constructor takes kindId directly, and its parameter types fit modes 0 and 1; the other two
 * constructors fix kindId to 3 and 2. Each invoke receives an item scope, an index, the composer
 * and a changed mask, and reads items[index]. It then either calls composer.P() when the mask and
 * composer.C() allow it, or remembers callbacks and calls the item composable. The shared fields
 * take a different meaning and type in each mode.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportMessage
import components.CommonComponents
import components.MessageSlideOffset
import components.SupportRole
import app.ui.ComposeHelpers
import kotlin.jvm.internal.Lambda
import messages.MessageLayout
import p0.q_2

/**
 * Lazy list item content for movie box items and rows, support chat messages and
 * support directory users, selected by [kindId].
 */
class MovieBoxRowContent : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Fixed per instance; invoke switches on it, and any value other than 0, 1 or 2 takes the
     * directory branch.
     */
    @JvmField val kindId: Int
    /**
     * Read with items[index] using the index passed to invoke, so that index must lie inside this
     * list. Mode 1 additionally needs the list to be an ArrayList of lists.
     */
    @JvmField val items: List<*>
    /**
     * A row key String in modes 0 and 1, the current user's id (selfId) in mode 2, and a
     * SupportRole in mode 3. state holds the onSelect Function2 (modes 0 and 1), the collection
     * checked with contains (mode 2) or a ue.e_2 (mode 3). host holds the MovieBoxViewModel, a
     * z0.o_2 or a Context, in the same order.
     */
    @JvmField val key: Any?
    @JvmField val state: Any?
    @JvmField val host: Any?
    @JvmField val messagesState: p0.v0_2
    /**
     * A p0.d2_2 whose value is the row item list in modes 0 and 1, and a Function1 in modes 2 and
     * 3. extraAction likewise changes type between modes.
     */
    @JvmField val onAction: Any?
    @JvmField val extraAction: Any?

    constructor(
        items: List<*>,
        key: String,
        state: Function2<*, *, *>,
        host: MovieBoxViewModel,
        messagesState: p0.v0_2,
        onAction: p0.d2_2,
        extraAction: p0.v0_2,
        kindId: Int
    ) : super(4) {
        // kindId is stored as given, so callers of this constructor pick mode 0 or 1.
        this.kindId = kindId
        this.items = items
        this.key = key
        this.state = state
        this.host = host
        this.messagesState = messagesState
        this.onAction = onAction
        this.extraAction = extraAction
    }

    /**
     * first is an x.b_2 item scope, second the index, third the composer and fourth the changed
     * mask. Every branch casts them the same way and returns Unit.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, fourth: Any?): Any? {
        when (kindId) {
            0 -> {
                val itemScope = first as x.b_2
                val index = (second as Number).toInt()
                val composer = third as q_2
                val changed = (fourth as Number).toInt()
                val viewModel = host as MovieBoxViewModel
                val onSelect = state as Function2<*, *, *>
                val rowKey = key as String
                val dirty: Int
                // Bits 0x6 pair with itemScope and bits 0x30 with index. When a pair is unset in
                // changed, it is filled with 4 or 2 from composer.f(itemScope), and below with 32
                // or 16 from composer.d(index).
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Worked case: changed = 0x80 with composer.f and composer.d both false gives
                // 0x82, then 0x92 = 146, so composer.C() decides between composer.P() and building
                // the card. Without bit 0x80 in changed, the masked value can never be 146, so the
                // card is always built.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.C()) {
                    composer.P()
                } else {
                    // Mode 0 requires items[index] to be a MovieBoxEpisodeGroup; any other element
                    // type throws at this cast.
                    val item = items[index] as MovieBoxEpisodeGroup
                    composer.V(1589262002)
                    val selected = messagesState.value as String?
                    val rowItems = (onAction as p0.d2_2).value as List<*>?
                    val currentKey = key as String
                    composer.V(1021105948)
                    // A new CallbackForwarder(onSelect, rowKey, 1) replaces the stored object only
                    // when composer.f returns true for onSelect or rowKey, or composer.L() returns
                    // the p0.l_2.a marker; otherwise the earlier object is reused. The Boolean or
                    // evaluates both calls on every pass.
                    val callbackChanged = composer.f(onSelect) or composer.f(rowKey)
                    var rememberedCallback = composer.L()
                    val empty = p0.l_2.a
                    if (callbackChanged || rememberedCallback === empty) {
                        rememberedCallback = CallbackForwarder(onSelect, rowKey, 1)
                        composer.f0(rememberedCallback)
                    }
                    val itemCallback = rememberedCallback as Function1<*, *>
                    composer.p(false)
                    composer.V(1021108479)
                    // Same pattern for ViewModelCallback, checking rowKey through composer.f and
                    // viewModel through composer.h. extraAction is captured only when the object
                    // is built, so a new extraAction on its own does not rebuild it.
                    val viewModelChanged = composer.f(rowKey) or composer.h(viewModel)
                    var rememberedViewModelCallback = composer.L()
                    if (viewModelChanged || rememberedViewModelCallback === empty) {
                        rememberedViewModelCallback = ViewModelCallback(rowKey, viewModel, extraAction as p0.v0_2, 1)
                        composer.f0(rememberedViewModelCallback)
                    }
                    val viewModelCallback = rememberedViewModelCallback as Function1<*, *>
                    composer.p(false)
                    // The card receives the selected value, the row item list and rowKey, with
                    // null as the third argument and trailing values 0 and 4.
                    MovieBoxItemCard(item, selected, null, rowItems, currentKey, itemCallback, viewModelCallback, composer, 0, 4)
                    composer.p(false)
                }
                return Unit
            }
            1 -> {
                val itemScope = first as x.b_2
                val index = (second as Number).toInt()
                val composer = third as q_2
                val changed = (fourth as Number).toInt()
                val viewModel = host as MovieBoxViewModel
                val onSelect = state as Function2<*, *, *>
                val rowKey = key as String
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Mode 1 runs the same mask steps as mode 0 but keeps dirty as a variable, because
                // part of it is forwarded to the row below.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.C()) {
                    composer.P()
                } else {
                    // Mode 1 requires items to be an ArrayList whose elements are lists; each list
                    // becomes one row.
                    val row = (items as ArrayList<*>)[index] as List<*>
                    composer.V(1588376797)
                    val selected = messagesState.value as String?
                    val rowItems = (onAction as p0.d2_2).value as List<*>?
                    val currentKey = key as String
                    composer.V(1021079036)
                    val callbackChanged = composer.f(onSelect) or composer.f(rowKey)
                    var rememberedCallback = composer.L()
                    val empty = p0.l_2.a
                    if (callbackChanged || rememberedCallback === empty) {
                        // Variant 0 here, against variant 1 in mode 0; the same difference holds
                        // for ViewModelCallback below.
                        rememberedCallback = CallbackForwarder(onSelect, rowKey, 0)
                        composer.f0(rememberedCallback)
                    }
                    val itemCallback = rememberedCallback as Function1<*, *>
                    composer.p(false)
                    composer.V(1021081567)
                    val viewModelChanged = composer.f(rowKey) or composer.h(viewModel)
                    var rememberedViewModelCallback = composer.L()
                    if (viewModelChanged || rememberedViewModelCallback === empty) {
                        rememberedViewModelCallback = ViewModelCallback(rowKey, viewModel, extraAction as p0.v0_2, 0)
                        composer.f0(rememberedViewModelCallback)
                    }
                    val viewModelCallback = rememberedViewModelCallback as Function1<*, *>
                    composer.p(false)
                    // dirty and 0x70 keeps only bits 0x10 to 0x40, which include the index pair.
                    // For dirty 0x92 this passes 0x10, and the row also receives index itself.
                    MovieBoxItemRow(row, index, selected, null, rowItems, currentKey, itemCallback, viewModelCallback, composer, dirty and 0x70, 8)
                    composer.p(false)
                }
                return Unit
            }
            2 -> {
                val itemScope = first as x.b_2
                val index = (second as Number).toInt()
                val composer = third as q_2
                val changed = (fourth as Number).toInt()
                val selfId = key as String
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.C()) {
                    composer.P()
                } else {
                    // Mode 2 requires items[index] to be a SupportMessage.
                    val message = items[index] as SupportMessage
                    composer.V(-1484014459)
                    val messages: p0.d2_2 = messagesState
                    // Neighbours are read from messagesState's list, not from items, so grouping
                    // relies on both lists sharing the same order. Index 0 gives getOrNull(-1) =
                    // null, and the last index gives a null next message.
                    val previous = (messages.value as List<*>).getOrNull(index - 1) as SupportMessage?
                    val position = MessageLayout.groupPosition(previous, message,
                            (messages.value as List<*>).getOrNull(index + 1) as SupportMessage?)
                    val measurePolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val modifier = b1.a_2.c(b1.n_2.a, composer)
                    val factory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, modifier, composer)
                    composer.V(-1578741746)
                    // Date header when the day changes from the previous message
                    if (previous == null || ComposeHelpers.dateKey(previous.createdAt) != ComposeHelpers.dateKey(message.createdAt)) {
                        // At index 0 previous is null, so the first message always gets a header.
                        MessageLayout.DateHeader(message.createdAt, false, composer, 0, 2)
                    }
                    composer.p(false)
                    // visible is false exactly when state contains message.id.
                    val visible = !(state as z0.o_2).contains(message.id)
                    val enter = p.a0_2.d(q.d_2.q(150, 0, null, 6), 2)
                    val enterSlideSpec = q.d_2.q(190, 0, null, 6)
                    composer.V(-1578729736)
                    // MessageSlideOffset(message, selfId, 0) is rebuilt when composer.h(message)
                    // or composer.f(selfId) returns true, or when the slot holds the marker. The
                    // exit offset below uses variant 1 under the same rule and the same marker.
                    val enterChanged = composer.h(message) or composer.f(selfId)
                    var rememberedEnterOffset = composer.L()
                    val empty = p0.l_2.a
                    if (enterChanged || rememberedEnterOffset === empty) {
                        rememberedEnterOffset = MessageSlideOffset(message, selfId, 0)
                        composer.f0(rememberedEnterOffset)
                    }
                    val enterOffset = rememberedEnterOffset as Function1<*, *>
                    composer.p(false)
                    val enterSlide = p.z_2(enterOffset, 0)
                    val enterTransition = enter.a(p.f0_2(p.v0_2(null, p.t0_2(enterSlide, enterSlideSpec), null, null, null, 61)))
                    val exit = p.a0_2.e(q.d_2.q(140, 0, null, 6), 2).a(p.a0_2.j(q.d_2.q(210, 0, null, 6), 12))
                    val exitSlideSpec = q.d_2.q(190, 0, null, 6)
                    composer.V(-1578722952)
                    val exitChanged = composer.h(message) or composer.f(selfId)
                    var rememberedExitOffset = composer.L()
                    if (exitChanged || rememberedExitOffset === empty) {
                        rememberedExitOffset = MessageSlideOffset(message, selfId, 1)
                        composer.f0(rememberedExitOffset)
                    }
                    val exitOffset = rememberedExitOffset as Function1<*, *>
                    composer.p(false)
                    val exitSlide = p.z_2(exitOffset, 2)
                    // The content lambda captures message, selfId, position, host, onAction and
                    // extraAction, and visible is passed as the first argument next to the
                    // assembled enter and exit transitions.
                    androidx.compose.animation.a_2.d(visible, null, enterTransition,
                            exit.a(p.g0_2(p.v0_2(null, p.t0_2(exitSlide, exitSlideSpec), null, null, null, 61))), null,
                            x0.f.c(1486395148, SupportMessageContent(message, selfId, position, host as z0.o_2,
                                    onAction as Function1<*, *>, extraAction as p0.v0_2), composer),
                            composer, 1572870, 18)
                    // In every branch, each composer.V(...) is later matched by one
                    // composer.p(false), and mode 2 adds this p(true) after its composer.Z()
                    // sequence. Adding or removing a remembered value means keeping that pairing.
                    composer.p(true)
                    composer.p(false)
                }
                return Unit
            }
            else -> {
                val itemScope = first as x.b_2
                val index = (second as Number).toInt()
                val composer = third as q_2
                val changed = (fourth as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.C()) {
                    composer.P()
                } else {
                    // Directory mode requires items[index] to be a SupportDirectoryUser.
                    val user = items[index] as SupportDirectoryUser
                    composer.V(501810393)
                    // Key example: a role named AGENT and user id 7 give
                    // support_directory_AGENT_7. The flags move the index pair down three bits and
                    // add 0xd80, so dirty 0x12 gives 0x12 shr 3 = 2, and 2 or 0xd80 = 0xd82.
                    CommonComponents.KeyedListItem(index, "support_directory_" + (key as SupportRole).name + "_" + user.id,
                            18,
                            x0.f.c(-358066413,
                                    SupportDirectoryUserContent(user, state as ue.e_2, host as Context,
                                            extraAction as Function1<*, *>, onAction as Function1<*, *>, messagesState), composer),
                            composer, (dirty and 0x7e) shr 3 and 0xe or 0xd80, 0)
                    composer.p(false)
                }
                return Unit
            }
        }
    }

    /**
     * Fixes kindId to 3; the parameter types match exactly what the directory branch casts to.
     */
    constructor(
        items: List<*>,
        key: SupportRole,
        state: ue.e_2,
        host: Context,
        extraAction: Function1<*, *>,
        onAction: Function1<*, *>,
        messagesState: p0.v0_2
    ) : super(4) {
        this.kindId = 3
        this.items = items
        this.key = key
        this.state = state
        this.host = host
        this.extraAction = extraAction
        this.onAction = onAction
        this.messagesState = messagesState
    }

    /**
     * Fixes kindId to 2; messagesState must hold a list of SupportMessage, and state is the
     * collection of ids whose messages are hidden.
     */
    constructor(
        items: List<*>,
        messagesState: p0.v0_2,
        state: z0.o_2,
        key: String,
        host: z0.o_2,
        onAction: Function1<*, *>,
        extraAction: p0.v0_2
    ) : super(4) {
        this.kindId = 2
        this.items = items
        this.messagesState = messagesState
        this.state = state
        this.key = key
        this.host = host
        this.onAction = onAction
        this.extraAction = extraAction
    }
}
