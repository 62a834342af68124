// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its R8 name x.b_2 (the lowered
// code's type for a lazy list item's scope): wraps a real LazyItemScope and IS one.
package x

import androidx.compose.foundation.lazy.LazyItemScope

class b_2(scope: LazyItemScope) : LazyItemScope by scope
