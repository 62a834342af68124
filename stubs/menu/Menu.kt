// Stand-ins for the text field's context menu as the app names it (menu.MenuBuilder, MenuState):
// the items added in order, each with its id, whether it is enabled and its action, and the menu's
// open state.
package menu

import textfield.MenuItemId

class ContextMenuEntry(val id: MenuItemId, val enabled: Boolean, val action: () -> Unit)

class MenuBuilder {
    val items = mutableListOf<ContextMenuEntry>()

    companion object {
        @JvmStatic
        fun item(builder: MenuBuilder, id: MenuItemId, enabled: Boolean, action: () -> Unit) {
            builder.items += ContextMenuEntry(id, enabled, action)
        }
    }
}

class MenuState {
    var open = false

    fun close() {
        open = false
    }
}
