// Stand-in for Compose UI's ShaderBrush as Android Compose has it (the app names it i1.ShaderBrush):
// createShader(size) takes the packed Size and gives an android.graphics.Shader. It is a real
// desktop ShaderBrush too (createShader(Size) left to each brush).
package i1

abstract class ShaderBrush : Brush() {
    abstract fun createShader(size: Long): android.graphics.Shader
}
