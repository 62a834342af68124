package prefs

/**
 * A key-value store whose entries RemoveKeyAction drops by key from [backing] directly; written
 * from that caller, the only one.
 */
open class KeyStorage(val backing: MutableMap<String, Any?> = LinkedHashMap())
