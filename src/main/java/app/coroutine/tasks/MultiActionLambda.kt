/*
 * Packs twelve unrelated zero-argument actions into one callable type. caseIndex picks the action,
 * and arg1 to arg3 hold its inputs, which are cast back to their real types only when invoke runs.
 * The two typed constructors fix indices 0 and 2, and the generic one accepts any index, with
 * every index outside 0 to 10 routed to caseDefault. A wrong argument type therefore surfaces as a
 * ClassCastException at call time, not at construction.
 */
package app.coroutine.tasks

import a2.h1_2
import a2.i0
import a2.k0
import a2.n0_2
import a2.q0_2
import a2.u0_2
import app.dispatch.q1_2
import android.view.View
import app.support.d0_2
import app.support.e3_2
import i1.s_2
import app.ui.v_2
import java.security.cert.X509Certificate
import app.browse.t1_2
import k7.o_2
import kotlin.jvm.internal.Ref
import app.screens.e5_2
import app.screens.h5_2
import app.screens.k7_2
import app.screens.l7_2
import p0.c0_2
import pe.b0_2
import t.z1_2

class MultiActionLambda : () -> Any? {
    val caseIndex: Int
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(node: BringIntoViewResponderNode, coordinates: h1_2, boundsProvider: () -> Any?) {
        this.caseIndex = 0
        this.arg1 = node
        this.arg2 = coordinates
        this.arg3 = boundsProvider
    }

    /**
     * The order is swapped: the canvas goes in arg1 and the coordinator in arg2, which is how
     * case2 reads them.
     */
    constructor(coordinator: h1_2, canvas: s_2, layer: l1.b_2) {
        this.caseIndex = 2
        this.arg1 = canvas
        this.arg2 = coordinator
        this.arg3 = layer
    }

    /**
     * The caller must place the args in the order the chosen case casts them, and nothing checks
     * this.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    @Override override fun invoke(): Any? {
        return when(this.caseIndex) {
            0 -> case0()
            1 -> case1()
            2 -> case2()
            3 -> case3()
            4 -> case4()
            5 -> case5()
            6 -> case6()
            7 -> case7()
            8 -> case8()
            9 -> case9()
            10 -> case10()
            else -> caseDefault()
        }
    }

    /**
     * Returns null when localRect finds no bounds. Otherwise it throws if v2.j_2.a(controller.O,
     * 0L) is true, and if not, it returns bounds.h applied to the offset from controller.y0.
     */
    fun case0(): Any? {
        val node = this.arg1 as BringIntoViewResponderNode
        val bounds = BringIntoViewResponderNode.localRect(node, this.arg2 as h1_2, this.arg3 as () -> Any?)
        if(bounds == null) {
            return null
        }
        val controller = node.controller
        if (v2.j_2.a(controller.O, 0L)) {
            throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
        }
        // Flipping both sign bits negates the two packed coordinates of the offset.
        val newSize = bounds.h(controller.y0(bounds, controller.O) xor -0x7FFFFFFF80000000)
        return newSize
    }

    fun case1() {
        val state = this.arg3 as q0_2
        val delegate = this.arg1 as n0_2
        val delegateState = delegate.R
        delegateState.j = 0
        val firstPass = delegateState.a.v()
        val firstCount = firstPass.w
        val firstItems = firstPass.u
        // Example: a child with B = 4 leaves this pass with A = 4 and B = Int.MAX_VALUE, and a C
        // of 2 becomes 3.
        for (i in 0 until firstCount) {
            val child = (firstItems[i] as i0).R.s!!
            child.A = child.B
            child.B = Int.MAX_VALUE
            if (child.C == 2) {
                child.C = 3
            }
        }
        val layoutNode = delegateState.a
        val secondPass = layoutNode.v()
        val secondCount = secondPass.w
        val secondItems = secondPass.u
        for (i in 0 until secondCount) {
            val child = (secondItems[i] as i0).R.s!!
            child.K.d = false
        }
        val lookahead = delegate.m().e0
        // The lookahead flag B is copied to every child's lookahead only for the duration of the
        // call below, then reset to false.
        if (lookahead != null) {
            val flag = lookahead.B
            val children = state.a.n() as r0.a_2
            val count = children.u.w
            for (i in 0 until count) {
                val childLookahead = ((children.get(i) as i0).Q.d as h1_2).A0()
                if (childLookahead != null) {
                    childLookahead.B = flag
                }
            }
        }
        (this.arg2 as u0_2).l0().a()
        if (delegate.m().e0 != null) {
            val children = state.a.n() as r0.a_2
            val count = children.u.w
            for (i in 0 until count) {
                val childLookahead = ((children.get(i) as i0).Q.d as h1_2).A0()
                if (childLookahead != null) {
                    childLookahead.B = false
                }
            }
        }
        val thirdPass = layoutNode.v()
        val thirdCount = thirdPass.w
        val thirdItems = thirdPass.u
        for (i in 0 until thirdCount) {
            val child = (thirdItems[i] as i0).R.s!!
            val previous = child.A
            val current = child.B
            // A child with A = 4 and B still at Int.MAX_VALUE gets g0. A child whose B was already
            // Int.MAX_VALUE before the first pass has A equal to B and is skipped.
            if (previous != current && current == Int.MAX_VALUE) {
                child.g0()
            }
        }
        val fourthPass = layoutNode.v()
        val fourthCount = fourthPass.w
        val fourthItems = fourthPass.u
        for (i in 0 until fourthCount) {
            val flags = (fourthItems[i] as i0).R.s!!.K
            // This runs last, so e receives d as it stands after the call, d having been cleared
            // to false in the second pass.
            flags.e = flags.d
        }
        return
    }

    fun case2() {
        val coordinator = this.arg2 as h1_2
        val canvas = this.arg1 as s_2
        val layer = this.arg3 as l1.b_2
        coordinator.w0(canvas, layer)
        return
    }

    fun case3() {
        val view: View = this.arg1 as b2.a_2
        // Removes both registrations for this view: the attach-state listener and the listener
        // entry held by t1_2.N(view).
        view.removeOnAttachStateChangeListener(this.arg2 as d0_2)
        val listener = this.arg3 as e3_2
        t1_2.N(view).a.remove(listener)
        return
    }

    fun case4(): Any? {
        // The !! throws NullPointerException when b is null, unlike caseDefault, which passes the
        // certificates through unchanged in that case.
        val cleaner = (this.arg1 as ze.j_2).b!!
        val chain = (this.arg2 as ze.r_2).a()
        return cleaner.g((this.arg3 as ze.a_2).h.d, chain)
    }

    fun case5() {
        val requests = android.support.v4.media.session.b_2.J(this.arg1 as v_2)
        val continuation = k7.k_2(this.arg2 as o_2, "zentetia_episode_notification_check", 2, requests, 0)
        t7.e_2(continuation, this.arg3 as s7.c_2).run()
        return
    }

    fun case6(): Any? {
        val state = this.arg1 as k7_2
        // The launch happens only if the state's d accepts Hidden. h5_2 is then passed to K on the
        // launched job, and Unit is returned either way.
        if (state.b.d.invoke(l7_2.Hidden) as Boolean) {
            b0_2.v(this.arg2 as ue.e_2, null, null, e5_2(state, null, 3), 3)
                .K(h5_2(state, this.arg3 as () -> Any?, 0))
        }
        return Unit
    }

    fun case7(): Any? {
        if ((this.arg1 as k7_2).b.d.invoke(l7_2.Expanded) as Boolean) {
            b0_2.v(this.arg2 as ue.e_2, null, null, e5_2(this.arg3 as k7_2, null, 4), 3)
        }
        // Returns true whether or not the launch happened.
        return true
    }

    fun case8() {
        val holder = this.arg1 as Ref.ObjectRef<Any?>
        val shape = (this.arg2 as r.i_2).K
        val scope = this.arg3 as k0
        holder.element = shape.c(scope.u.v.x(), scope.layoutDirection, scope)
        return
    }

    fun case9() {
        val node = this.arg1 as t.j_2
        val requests = node.K
        // Resumes queued requests from the newest end. The loop stops at the first request whose
        // bounds are non-null and fail node.w0; a request with null bounds is resumed.
        while (true) {
            val queue = requests.a
            if (!queue.n()) {
                break
            }
            if (queue.m()) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val bounds = (queue.u[queue.w - 1] as t.i_2).a.invoke() as h1.d_2?
            val stop = if (bounds == null) false else !node.w0(bounds, node.O)
            if (stop) {
                break
            }
            (queue.p(queue.w - 1) as t.i_2).b.resumeWith(Result.success(Unit))
        }
        // N is cleared only once node.v0 gives bounds that pass node.w0.
        if (node.N) {
            val bounds = node.v0()
            if (bounds != null && node.w0(bounds, node.O)) {
                node.N = false
            }
        }
        (this.arg2 as z1_2).e = t.j_2.u0(node, this.arg3 as t.e_2)
        return
    }

    fun case10(): Any? {
        val value = (this.arg1 as c0_2).value as x.g_2
        val source = this.arg2 as x.s_2
        val ranges = q1_2(source.d.f.value as je.g_2, value)
        return x.h_2(source, value, this.arg3 as x.b_2, ranges)
    }

    /**
     * Each element of the result is cast to X509Certificate, so a non-certificate element throws
     * ClassCastException.
     */
    fun caseDefault(): Any? {
        val certificates = this.arg2 as List<*>
        val cleaner = (this.arg1 as ze.j_2).b
        val chain = (if (cleaner != null) cleaner.g(this.arg3 as String, certificates) else certificates) as Iterable<*>
        return chain.map { it as X509Certificate }
    }
}
