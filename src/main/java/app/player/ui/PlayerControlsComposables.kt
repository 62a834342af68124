package app.player.ui

/**
 * The overlay's icons under the names PlayerControlsOverlay reads them by: they are
 * [ComposableIcons]' slots (back arrow, zoom toggle, picture-in-picture, quality settings).
 */
object PlayerControlsComposables {
    @JvmField val backIcon: x0.a_2 = ComposableIcons.BackIcon
    @JvmField val toggleIcon: x0.a_2 = ComposableIcons.ZoomIcon
    @JvmField val pictureInPictureIcon: x0.a_2 = ComposableIcons.PipIcon
    @JvmField val settingsIcon: x0.a_2 = ComposableIcons.QualityIcon
}
