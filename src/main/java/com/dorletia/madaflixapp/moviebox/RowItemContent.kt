package com.dorletia.madaflixapp.moviebox

// The dubs row's pieces (LazyRowItems, AudioDubsItemLambda): the row's
// section is the subject (MovieBoxItem), its items the subject's dubs.

typealias RowSection = MovieBoxItem

/** The subject's dubs, the items its dubs row lists. */
val MovieBoxItem.items: List<MovieBoxDub> get() = dubs

/** The dubs row's content type: one per row kind (0 the episode list's, 1 the subject page's). */
class ItemContentType(@JvmField val kind: Int, @JvmField val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = "dub_$kind"
}

/**
 * One dub of the row as a chip (its language name, else its code), selected when it is [selected]
 * (the subject id shown); a tap hands its subject id to [onSelect] through NonBlankInvokeAction
 * (nothing for a blank id). Lowered item content: (item scope, index, composer, changed).
 */
class RowItemContent(
    @JvmField val items: List<*>,
    @JvmField val selected: String,
    @JvmField val onSelect: (String) -> Unit,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val dub = items[(index as Number).toInt()] as MovieBoxDub
        val select = NonBlankInvokeAction(dub, object : ee.Function1 {
            override fun invoke(p1: Any?): Any? = onSelect(p1 as String)
        }, kind)
        ActionChip(dub.lanName.ifBlank { dub.lanCode }, dub.subjectId == selected, select, composer, 0)
        return Unit
    }
}
