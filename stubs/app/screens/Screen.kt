// A component's interaction flag under the invented name app.screens.Screen: active while some
// press on it is under way (collectIsPressedAsState's value).
package app.screens

class Screen {
    @JvmField var active: Boolean = false
}
