// kotlin.reflect.KProperty under its R8 name ke.k_2 (a delegated property's metadata).
package ke

typealias k_2 = kotlin.reflect.KProperty<*>
