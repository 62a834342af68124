// Stand-in for Compose's interactions under the invented name interaction.PlayerEvent: Open = a
// press at a position (PressInteraction.Press; packed offset), Close = its release, Stop = its
// cancel, Update = another interaction starting or ending (hover, focus, drag: active or not).
package interaction

abstract class PlayerEvent {
    class Open(@JvmField val position: Long) : PlayerEvent()
    class Close(@JvmField val press: Open) : PlayerEvent()
    class Stop(@JvmField val press: Open) : PlayerEvent()
    class Update(@JvmField val active: Boolean) : PlayerEvent()
}
