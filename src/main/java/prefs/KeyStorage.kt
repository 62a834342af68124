package prefs

/**
 * A key-value store whose entries RemoveKeyAction, its only caller, drops by key from [backing]
 * directly.
 */
open class KeyStorage(val backing: MutableMap<String, Any?> = LinkedHashMap())
