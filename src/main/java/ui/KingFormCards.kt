package ui

import p0.run

/** The lowered name of the king's form card: `app.support2.KingFormCard` (label, title, content). */
object KingFormCards {
    @JvmStatic
    fun KingFormCard(label: String, title: String, content: Any?, composer: p0.q_2, changed: Int) =
        composer.run { app.support2.KingFormCard(label, title, p0.scopedSlot(content)) }
}
