/*
 * Runs one of 30 unrelated one-argument callbacks from a single class, chosen by an index fixed
 * when the instance is built. The instance holds only three values: owner, item and index. invoke
 * switches on index, casts owner and item to the types that branch needs, and treats p1 as that
 * branch's argument. Three branches are long enough to live in private helpers, and each of those
 * helpers locks the owner's monitor object before changing shared state. Nothing is shared between
 * instances, so building an instance picks its whole behaviour.
 */
package app.support2

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * owner and item stay untyped until invoke casts them, so an index paired with the wrong kind of
 * owner or item is only detected on the first call, as a ClassCastException.
 */
class DispatchingLambda(
    @JvmField val owner: Any?,
    @JvmField val index: Int,
    @JvmField val item: Any?
) : Lambda<Any?>(1), ee.c_2
{
    // Drops a frame awaiter once its continuation has completed
    private fun removeFrameAwaiter(): Any
    {
        // The removal from x and the reset of z both run under the lock on clock.v, so no other
        // holder of that lock can add an awaiter between the emptiness check and the reset.
        val clock = owner as p0.g_2
        val awaiter = item as p0.f
        synchronized(clock.v) {
            clock.x.remove(awaiter)
            if (clock.x.isEmpty()) {
                clock.z.set(0)
            }
        }
        return Unit
    }

    private fun removeWaiter(): Any
    {
        // remove on the list drops only the first equal element and does nothing if the waiter is
        // already gone, so a repeated call is harmless.
        val queue = owner as a8.b_2
        val waiter = item as pe.g_2
        synchronized(queue.c) {
            (queue.a as ArrayList<Any?>).remove(waiter)
        }
        return Unit
    }

    // Records the shutdown cause and moves the state to ShutDown
    private fun finishShutdown(p1: Any?): Any
    {
        val cause = p1 as Throwable?
        val recomposer = owner as p0.m1_2
        val runnerCause = item as Throwable?
        synchronized(recomposer.b) {
            // s7.f.s is called only when both throwables exist and cause is not a
            // CancellationException; a null or cancellation cause leaves runnerCause untouched.
            if (runnerCause != null && cause != null && cause !is CancellationException) {
                s7.f.s(runnerCause, cause)
            }
            // d receives runnerCause even when it is null. It is written under the same lock as
            // the r.k state change, so the two are updated together.
            recomposer.d = runnerCause
            recomposer.r.k(null, p0.k1_2.ShutDown)
        }
        return Unit
    }

    override fun invoke(p1: Any?): Any
    {
        when (index) {
            // p1 arrives as a Number and is narrowed to an Int index. For example, p1 = 2 picks
            // item[2], and an index outside the list throws IndexOutOfBoundsException. Branches 0
            // to 2 share the same body.
            0 -> return (owner as f9_2).invoke((item as List<*>)[(p1 as Number).toInt()])
            1 -> return (owner as f9_2).invoke((item as List<*>)[(p1 as Number).toInt()])
            2 -> return (owner as f9_2).invoke((item as List<*>)[(p1 as Number).toInt()])
            3 -> {
                val idx = (p1 as Number).toInt()
                // Unlike branches 0 to 2, this branch passes the index as well as the element to
                // the two-argument owner.
                return (owner as td_2).invoke(idx, (item as List<*>)[idx])
            }
            4 -> {
                val idx = (p1 as Number).toInt()
                return (owner as td_2).invoke(idx, (item as ArrayList<*>)[idx])
            }
            5 -> {
                val resolver = owner as o2.e_2
                val request = item as o2.p_2
                val fontVariation = request.a
                val typefaceLoader = resolver.e.v as o2.m_2

                val variationSettings = request.c
                val weight = request.b
                // An l_2 variation is passed on to b together with the weight and the settings. A
                // b_2 variation or a null variation uses d, which takes no variation. Every other
                // type yields null, and the next check turns that null into an exception.
                val resultTypeface = when (fontVariation) {
                    is o2.l_2 -> o2.q_2(typefaceLoader.b(fontVariation, weight, variationSettings))
                    is o2.b_2, null -> o2.q_2(typefaceLoader.d(weight, variationSettings))
                    else -> null
                }

                return resultTypeface ?: throw IllegalStateException("Could not load font")
            }
            6 -> {
                val result = p1 as o2.q_2
                val mutableState = owner as ha.p2_2
                val cache = mutableState.v as ha.d0_2
                val request = item as o2.p_2
                // The cache monitor guards both outcomes. When result.v is true, b stores the
                // request with its result; otherwise c is called with the request alone.
                synchronized(cache) {
                    if (result.v) {
                        val useCache = mutableState.w as n2.b_2
                        useCache.b(request, result)
                    } else {
                        val useCache = mutableState.w as n2.b_2
                        useCache.c(request)
                    }
                }

                return Unit
            }
            7 -> {
                // The same audio source goes first to owner and then to item.
                val audioSource = p1 as sc.b_2
                (owner as ee.c_2).invoke(audioSource)
                (item as a8.a_2).invoke(audioSource)
                return Unit
            }
            8 -> {
                val layoutCoordinates = p1 as y1.m0_2
                val node = owner as y1.n0_2
                // The constraint set is read from item before the node is touched. a runs on the
                // coordinates before Y receives the clip, which is built from y9.f.f(0, 0).
                val constraintSet = (item as p.t_2).c.j()

                y1.m0_2.a(layoutCoordinates, node)

                val clip = y9.f.f(0, 0)
                node.Y(v2.h_2.c(clip, node.y), constraintSet, null)
                return Unit
            }
            9 -> {
                val segment = p1 as q.a1_2
                val targetSizeMap = (owner as p.m_2).c
                // If a segment end has no entry in the map, its size counts as 0L. For example,
                // when only the target entry exists, the transform receives (0, targetSize).
                val initialState = targetSizeMap.e(segment.a()) as p0.d2_2?
                val initialSize = if (initialState != null) (initialState.value as v2.j_2).a else 0L
                val targetState = targetSizeMap.e(segment.c()) as p0.d2_2?
                val targetSize = if (targetState != null) (targetState.value as v2.j_2).a else 0L
                val sizeTransform = (item as p.l_2).b.value as p.s0_2?
                if (sizeTransform != null) {
                    val spec = sizeTransform.a.invoke(v2.j_2(initialSize), v2.j_2(targetSize)) as q.z_2?
                    if (spec != null) {
                        return spec
                    }
                }
                // This fallback from q.d_2.p(7, null) is used when no size transform is set or
                // when the transform returns null.
                return q.d_2.p(7, null)
            }
            10 -> return removeFrameAwaiter()
            11 -> return removeWaiter()
            12 -> return finishShutdown(p1)
            13 -> {
                (owner as p0.u_2).x(p1)
                val spec = item as n.c0_2?
                if (spec != null) {
                    spec.a(p1)
                }
                return Unit
            }
            14 -> {
                val animationScope = owner as q.h0_2
                val entry = item as q.f0_2
                // The entry is registered and the flag raised before the returned b2.a1_2 is
                // built. Branches 14, 16, 17 and 18 all return b2.a1_2 with the same owner and
                // item but codes 9, 10, 11 and 12.
                animationScope.a.b(entry)
                animationScope.b.value = true
                return b2.a1_2(animationScope, 9, entry)
            }
            15 -> {
                val scope = owner as ue.e_2
                val stateMachineFragment = item as q.e1_2
                // The fragment is passed to pe.b0_2.v with the start mode UNDISPATCHED, and a
                // fresh q.d1_2 is returned right after that call.
                pe.b0_2.v(scope, null, pe.a0_2.UNDISPATCHED, l0.u_2(stateMachineFragment, null), 1)
                return q.d1_2()
            }
            16 -> {
                val parent = owner as q.e1_2
                val child = item as q.e1_2
                // The child is added to parent.j before the returned b2.a1_2 is built around the
                // same pair.
                parent.j.add(child)
                return b2.a1_2(parent, 10, child)
            }
            17 -> return b2.a1_2(owner as q.e1_2, 11, item as q.z0_2)
            18 -> {
                val parent = owner as q.e1_2
                val child = item as q.c1_2
                parent.i.add(child)
                return b2.a1_2(parent, 12, child)
            }
            19 -> {
                (owner as qe.d_2).w.removeCallbacks(item as pe.t1_2)
                return Unit
            }
            20 -> {
                val rect = p1 as a2.k0
                rect.b()
                // b is called on the rect before h draws with the owner's value, the item, 0.0f,
                // null and 60; branch 21 repeats this with owner passed directly.
                j0.a_2.h(rect, (owner as i1.h0_2).a, item as i1.q_2, 0.0f, null, 60)
                return Unit
            }
            21 -> {
                val rect = p1 as a2.k0
                rect.b()
                j0.a_2.h(rect, owner as i1.k_2, item as i1.q_2, 0.0f, null, 60)
                return Unit
            }
            22 -> {
                (owner as v.k_2).b(item as v.j_2)
                return Unit
            }
            23 -> {
                val headersBuilder = p1 as cd.p_2
                // The owner's headers are appended first and the item's c() headers second.
                headersBuilder.l(owner as cd.q_2)
                headersBuilder.l((item as dd.f).c())
                return Unit
            }
            24 -> {
                val cause = p1 as Throwable?
                (owner as oc.h_2).invoke(cause)

                val scopeData = (item as com.google.firebase.messaging.v_2).w as re.e_2
                scopeData.h(cause, false)

                // Fail every update that is still queued
                while (true) {
                    // The loop stops when j returns null or an re.k_2 marker. Each other pending
                    // entry's b receives a pe.p_2 failure. With a null cause, that failure wraps a
                    // new CancellationException that carries the message below.
                    var pending = scopeData.j()
                    if (pending is re.k_2) {
                        pending = null
                    }
                    if (pending == null) {
                        return Unit
                    }

                    val sub = (pending as s3.z_2).b
                    val error = cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    sub.X(pe.p_2(error, false))
                }
            }
            25 -> {
                val cause = p1 as Throwable?
                val completer = owner as a3.i_2

                if (cause == null) {
                    val jobData = (item as pe.f0_2).R()
                    // A null cause means the job has finished. A y0_2 state throws, a p_2 state
                    // rethrows its stored throwable, and any other state is unwrapped by pe.b0_2.C
                    // into the result.
                    val result = if (jobData is pe.y0_2) {
                        throw IllegalStateException("This job has not completed yet")
                    } else if (jobData is pe.p_2) {
                        throw jobData.a
                    } else {
                        pe.b0_2.C(jobData)
                    }

                    // d becomes true even when no future is attached. a, b and c are cleared only
                    // when j on future.v accepts the result.
                    completer.d = true
                    val future = completer.b

                    if (future != null) {
                        if (future.v.j(result)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    }
                } else {
                    // Cancellation goes through cancel(true) and any other failure goes through k.
                    // In both cases a, b and c are cleared only when that call returns true.
                    if (cause is CancellationException) {
                        completer.d = true
                        val future = completer.b

                        if (future != null) {
                            if (future.v.cancel(true)) {
                                completer.a = null
                                completer.b = null
                                completer.c = null
                            }
                        }
                    } else {
                        completer.d = true
                        val future = completer.b

                        if (future != null) {
                            if (future.v.k(cause)) {
                                completer.a = null
                                completer.b = null
                                completer.c = null
                            }
                        }
                    }
                }
                return Unit
            }
            26 -> {
                (owner as t.b_2).a.o(item as t.i_2)
                return Unit
            }
            27 -> {
                val change = p1 as u1.r_2
                val tracker = owner as ha.k_2
                val yTracker = tracker.c as v1.b_2
                val xTracker = tracker.b as v1.b_2
                // The new change reaches the tracker before any velocity is read from it.
                ke.t_2.l(tracker, change)

                val node = item as t.g0_2
                val maxFlingVelocity = (a2.g_2.i(node, b2.x1.q) as b2.g3_2).a()
                val maximumVelocity = j7.x_2.v(maxFlingVelocity, maxFlingVelocity)
                // Both components of the maximum must be strictly positive. Zero fails this check,
                // and so does NaN, because every comparison with NaN is false.
                if (!(v2.o_2.b(maximumVelocity) > 0.0f) || !(v2.o_2.c(maximumVelocity) > 0.0f)) {
                    sf.g_2.v0("maximumVelocity should be a positive value. You specified=" + v2.o_2.f(maximumVelocity))
                    throw NullPointerException()
                }
                // Each axis tracker receives its own component of the maximum, and the two results
                // are packed into one velocity.
                val velocity = j7.x_2.v(xTracker.b(v2.o_2.b(maximumVelocity)), yTracker.b(v2.o_2.c(maximumVelocity)))

                // Reset both axis trackers
                sd.m_2.C0(xTracker.c as Array<v1.a_2?>, null)
                // The clearing happens only after the velocity has been computed, because that
                // computation reads the samples being cleared.
                xTracker.b = 0
                sd.m_2.C0(yTracker.c as Array<v1.a_2?>, null)
                yTracker.b = 0
                tracker.a = 0L

                val onVelocityChange = node.N
                if (onVelocityChange != null) {
                    val xVel = v2.o_2.b(velocity)
                    val yVel = v2.o_2.c(velocity)
                    // A NaN component becomes 0 before the callback runs; for example (NaN, 3.5)
                    // is reported as (0, 3.5).
                    val finalVelocity = j7.x_2.v(if (xVel.isNaN()) 0.0f else xVel, if (yVel.isNaN()) 0.0f else yVel)
                    onVelocityChange.l(t.r_2(finalVelocity))
                }
                return Unit
            }
            28 -> {
                val layoutLambda = p1 as t.p_2
                val anchoredState = owner as n0.m_2
                val draggable = item as t.k0
                val delta = h1.c_2.k(1.0f, layoutLambda.a)
                // A Vertical orientation takes f of the delta and any other orientation takes e.
                // The adjusted value from state.e goes to target.j, and target.k is reset to 0.0f.
                val axisDelta = if (draggable.S == t.n0_2.Vertical) h1.c_2.f(delta) else h1.c_2.e(delta)
                val state = anchoredState.a
                val dragScope = state.n
                val adjusted = state.e(axisDelta)
                val target = dragScope.a
                target.j.k(adjusted)
                target.k.k(0.0f)
                return Unit
            }
            else -> {
                val layoutLambda = p1 as t.p_2
                val handler = owner as t.h1_2
                val scrollable = item as t.j1_2
                val delta = layoutLambda.a
                // Keep only the component along the scroll orientation
                val axisDelta = if (scrollable.d == t.n0_2.Horizontal) {
                    h1.c_2.a(delta, 0.0f, 1)
                } else {
                    h1.c_2.a(delta, 0.0f, 2)
                }
                val logic = handler.a
                // g is set to 1 before either path runs, and overscroll.e receives it as an
                // argument.
                logic.g = 1
                val overscroll = logic.b
                // The overscroll path runs only when overscroll exists and either d() or a() on
                // logic.a is true; otherwise j1_2.a applies the delta directly.
                if (overscroll != null && (logic.a.d() || logic.a.a())) {
                    overscroll.e(axisDelta, logic.g, logic.j)
                } else {
                    t.j1_2.a(logic, logic.h, axisDelta, 1)
                }
                return Unit
            }
        }
    }
}
