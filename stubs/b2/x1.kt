// Stand-in for Compose UI's composition locals under the R8 name b2.x1: q = LocalViewConfiguration.
package b2

object x1 {
    @JvmField val q = androidx.compose.ui.platform.LocalViewConfiguration
}
