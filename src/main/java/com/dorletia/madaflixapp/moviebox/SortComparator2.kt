/*
 * One comparator class whose behaviour depends on kind. Kind 0 orders MovieBoxResource items by
 * the RankingComparator delegate and breaks ties in favour of the selected resource. Other kinds
 * order n_2 values and always put t_2 values last.
 */
package com.dorletia.madaflixapp.moviebox

import com.google.android.gms.internal.measurement.c5_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.t_2
import com.google.firebase.messaging.v_2

internal class SortComparator2(
    protected val delegate: Any?,
    private val kind: Int,
    private val context: Any?
) : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int = when (kind) {
        0 -> {
            val selectedResourceId = context as String
            var result = (delegate as RankingComparator).compare(p0, p1)
            // The tie-break reads p1 into the first flag and p0 into the second, which reverses
            // the order. If p0 is selected and p1 is not, compareValues(0, 1) gives -1, so the
            // selected resource sorts first. A blank selectedResourceId gives both flags 0 and
            // keeps the tie.
            if (result == 0) {
                val resA = p1 as MovieBoxResource
                val aSelected = if (!selectedResourceId.isBlank() && resA.resourceId == selectedResourceId) 1 else 0
                val resB = p0 as MovieBoxResource
                val bSelected = if (!selectedResourceId.isBlank() && resB.resourceId == selectedResourceId) 1 else 0
                result = compareValues(aSelected, bSelected)
            }
            result
        }

        else -> {
            val a = p0 as n_2
            val b = p1 as n_2
            val comp = delegate as j_2?
            val opts = context as v_2?
            when {
                // t_2 values sort after every other value and compare equal to each other. Only
                // when neither side is t_2 does the delegate decide, or i() when there is no
                // delegate.
                a is t_2 -> if (b is t_2) 0 else 1
                b is t_2 -> -1
                comp == null -> a.i().compareTo(b.i())
                else -> c5_2.a(comp.a(opts, listOf(a, b)).m()).toInt()
            }
        }
    }
}
