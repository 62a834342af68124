// androidx.compose.foundation.lazy.LazyItemScope under the invented name lazy.LazyItemScope.
package lazy

typealias LazyItemScope = androidx.compose.foundation.lazy.LazyItemScope
