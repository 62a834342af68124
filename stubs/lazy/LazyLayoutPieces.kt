// Stand-ins under invented names for the lazy layout's item pieces: lazy.CachedItem (an item's index,
// key and built content), lazy.ItemContentFactory (the item provider and the saveable holder),
// lazy.LazyMeasureScope (the subcompose scope with the factory) and lazy.LazyStateHolder (the lazy
// layout's state with its saveable holder).
package lazy

class CachedItem(@JvmField var index: Int, @JvmField val key: Any?) {
    @JvmField var content: Any? = null
}

class ItemContentFactory(@JvmField val saveableHolder: saveable.SaveableStateHolder, @JvmField val itemProviderLambda: Function0<Any?>)

class LazyMeasureScope(@JvmField val factory: ItemContentFactory, @JvmField val scope: layout.SubcomposeScope)

class LazyStateHolder {
    @JvmField val saveableState = runtime.StateCell()
}
