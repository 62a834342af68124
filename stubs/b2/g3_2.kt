// Stand-in for Compose UI's ViewConfiguration under its R8 name b2.g3_2 (its a() is app.support2.ViewConfigurationNames).
package b2

typealias g3_2 = androidx.compose.ui.platform.ViewConfiguration
