// Stand-in for androidx.compose.runtime.Composer under the invented name app.core.Composer: an
// interface of the stand-in composer p0.q_2 (see stubs/p0/q_2.kt).
package app.core

interface Composer : runtime.Composer
