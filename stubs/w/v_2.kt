// Stand-in for androidx.compose.foundation.layout.ColumnScope under its R8 name w.v_2 (the lowered
// code's type for a Column's content scope): wraps a real ColumnScope and IS one.
package w

import androidx.compose.foundation.layout.ColumnScope

class v_2(scope: ColumnScope) : ColumnScope by scope {
    companion object {
        /** ColumnScopeInstance (foundation's, internal: taken by name), for content drawn outside a Column's own lambda. */
        @JvmField val a = v_2(Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope)
    }
}
