// Stand-in for kotlin.jvm.functions.Function0 under the invented name callbacks.Action (invoke()).
package callbacks

interface Action : Function0<Any?>, functional.FunctionMarker
