// The lazy list's scope under the invented name app.lazy.LazyListScope (RecomposeBlock's mode 0).
package app.lazy

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
