/*
 * Draws one list entry per call, with the layout chosen by kind. Kind 0 draws rows[index] as a
 * MediaSummary icon button. Kinds 1 and 2 lay out a list of MovieBoxItem cards across three
 * columns, kind 3 lays out AppCategory cards across two columns, and any other kind draws a single
 * AppCategory card. d receives a scope, an index into rows, the composer and a changed bitmask,
 * and each branch first builds a dirty mask from them to decide between running its body and
 * calling composer.P(). Click handlers wrapping onSelect are kept through composer.L() and
 * composer.f0(), and rebuilt only when composer.f flags a change or the slot holds p0.l_2.a.
 */
package com.dorletia.madaflixapp.moviebox

import categories.CategoryCards
import com.dorletia.madaflixapp.data.AppCategory
import kotlin.jvm.internal.Lambda
import app.support2.CategorySelectLambda

/**
 * Holds the entries for one list, the onSelect callback shared by all branches, and kind, which
 * fixes both the element type d expects in rows and the layout; if kind and the elements disagree,
 * the cast in d throws ClassCastException. It extends Lambda with arity 4 to match d's four
 * parameters.
 */
class CategoryRowContent(
    val rows: List<*>,
    val onSelect: (Any?) -> Any?,
    val kind: Int,
) : Lambda<Any?>(4), ee.g_2 {

    /**
     * Each call handles exactly one index, and rows[index] must exist or the list access throws
     * IndexOutOfBoundsException; every branch returns Unit.
     */
    override fun d(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // When the bits under mask 6 are clear in changed, they are filled from
                // composer.f(scope): 4 when it returns true, 2 otherwise, ORed with changed; when
                // they are set, changed is kept as it is.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Same rule for index in the 0x30 bits: 32 when composer.d(index) is true, 16
                // otherwise, and a nonzero 0x30 part of changed is left alone.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Mask 0x93 keeps bits 128, 16, 2 and 1, and 146 is 128|16|2. Example: changed =
                // 128 with f and d both false gives 146, so composer.C() is consulted; changed = 0
                // with f true gives 4|16 = 20, masked to 16, so the body runs.
                if ((dirty and 0x93) == 146 && composer.C()) {
                    composer.P()
                } else {
                    // Kind 0 expects a MediaSummary directly in rows, not a nested list.
                    val summary = rows[index] as MediaSummary
                    composer.V(-1584843192)
                    composer.V(1057255798)
                    val callback = onSelect
                    // Kotlin's Boolean or does not short-circuit, so composer.f runs for both
                    // callback and summary on every pass, even when the first already reports a
                    // change.
                    val invalid = composer.f(callback) or composer.f(summary)
                    var remembered = composer.L()
                    // A new MediaSummaryClick is built and stored with f0 only when a check
                    // reported a change or the slot still holds p0.l_2.a; otherwise the stored
                    // instance is reused, so onClick keeps the same object across passes.
                    if (invalid || remembered === p0.l_2.a) {
                        remembered = MediaSummaryClick(callback, 1, summary)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.p(false)
                    MovieBoxComponents.renderIconButton(summary, onClick, composer, 0)
                    composer.p(false)
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // Inverse of the kind 0 test: the body runs unless the masked dirty equals 146 and
                // composer.C() also returns true.
                if ((dirty and 0x93) != 146 || !composer.C()) {
                    // Kinds 1 to 3 expect each rows entry to be a List; its elements are cast one
                    // by one inside the loop.
                    val line = rows[index] as List<*>
                    composer.V(-161889816)
                    val modifier = b1.n_2.a
                    // Kind 1 builds its row modifier from 12 and 7 and its measure policy from
                    // w.i_2.g(10), where kind 2 uses 16, 8 and g(12).
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(modifier, 12, 7)
                    val measurePolicy = w.q0_2.a(w.i_2.g(10), b1.b_2.D, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(rowModifier, composer)
                    val constructor = a2.j_2.b
                    // The node sequence runs in a fixed order: composer.Z(), then
                    // composer.l(constructor) only when composer.O is true and composer.i0()
                    // otherwise, then the Y calls applying measurePolicy, localMap and
                    // materialized.
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setHash = a2.j_2.f
                    // j0.a_2.B runs when composer.O is set or when the value from composer.L()
                    // differs from keyHash, which was read from composer.P before Z() was called.
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    composer.V(2045687363)
                    val iterator = line.iterator()
                    var rowScope: w.s0_2
                    while (true) {
                        val hasNext = iterator.hasNext()
                        // rowScope is assigned before the hasNext check, so it holds w.s0_2.a even
                        // for an empty line; the spacer loop after the while depends on it being
                        // definitely assigned.
                        rowScope = w.s0_2.a
                        if (!hasNext) {
                            break
                        }
                        // Any element that is not a MovieBoxItem throws ClassCastException here.
                        val item = iterator.next() as MovieBoxItem
                        // Cells use the same rowScope.a(modifier, 1.0f, true) call as the empty
                        // cells added after the loop, so filled and empty columns are built alike.
                        val cellModifier = rowScope.a(modifier, 1.0f, true)
                        // Kind 1 gives each card a node of its own, built from w.o_2.e(b1.b_2.u,
                        // false) with the same Z, l-or-i0, Y sequence. The card then gets a null
                        // modifier and a last argument of 4, whereas kind 2 passes cellModifier
                        // and 0.
                        val boxPolicy = w.o_2.e(b1.b_2.u, false)
                        val cellKeyHash = composer.P
                        val cellLocalMap = composer.m()
                        val cellMaterialized = b1.a_2.c(cellModifier, composer)
                        val cellConstructor = a2.j_2.b
                        composer.Z()
                        if (composer.O) {
                            composer.l(cellConstructor)
                        } else {
                            composer.i0()
                        }
                        p0.d_2.Y(a2.j_2.e, boxPolicy, composer)
                        p0.d_2.Y(a2.j_2.d, cellLocalMap, composer)
                        val cellSetHash = a2.j_2.f
                        if (composer.O || composer.L() != cellKeyHash) {
                            j0.a_2.B(cellKeyHash, composer, cellKeyHash, cellSetHash)
                        }
                        p0.d_2.Y(a2.j_2.c, cellMaterialized, composer)
                        MovieBoxComponents.MovieBoxItemCard(item, onSelect, null, composer, 0, 4)
                        // composer.p(true) is called once per item, after its card, pairing with
                        // the composer.Z() made for that cell's node.
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.V(2045692090)
                    // Fill the row up to three columns with empty cells
                    val emptyColumns = 3 - line.size
                    // Example: a line of size 1 gives 2 empty cells, and size 3 gives the empty
                    // range 0 until 0. A line longer than 3 gives a negative count, which is also
                    // an empty range, so nothing is trimmed.
                    for (column in 0 until emptyColumns) {
                        w.c_2.b(rowScope.a(modifier, 1.0f, true), composer)
                    }
                    p0.m_2.K(composer, false, true, false)
                } else {
                    composer.P()
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.C()) {
                    val line = rows[index] as List<*>
                    composer.V(-1252266342)
                    val modifier = b1.n_2.a
                    // Kind 2 applies c_2.d(modifier, 1.0f) before k with 16 and 8, and passes
                    // w.i_2.g(12) where kind 1 passes g(10).
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 16, 8
                    )
                    val measurePolicy = w.q0_2.a(w.i_2.g(12), b1.b_2.D, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(rowModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    composer.V(613488848)
                    val iterator = line.iterator()
                    var rowScope: w.s0_2
                    while (true) {
                        val hasNext = iterator.hasNext()
                        rowScope = w.s0_2.a
                        if (!hasNext) {
                            break
                        }
                        val item = iterator.next() as MovieBoxItem
                        val cellModifier = rowScope.a(modifier, 1.0f, true)
                        // Here the card goes straight into the row node with cellModifier; no node
                        // is created per cell.
                        MovieBoxComponents.MovieBoxItemCard(item, onSelect, cellModifier, composer, 0, 0)
                    }
                    composer.p(false)
                    composer.V(613493793)
                    // Fill the row up to three columns with empty cells
                    val emptyColumns = 3 - line.size
                    for (column in 0 until emptyColumns) {
                        w.c_2.b(rowScope.a(modifier, 1.0f, true), composer)
                    }
                    p0.m_2.K(composer, false, true, false)
                } else {
                    composer.P()
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) != 146 || !composer.C()) {
                    val line = rows[index] as List<*>
                    composer.V(-2146911430)
                    val modifier = b1.n_2.a
                    // Kind 3 applies only c_2.d(modifier, 1.0f) to its row, with no k call.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    val measurePolicy = w.q0_2.a(w.i_2.g(12), b1.b_2.D, composer, 6)
                    val keyHash = composer.P
                    val localMap = composer.m()
                    val materialized = b1.a_2.c(rowModifier, composer)
                    val constructor = a2.j_2.b
                    composer.Z()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.i0()
                    }
                    p0.d_2.Y(a2.j_2.e, measurePolicy, composer)
                    p0.d_2.Y(a2.j_2.d, localMap, composer)
                    val setHash = a2.j_2.f
                    if (composer.O || composer.L() != keyHash) {
                        j0.a_2.B(keyHash, composer, keyHash, setHash)
                    }
                    p0.d_2.Y(a2.j_2.c, materialized, composer)
                    composer.V(2020564660)
                    val iterator = line.iterator()
                    var rowScope: w.s0_2
                    while (true) {
                        val hasNext = iterator.hasNext()
                        rowScope = w.s0_2.a
                        if (!hasNext) {
                            break
                        }
                        // Kind 3 elements must be AppCategory instances.
                        val category = iterator.next() as AppCategory
                        composer.V(501297503)
                        val callback = onSelect
                        val invalid = composer.f(callback) or composer.f(category)
                        var remembered = composer.L()
                        if (invalid || remembered === p0.l_2.a) {
                            // The handler is kept per category inside the loop under its own
                            // composer.V group; the 0 here differs from the 1 passed in the
                            // single-card branch.
                            remembered = CategorySelectLambda(callback, category, 0)
                            composer.f0(remembered)
                        }
                        val onClick = remembered as () -> Any?
                        composer.p(false)
                        CategoryCards.CategoryCard(category, onClick, rowScope.a(modifier, 1.0f, true), composer, 0)
                    }
                    composer.p(false)
                    composer.V(2020577331)
                    // Fill the row up to two columns with empty cells
                    val emptyColumns = 2 - line.size
                    // Example: one category gives one empty cell, and two categories give none.
                    for (column in 0 until emptyColumns) {
                        w.c_2.b(rowScope.a(modifier, 1.0f, true), composer)
                    }
                    p0.m_2.K(composer, false, true, false)
                } else {
                    composer.P()
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as x.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as p0.q_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if ((dirty and 0x93) == 146 && composer.C()) {
                    composer.P()
                } else {
                    // The last branch expects an AppCategory directly in rows and draws it without
                    // a row node.
                    val category = rows[index] as AppCategory
                    composer.V(1178260575)
                    composer.V(-1624556615)
                    val callback = onSelect
                    val invalid = composer.f(callback) or composer.f(category)
                    var remembered = composer.L()
                    if (invalid || remembered === p0.l_2.a) {
                        remembered = CategorySelectLambda(callback, category, 1)
                        composer.f0(remembered)
                    }
                    val onClick = remembered as () -> Any?
                    composer.p(false)
                    // This card's modifier comes from c_2.r(b1.n_2.a, 148) rather than from a row
                    // scope, and 384 is passed as the final argument.
                    CategoryCards.CategoryCard(
                        category,
                        onClick,
                        androidx.compose.foundation.layout.c_2.r(b1.n_2.a, 148),
                        composer,
                        384
                    )
                    composer.p(false)
                }
                return Unit
            }
        }
    }
}
