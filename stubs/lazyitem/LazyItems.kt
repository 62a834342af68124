// Stand-in under the invented name lazyitem.LazyItems: an item's content, kept under its key in the
// saveable holder (SaveableStateProvider(key) { provider.Item(index, key) }).
package lazyitem

import p0.run

object LazyItems {
    @JvmStatic fun itemContent(provider: lazy.ItemProvider, holder: saveable.SaveableStateHolder, index: Int, key: Any?, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run {
            holder.SaveableStateProvider(key ?: index) { provider.item(index, key, androidx.compose.runtime.currentComposer.let { p0.wrap(it) as p0.q_2 }) }
        }
}
