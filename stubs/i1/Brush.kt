// Stand-in for Compose UI's Brush (the app names it i1.Brush). The real Brush is sealed, so this is
// an abstract real ShaderBrush: usable wherever a real Brush goes, and open to the app's brushes
// (i1.SolidColor, i1.ShaderBrush).
package i1

abstract class Brush : androidx.compose.ui.graphics.ShaderBrush()
