/*
 * Builds four unrelated pieces of UI behind one invoke entry: an action button for a MovieBoxItem,
 * a forward-message sheet, a participants editor and a menu of options or entries. Each
 * constructor sets kind and spreads its arguments across six Any? capture fields plus three shared
 * state fields. invoke casts those fields back according to kind, so what a field holds depends on
 * which constructor ran. Click handlers are action objects (MovieBoxItemAction,
 * ForwardMessageAction, ParticipantsAction, MenuItemAction) stored with composer.f0 and rebuilt
 * only when an input check reports a change or nothing is stored yet. The busy and list states are
 * read on each pass to pick layouts and enable buttons.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import com.dorletia.madaflixapp.data.DataAction
import com.dorletia.madaflixapp.data.SupportMessage
import app.screens.g8_2
import menu.MenuEntry
import menu.MenuOption
import menu.MenuSingletons
import ui.ForwardMessageAction
import ui.MenuItemAction
import ui.ParticipantsAction
import ui.StateContentLambda
import ui.SupportSingletons
import ui.UserListContent

// Composable content shared by four screens; [kind] is fixed by the constructor used and selects the body run by invoke.
class MovieBoxSheetContent : ee.f {
    /**
     * Values 0, 1 and 2 come from the constructors taking an item, a role and a client plus
     * conversation id, and 3 from the one taking options; any other value would fall into the same
     * else branch as 3.
     */
    val kind: Int
    /**
     * Passed into every action object built in invoke; in kind 2 it also feeds the
     * StateContentLambda that renders the update button's content.
     */
    val actionState: p0.v0_2
    /**
     * Read as a Boolean on each pass: it drives the ActionButton in kind 0, disables the buttons
     * of kinds 1 and 2 and, together with an empty listState, selects the loading box in kind 1.
     */
    val busyState: p0.v0_2
    /**
     * Holds a List: recipients in kind 1 and menu entries in kind 3, where it is read only when
     * options is empty; kind 2 hands it to ParticipantsAction.
     */
    val listState: p0.v0_2
    /**
     * The capture fields are Any? because each constructor stores different values in them;
     * fourthCapture, for example, is the MovieBoxItem in kind 0, the message id in kind 1, the
     * onUpdated callback in kind 2 and the navigator in kind 3, so every cast in invoke must
     * follow the constructor that set kind.
     */
    val fourthCapture: Any?
    val fifthCapture: Any?
    val sixthCapture: Any?
    val firstCapture: Any?
    val secondCapture: Any?
    val thirdCapture: Any?

    constructor(
        controller: MovieBoxController,
        item: MovieBoxItem,
        actionState: p0.v0_2,
        busyState: p0.v0_2,
        listState: p0.v0_2,
        firstState: p0.v0_2,
        secondState: p0.v0_2,
        thirdState: p0.v0_2,
        client: ue.e_2,
    ) {
        // Kind 0 puts item, client and controller in the fourth to sixth captures and the three
        // extra states in the first to third; the kind 0 branch casts them back in exactly this
        // mapping.
        kind = 0
        this.actionState = actionState
        this.busyState = busyState
        this.listState = listState
        fourthCapture = item
        fifthCapture = client
        sixthCapture = controller
        firstCapture = firstState
        secondCapture = secondState
        thirdCapture = thirdState
    }

    /**
     * Each branch casts receiver, composerArg and changed before use and returns Unit; a receiver
     * of another type than its branch expects makes the cast throw ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        return when (kind) {
            0 -> {
                val secondState = secondCapture as p0.v0_2
                val client = fifthCapture as ue.e_2
                receiver as x.b_2
                val composer = composerArg as p0.q_2
                val changedFlags = (changed as Number).toInt()
                // Worked values: changed 16 gives 16 and 0x11 = 16, so if composer.C() also
                // returns true the branch calls composer.P() instead of the body; changed 17 gives
                // 17 and changed 0 gives 0, so the body runs. Every branch opens with this same
                // test.
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val busy: p0.d2_2 = busyState
                    // The busy value is read on each pass, outside the stored action, so the
                    // button gets the current value even when the action object is reused.
                    val isBusy = busy.value as Boolean
                    composer.V(1622193751)
                    val actionChanged = composer.f(actionState)
                    // Using or rather than || means all nine check calls run on every pass
                    // whatever the earlier ones return; a true from any of them forces a new
                    // MovieBoxItemAction.
                    val invalid = composer.f(busy) or actionChanged or composer.f(listState) or
                        composer.f(fourthCapture as MovieBoxItem) or composer.h(client) or
                        composer.h(sixthCapture as MovieBoxController) or
                        composer.f(firstCapture as p0.v0_2) or composer.f(secondState) or
                        composer.f(thirdCapture as p0.v0_2)
                    val item = fourthCapture as MovieBoxItem
                    val controller = sixthCapture as MovieBoxController
                    val firstState = firstCapture as p0.v0_2
                    val thirdState = thirdCapture as p0.v0_2
                    var remembered = composer.L()
                    // A new action is also built when the value read by L() is identical to
                    // p0.l_2.a; otherwise the stored instance keeps the captures it was first made
                    // with.
                    if (invalid || remembered === p0.l_2.a) {
                        remembered = MovieBoxItemAction(
                            controller, item, actionState, busyState, listState,
                            firstState, secondState, thirdState, client,
                        )
                        composer.f0(remembered)
                    }
                    val onClick = remembered as ee.a_2
                    composer.p(false)
                    MovieBoxButtons.ActionButton(isBusy, onClick, composer, 48)
                }
                Unit
            }
            // Kind 1 lays out a column with a bold title, a role-dependent hint, the recipient
            // area and a forward button whose content follows busyState.
            1 -> {
                receiver as w.v_2
                val composer = composerArg as p0.q_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = b1.n_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f, 0.0f, 2,
                        ),
                        0.0f, 0.0f, 0.0f, 28f, 7,
                    )
                    val role = firstCapture as String
                    val selectedIds = secondCapture as z0.o_2
                    val scope = thirdCapture as pe.z_2
                    val messageId = fourthCapture as String
                    val message = fifthCapture as SupportMessage
                    val context = sixthCapture as Context
                    // After either composer.l(nodeFactory), when composer.O is true, or
                    // composer.i0() otherwise, the measure policy, locals, key hash and modifier
                    // are applied in this order; the same sequence repeats for the loading box
                    // below and for the column of kind 2.
                    val measurePolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(columnModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    val setMeasurePolicy = a2.j_2.e
                    p0.d_2.Y(setMeasurePolicy, measurePolicy, composer)
                    val setLocals = a2.j_2.d
                    p0.d_2.Y(setLocals, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    // j0.a_2.B runs only when composer.O is true or the value read by L() differs
                    // from keyHash, so an unchanged key hash is not written again.
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = a2.j_2.c
                    p0.d_2.Y(setModifier, materialized, composer)
                    val bold = o2.j_2.B
                    g8_2.b(
                        "Transf\u00e9rer le message", null, 0L, ge.a_2.z(19), null, bold, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 199686, 0, 131030,
                    )
                    // equals is case-sensitive: only the exact text "member" gets the hint telling
                    // the user to forward to their administrator, while "Member" or any other role
                    // gets the prompt to pick one or more users or administrators.
                    val hint = if (role.equals("member")) "Transf\u00e9rez ce message \u00e0 votre administrateur."
                    else "Choisissez un ou plusieurs utilisateurs ou administrateurs."
                    val hintSize = ge.a_2.z(11)
                    g8_2.b(
                        hint, null, (composer.k(m0.o1_2.a) as m0.m1_2).s, hintSize, null, null, null, 0L, null, 0L,
                        0, false, 0, 0, null, composer, 3072, 0, 131058,
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 10f), composer)
                    val busy = busyState
                    val isBusy = busy.value as Boolean
                    val empty = p0.l_2.a
                    val users = listState
                    // Example: busy true with no users yet shows the 180f box with the indicator;
                    // busy true with three users already loaded shows the list, and busy false
                    // with an empty list also takes the list branch and shows an empty list.
                    if (isBusy && (users.value as List<*>).isEmpty()) {
                        // Loading indicator while the recipient list is still empty
                        composer.V(-1505208823)
                        val boxModifier = androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 180f,
                        )
                        val boxPolicy = w.o_2.e(b1.b_2.y, false)
                        val boxKeyHash = composer.P
                        val boxLocals = composer.m()
                        val boxMaterialized = b1.a_2.c(boxModifier, composer)
                        composer.Z()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.i0()
                        }
                        p0.d_2.Y(setMeasurePolicy, boxPolicy, composer)
                        p0.d_2.Y(setLocals, boxLocals, composer)
                        if (composer.O || composer.L() != boxKeyHash) {
                            j0.a_2.B(boxKeyHash, composer, boxKeyHash, setKeyHash)
                        }
                        p0.d_2.Y(setModifier, boxMaterialized, composer)
                        m0.t6_2.c(0.0f, 0, 0, 31, 0L, 0L, null, composer)
                        // p(true) closes the box opened by Z() and p(false) closes the
                        // V(-1505208823) group; the else branch closes its two V groups with two
                        // p(false) calls, so both paths leave the same nesting.
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.V(-1504998426)
                        val listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 420f, 1)
                        val spacing = w.i_2.g(4f)
                        composer.V(367097238)
                        // UserListContent is created only when nothing is stored yet, with no
                        // change checks, so later passes reuse the first instance together with
                        // the users and selectedIds objects it captured.
                        var remembered = composer.L()
                        if (remembered === empty) {
                            remembered = UserListContent(users, selectedIds, 0)
                            composer.f0(remembered)
                        }
                        val listContent = remembered as ee.c_2
                        composer.p(false)
                        s1.c_2.z(
                            listModifier, null, null, spacing, null, null, false, listContent, composer,
                            100687878, 238,
                        )
                        composer.p(false)
                    }
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 12f), composer)
                    // Example: two ids selected and busy false enables the button; an empty
                    // selection or busy true disables it. Busy is read again here instead of
                    // reusing isBusy.
                    val canForward = !selectedIds.isEmpty() && !(busy.value as Boolean)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    composer.V(367156135)
                    // The four capture checks are combined first and the action state check after;
                    // either way all five calls run, and a change in any of them rebuilds
                    // ForwardMessageAction.
                    val inputsChanged = composer.h(scope) or composer.f(messageId) or composer.h(message) or
                        composer.h(context)
                    val action = actionState
                    val invalid = inputsChanged or composer.f(action)
                    var remembered = composer.L()
                    if (invalid || remembered === empty) {
                        // The forward action gets busy, selectedIds and actionState but not
                        // listState; the button's content lambda is given busy as well.
                        val forward = ForwardMessageAction(scope, busy, messageId, message, selectedIds, context, action)
                        composer.f0(forward)
                        remembered = forward
                    }
                    val onForward = remembered as ee.a_2
                    composer.p(false)
                    m0.v4_2.b(
                        onForward, buttonModifier, canForward, null, null, null, null, null,
                        x0.f.c(370002605, BusyContentLambda(28, busy), composer), composer, 805306416, 504,
                    )
                    // Closes the column opened by the Z() call at the top of this branch.
                    composer.p(true)
                }
                Unit
            }
            // Kind 2 shows a title, an update button, a bounded selectable user list and a save
            // button; both buttons are backed by ParticipantsAction, which differs only in its
            // last argument, 0 for the top button and 1 for the save button.
            2 -> {
                receiver as w.v_2
                val composer = composerArg as p0.q_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val modifier = b1.n_2.a
                    // Same column setup as kind 1 except that the last padding value is 24f
                    // instead of 28f.
                    val columnModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16f, 0.0f, 2,
                        ),
                        0.0f, 0.0f, 0.0f, 24f, 7,
                    )
                    // Casts follow the kind 2 constructor: client in fifth, conversationId in
                    // second, context in third, onUpdated in fourth, selection in sixth and
                    // usersState in first.
                    val client = fifthCapture as ue.e_2
                    val conversationId = secondCapture as String
                    val context = thirdCapture as Context
                    val onUpdated = fourthCapture as ee.c_2
                    val selection = sixthCapture as z0.o_2
                    val usersState = firstCapture as p0.v0_2
                    val measurePolicy = w.t_2.a(w.i_2.c, b1.b_2.G, composer, 0)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(columnModifier, composer)
                    val nodeFactory = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setKeyHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setKeyHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    val bold = o2.j_2.B
                    g8_2.b(
                        "Ajouter ou retirer des participants", null, 0L, ge.a_2.z(19), null, bold, null, 0L, null,
                        0L, 0, false, 0, 0, null, composer, 199686, 0, 131030,
                    )
                    val spacing = 10f
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer)
                    composer.V(-1296184172)
                    // The update action's checks cover client, conversationId, action, context and
                    // onUpdated but not busy, selection or list, so those three keep the instances
                    // captured when the action was last built.
                    val inputsChanged = composer.h(client) or composer.f(conversationId)
                    val action = actionState
                    val invalid = inputsChanged or composer.f(action) or composer.h(context) or composer.f(onUpdated)
                    var remembered = composer.L()
                    val empty = p0.l_2.a
                    val busy = busyState
                    val list = listState
                    if (invalid || remembered === empty) {
                        val update = ParticipantsAction(
                            client, busy, conversationId, selection, context, onUpdated, action, list, 0,
                        )
                        composer.f0(update)
                        remembered = update
                    }
                    val onUpdate = remembered as ee.a_2
                    composer.p(false)
                    // Both buttons of this kind are enabled only while busyState holds false; this
                    // button's content comes from StateContentLambda over actionState.
                    m0.v4_2.m(
                        onUpdate, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), !(busy.value as Boolean),
                        null, null, null, null, x0.f.c(-1967917391, StateContentLambda(4, action), composer),
                        composer, 805306416, 504,
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, 8f), composer)
                    val listModifier = androidx.compose.foundation.layout.c_2.h(modifier, 0.0f, 400f, 1)
                    val listSpacing = w.i_2.g(4f)
                    composer.V(-1296131167)
                    // As in kind 1, the list content is built once from usersState and selection
                    // and reused afterwards, since only the identity check against p0.l_2.a
                    // decides.
                    var content = composer.L()
                    if (content === empty) {
                        content = UserListContent(usersState, selection, 2)
                        composer.f0(content)
                    }
                    val listContent = content as ee.c_2
                    composer.p(false)
                    s1.c_2.z(
                        listModifier, null, null, listSpacing, null, null, false, listContent, composer,
                        100687878, 238,
                    )
                    w.c_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer)
                    composer.V(-1296117391)
                    // Same five inputs as the update action, checked again in a separate V group
                    // so each button has its own stored action.
                    val confirmChanged = composer.h(client) or composer.f(conversationId) or composer.f(action) or
                        composer.h(context) or composer.f(onUpdated)
                    var confirmRemembered = composer.L()
                    if (confirmChanged || confirmRemembered === empty) {
                        val confirm = ParticipantsAction(
                            client, busy, conversationId, selection, context, onUpdated, action, list, 1,
                        )
                        composer.f0(confirm)
                        confirmRemembered = confirm
                    }
                    val onConfirm = confirmRemembered as ee.a_2
                    composer.p(false)
                    // The save button uses the shared SupportSingletons.saveButtonContent rather
                    // than a lambda built in this call.
                    m0.v4_2.b(
                        onConfirm, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), !(busy.value as Boolean),
                        null, null, null, null, null, SupportSingletons.saveButtonContent, composer, 805306416, 504,
                    )
                    composer.p(true)
                }
                Unit
            }
            else -> {
                // Kind 3 emits menu items: a header followed by one item per option, or, when
                // options is empty, one item per entry in listState.
                val navigator = fourthCapture as o4.l_2
                receiver as w.v_2
                val composer = composerArg as p0.q_2
                val changedFlags = (changed as Number).toInt()
                val options = secondCapture as List<*>
                if ((changedFlags and 0x11) == 16 && composer.C()) {
                    composer.P()
                } else {
                    val noOptions = options.isEmpty()
                    val busy = busyState
                    val empty = p0.l_2.a
                    if (!noOptions) {
                        composer.V(696488353)
                        val header = MenuSingletons.headerContent
                        composer.V(-1224452015)
                        var remembered = composer.L()
                        if (remembered === empty) {
                            // DataAction(14) is stored with no input checks, so it is created on
                            // the first pass only and reused after that.
                            remembered = DataAction(14)
                            composer.f0(remembered)
                        }
                        val headerAction = remembered as ee.a_2
                        composer.p(false)
                        m0.q_2.b(header, headerAction, null, null, false, null, null, composer, 54, 508)
                        // selectedKey and onSelect are cast only on this path; the entry path
                        // needs entryState instead, and both paths cast expanded.
                        val selectedKey = thirdCapture as String
                        val onSelect = fifthCapture as ee.e_2
                        val expanded = sixthCapture as p0.a1_2
                        for (option in options as Iterable<MenuOption>) {
                            // Selection is decided by key equality, so if two options share the
                            // selected key, both are rendered as selected.
                            val isSelected = option.key == selectedKey
                            val text = x0.f.c(-802434858, OptionContentLambda(isSelected, option, 5), composer)
                            composer.V(-1537794571)
                            // Each loop iteration opens and closes its own V(-1537794571) group
                            // around the check, read and store, and rebuilds MenuItemAction when
                            // navigator, onSelect or that option differ.
                            val invalid = composer.h(navigator) or composer.f(onSelect) or composer.f(option)
                            var onClickValue = composer.L()
                            if (invalid || onClickValue === empty) {
                                // The option form of MenuItemAction also receives actionState,
                                // busy and expanded; the entry path uses a seven-argument
                                // constructor ending in 6.
                                val select = MenuItemAction(navigator, onSelect, option, actionState, busy, expanded)
                                composer.f0(select)
                                onClickValue = select
                            }
                            val onClick = onClickValue as ee.a_2
                            composer.p(false)
                            m0.q_2.b(text, onClick, null, null, false, null, null, composer, 6, 508)
                        }
                        composer.p(false)
                    } else {
                        composer.V(698047374)
                        // Entries are read from listState on each pass; if both options and
                        // entries are empty, this branch emits no menu items at all.
                        val entries = listState.value as List<*>
                        val entryState = firstCapture as p0.v0_2
                        val expanded = sixthCapture as p0.a1_2
                        for (entry in entries as Iterable<MenuEntry>) {
                            val text = x0.f.c(1277335454, EntryContentLambda(entry, 21, entryState), composer)
                            composer.V(-1537754262)
                            // Only navigator and entry are checked, so entryState, actionState,
                            // busy and expanded keep the instances captured when the entry action
                            // was last built.
                            val invalid = composer.h(navigator) or composer.f(entry)
                            var onClickValue = composer.L()
                            if (invalid || onClickValue === empty) {
                                val select = MenuItemAction(entry, navigator, entryState, actionState, busy, expanded, 6)
                                composer.f0(select)
                                onClickValue = select
                            }
                            val onClick = onClickValue as ee.a_2
                            composer.p(false)
                            m0.q_2.b(text, onClick, null, null, false, null, null, composer, 6, 508)
                        }
                        composer.p(false)
                    }
                }
                Unit
            }
        }
    }

    /**
     * Kind 1 constructor: role, selectedIds and scope go to the first three captures and
     * messageId, message and context to the last three, matching the casts in the kind 1 branch.
     */
    constructor(
        role: String,
        selectedIds: z0.o_2,
        scope: pe.z_2,
        messageId: String,
        message: SupportMessage,
        context: Context,
        actionState: p0.v0_2,
        busyState: p0.v0_2,
        listState: p0.v0_2,
    ) {
        kind = 1
        firstCapture = role
        secondCapture = selectedIds
        thirdCapture = scope
        fourthCapture = messageId
        fifthCapture = message
        sixthCapture = context
        this.actionState = actionState
        this.busyState = busyState
        this.listState = listState
    }

    constructor(
        options: List<*>,
        selectedKey: String,
        navigator: o4.l_2,
        onSelect: ee.e_2,
        actionState: p0.v0_2,
        busyState: p0.v0_2,
        expanded: p0.a1_2,
        listState: p0.v0_2,
        entryState: p0.v0_2,
    ) {
        // listState supplies the entries and firstCapture holds entryState; both are used only
        // when options is empty.
        kind = 3
        secondCapture = options
        thirdCapture = selectedKey
        fourthCapture = navigator
        fifthCapture = onSelect
        this.actionState = actionState
        this.busyState = busyState
        sixthCapture = expanded
        this.listState = listState
        firstCapture = entryState
    }

    /**
     * Kind 2 constructor; its parameter order differs from the field order, so the assignments
     * below, not the parameter list, decide which capture holds which value.
     */
    constructor(
        client: ue.e_2,
        conversationId: String,
        actionState: p0.v0_2,
        context: Context,
        onUpdated: ee.c_2,
        busyState: p0.v0_2,
        selection: z0.o_2,
        listState: p0.v0_2,
        usersState: p0.v0_2,
    ) {
        kind = 2
        fifthCapture = client
        secondCapture = conversationId
        this.actionState = actionState
        thirdCapture = context
        fourthCapture = onUpdated
        this.busyState = busyState
        sixthCapture = selection
        this.listState = listState
        firstCapture = usersState
    }
}
