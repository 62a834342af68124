package com.dorletia.madaflixapp.moviebox


/**
 * ComposeItemRenderer's taps (a class of its own, though its calls name it ClickHandler, as ClickHandler.java is named). Kind 0 (the episode entry): [first] the resource and [third] the
 * part name handed to the [second] selection callback. Kind 4 (the permission card): the [first]
 * missing permissions asked through the [second] launcher.
 */
class EntryClickHandler(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            4 -> (second as e.i_2?)?.v((first as Collection<String>).toTypedArray())
            else -> (second as Function2<Any?, Any?, Any?>?)?.invoke(first, third)
        }
    }
}

/** The episode entry's long press: the resource becomes the menu's ([menu]) subject. */
class LongClickHandler(private val file: ApiResource?, private val partName: String?, private val subject: EpisodeActions?, private val menu: p0.v0_2?) : () -> Unit {
    override fun invoke() {
        menu?.value = file
    }
}

/** A selection's action: 15 empties the [selection] (a Set), 28 the search text it holds (SearchContent's « Effacer »). */
class StateAction(private val kind: Int, private val selection: p0.v0_2) : () -> Unit {
    override fun invoke() {
        if (kind == 15) selection.value = emptySet<Any?>()
        if (kind == 28) selection.value = ""
    }
}

/**
 * The selection bar's actions (5, 6, 7): [target] takes the selected set, which its screen acts on.
 * 21 and 22 (AdminEditSlotLambda's account form, create and edit): back to the Accueil tab ([selection]
 * holds the tab) and the "main" route ([target]), where an administrator's dashboard is.
 */
class StatePairAction(private val kind: Int, private val selection: p0.v0_2, private val target: p0.v0_2) : () -> Unit {
    override fun invoke() {
        if (kind in 5..7) target.value = (selection.value as Set<*>).toSet()
        if (kind == 21 || kind == 22) {
            selection.value = app.support2.SupportChannel.Accueil
            target.value = "main"
        }
    }
}

/** AdminEditSlotLambda's name for UiStateUpdater2 (kind 8 plays a special category's video). */
typealias StatePairCallback = UiStateUpdater2

