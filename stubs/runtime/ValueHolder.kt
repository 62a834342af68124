// Stand-in for a holder of the current effect (runtime.ValueHolder).
package runtime

class ValueHolder(var value: Any? = null)
