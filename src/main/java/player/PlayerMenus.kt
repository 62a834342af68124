package player

import androidx.compose.runtime.MutableState

/**
 * Closes the player's menus (MovieBoxTask's last kinds): the three menu flags go down and the
 * interaction tick moves on, so the controls' hide timer starts again. [player] and [completion]
 * are taken as the caller hands them.
 */
@Suppress("UNUSED_PARAMETER")
fun closePlayerMenus(
    player: o4.l_2,
    firstMenu: MutableState<Boolean>,
    secondMenu: MutableState<Boolean>,
    thirdMenu: MutableState<Boolean>,
    lastInteraction: p0.a1_2,
    completion: Any?,
) {
    firstMenu.value = false
    secondMenu.value = false
    thirdMenu.value = false
    lastInteraction.k(lastInteraction.j() + 1)
}
