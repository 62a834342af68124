// The R8 name z.x_2 for Compose foundation's LazyLayoutItemProvider.
package z

typealias x_2 = androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
