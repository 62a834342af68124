// Stand-in for Compose's AndroidViewHolder under the invented name views.ContentViewHolder: the
// ViewGroup that wraps an Android view embedded in a composition.
package views

import android.content.Context
import android.widget.FrameLayout

class ContentViewHolder(context: Context) : FrameLayout(context)
