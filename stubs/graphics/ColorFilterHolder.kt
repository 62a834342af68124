// Stand-in for Compose UI's ColorFilter as Android Compose has it (the app names it
// graphics.ColorFilterHolder): nativeFilter = the android.graphics.ColorFilter behind it.
package graphics

class ColorFilterHolder(@JvmField val nativeFilter: android.graphics.ColorFilter?)
