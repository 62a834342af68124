package tuples

/** One held [value], the tie-break key of ComparatorChain kind 4. */
class ValueHolder(@JvmField val value: Any?)
