// Stand-in under the invented name registry.AppRegistry: what the state collectors register (the
// state layers they bind) and the screens that are active (some interaction under way).
package registry

object AppRegistry {
    private val registered = mutableSetOf<Any>()
    private val activeScreens = mutableSetOf<app.screens.Screen>()

    @JvmStatic fun register(state: Any) { registered += state }
    @JvmStatic fun update(screen: app.screens.Screen) { if (screen.active) activeScreens += screen else activeScreens -= screen }
    @JvmStatic fun isActive(screen: app.screens.Screen): Boolean = screen in activeScreens
}
