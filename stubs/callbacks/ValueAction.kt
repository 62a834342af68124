// Stand-in for kotlin.jvm.functions.Function1 under the invented name callbacks.ValueAction (invoke(value)).
package callbacks

interface ValueAction : Function1<Any?, Any?>, functional.FunctionMarker
