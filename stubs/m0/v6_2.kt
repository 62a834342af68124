// Stand-in for material3's RippleKt statics under the R8 name m0.v6_2: b = LocalRippleConfiguration.
package m0

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object v6_2 {
    @JvmField val b = androidx.compose.material3.LocalRippleConfiguration
}
