package app.player.ui

/**
 * The overlay's actions under the names PlayerControlsOverlay builds them by: its menu toggles are
 * [ToggleActionLambda] (same states and kinds), its rotate button [FullscreenToggleAction].
 */
typealias MenuToggleAction = ToggleActionLambda
typealias OverlayButtonAction = FullscreenToggleAction
