package com.dorletia.madaflixapp.moviebox

import com.dorletia.madaflixapp.data.AppCategory
import kotlinx.coroutines.launch

/**
 * The pieces SeriesAccessFormLambda (the king's « Séries visibles par les nouveaux utilisateurs »
 * form) names here. Two are other contents under another name: the count card
 * (`IntComposableLambda(count, 6)`) is MovieBoxSectionContent2's « N série(s) autorisée(s) » card
 * and the save button's label (`StateComposableLambda(19, saving)`) is MovieBoxComposable case 19.
 */
typealias IntComposableLambda = MovieBoxSectionContent2
typealias StateComposableLambda = MovieBoxComposable

/** « Tout cocher » (kind 12): every series of [series] checked in [selection] (their ids, in list order). */
class ListStateAction(private val selection: z0.o_2, private val kind: Int, private val series: List<*>) : ee.a_2 {
    override fun invoke(): Any? {
        val ids = series.map { (it as AppCategory).id }
        selection.clear()
        selection.addAll(ids)
        return Unit
    }
}

/** « Tout décocher » (kind 7): [selection] emptied. */
class StateListAction(private val selection: z0.o_2, private val kind: Int) : ee.a_2 {
    override fun invoke(): Any? {
        selection.clear()
        return Unit
    }
}

/**
 * The form's save (kind 6): in [scope], [saving] holds while [onSave] gets the checked ids; the
 * error flag [showError] is dropped before and raised when the save throws.
 */
class ScopedSubmitAction(
    private val scope: ue.e_2,
    private val saving: p0.v0_2,
    private val selection: z0.o_2,
    private val onSave: ee.c_2,
    private val showError: p0.v0_2,
    private val kind: Int,
) : ee.a_2 {
    override fun invoke(): Any? {
        if (saving.value == true) return Unit
        scope.launch {
            saving.value = true
            showError.value = false
            try {
                // A save that runs on as a job of its own (the king's screen) is waited for.
                (onSave.invoke(selection.toList()) as? kotlinx.coroutines.Job)?.join()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                showError.value = true
            } finally {
                saving.value = false
            }
        }
        return Unit
    }
}
