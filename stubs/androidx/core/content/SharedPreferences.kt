// Stand-in for androidx.core.content's SharedPreferences.edit { } extension (core-ktx,
// Android-only): opens an editor, runs the block, then applies (or commits).
@file:JvmName("SharedPreferencesKt")

package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    action(editor)
    if (commit) editor.commit() else editor.apply()
}
