/*
 * Turns one callback argument into one entry on a shared SnapshotStateList, and the kind chosen at
 * construction fixes the entry type. The instance is itself an (Any?) -> Unit, so it can go
 * wherever such a callback is expected. The same target list is handed to pushEntry on every call,
 * whichever kind is used.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Each kind casts its argument to one type and appends exactly one entry to target through
 * pushEntry. A wrong argument type throws ClassCastException. Kinds 0, 2, 5 and 8 all push
 * DetailsKey, and 4 and 7 both push SearchAction.
 */
internal class ActionDispatcher(private val target: SnapshotStateList<Any>, private val kind: Int) : (Any?) -> Unit {
    /**
     * Dispatch runs again on every call, so one instance can be invoked many times, and each call
     * adds another entry even if it equals an earlier one.
     */
    override fun invoke(o: Any?) {
        when (kind) {
            // Kinds 0, 2, 5 and 8 and the fallback differ only in the name of the local, not in
            // behaviour.
            0 -> {
                var messageIdSet = target
                var result = o as String
                pushEntry(
                    messageIdSet,
                    DetailsKey(
                        result
                    )
                )
            }

            // Kind 1 is the only branch that expects a MovieBoxStaff, and it wraps that staff in
            // StaffProfile.
            1 -> {
                var messageIdSet = target
                var parseStaffContext = o as MovieBoxStaff
                pushEntry(
                    messageIdSet,
                    StaffProfile(
                        parseStaffContext
                    )
                )
            }

            2 -> {
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    DetailsKey(
                        parseCategoryContext
                    )
                )
            }


            // Kind 3 fills only the first argument of Watch with the string and passes null for
            // the other three.
            3 -> {
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    Watch(
                        parseCategoryContext,
                        null,
                        null,
                        null
                    )
                )
            }

            4 -> {
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    SearchAction(
                        parseCategoryContext
                    )
                )
            }

            5 -> {
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    DetailsKey(
                        parseCategoryContext
                    )
                )
            }

            // Kind 6 copies title, items and deepLink out of the section and fixes the language to
            // AudioLanguage.DEFAULT.value, so a SectionList pushed here never carries any other
            // language.
            6 -> {
                var messageIdSet = target
                var parseCategoryContext = o as MovieBoxSectionData
                pushEntry(
                    messageIdSet,
                    SectionList(
                        parseCategoryContext.title,
                        parseCategoryContext.items,
                        parseCategoryContext.deepLink,
                        AudioLanguage.DEFAULT.value
                    )
                )
            }

            7 -> {
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    SearchAction(
                        parseCategoryContext
                    )
                )
            }

            8 -> {
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    DetailsKey(
                        parseCategoryContext
                    )
                )
            }

            else -> {
                // Any unlisted kind pushes DetailsKey and still casts its argument to String.
                var messageIdSet = target
                var parseCategoryContext = o as String
                pushEntry(
                    messageIdSet,
                    DetailsKey(
                        parseCategoryContext
                    )
                )
            }
        }
    }

}
