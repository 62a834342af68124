// kotlin.reflect.KProperty0 under its R8 name ke.h_2 (a bound property reference, read as a function).
package ke

typealias h_2 = kotlin.reflect.KProperty0<Any?>
