// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its R8 name y.j_2 (the
// lowered code's type for a lazy grid cell's scope). The real interface is sealed, so the stand-in
// holds the real scope instead of being one.
package y

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

class j_2(@JvmField val real: LazyGridItemScope)
