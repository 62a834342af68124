/*
 * One callable stands in for many small per-item lambdas used by lazy lists, and kind picks the
 * branch once, when the object is built. Most branches cast the item and return a key: an id, a
 * fixed string or a number computed from an index. Kinds 4, 5, 11, 20 and 22 return Unit instead,
 * and 4, 11 and 20 do work through another call first. A value of the wrong type for the chosen
 * kind fails at its cast.
 */
package app.support2

import app.download2.DownloadItem
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.KingTargetOption
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportGroupMember
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import com.dorletia.madaflixapp.notifications.NotificationHelper
import com.dorletia.madaflixapp.notifications.SeriesNotice

/**
 * Fonctions de clé, de type de contenu et de rappel des listes paresseuses, choisies par [kind].
 */
class LazyItemKeyFunction(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // The Pair is destructured and only its first component is returned, so two pairs
                // with the same first value give the same key.
                val (name, _) = value as Pair<*, *>
                name
            }
            1 -> {
                val option = value as KingTargetOption
                option.id
            }
            2 -> {
                val category = value as AppCategory
                category.id
            }
            3 -> {
                val option = value as KingTargetOption
                option.id
            }
            4 -> {
                val announcement = value as AppAnnouncement
                // The announcement goes to NotificationHelper, and Unit is returned, so this kind
                // is a callback rather than a key.
                NotificationHelper.handleAnnouncement(announcement)
                Unit
            }
            5 -> {
                val video = value as SupportEntry
                Unit
            }
            6 -> {
                val item = value as DownloadItem
                item.id
            }
            7 -> {
                val id = value as String
                id
            }
            8 -> {
                // The index is nullable, so null still yields a key: null gives
                // catalog_skeleton_null and 4 gives catalog_skeleton_4.
                val index = value as Int?
                "catalog_skeleton_${index}"
            }
            9 -> {
                // Every index gets the same constant string; the value only has to be an Int.
                val index = value as Int
                "catalog_skeleton"
            }
            10 -> {
                val category = value as AppCategory
                val id = category.id
                // A blank id falls back to displayTitle. For example, id "  " with title Action
                // keys as Action, so two blank-id categories with equal titles would share a key.
                if (id.isBlank()) category.displayTitle else id
            }
            11 -> {
                val scope = value as x.g_2
                // Kind 20 makes the same call with the episode skeleton item and 7 in place of 6.
                p0.m_2.s(scope, 6, CatalogComposables.skeletonItem)
                Unit
            }
            12 -> {
                // The access_ prefix keeps these keys apart from the bare category ids that kinds
                // 2, 18 and 19 return.
                val category = value as AppCategory
                "access_${category.id}"
            }
            13 -> {
                val index = value as Int?
                "episode_skeleton_${index}"
            }
            14 -> {
                val index = value as Int
                "episode_skeleton"
            }
            15 -> {
                val notice = value as SeriesNotice
                "series_notice"
            }
            16 -> {
                val model = value as VideoModel
                // This uses the same blank-id fallback as kind 10, with title taking the place of
                // displayTitle.
                val id = model.id
                if (id.isBlank()) model.title else id
            }
            17 -> {
                val video = value as VideoModel
                "episode_card"
            }
            18 -> {
                val category = value as AppCategory
                category.id
            }
            19 -> {
                val category = value as AppCategory
                category.id
            }
            20 -> {
                val scope = value as x.g_2
                p0.m_2.s(scope, 7, CommonComposables.episodeSkeletonItem)
                Unit
            }
            21 -> {
                val index = value as Int
                // Integer division groups indices in threes: 0–2 give 0, 3–5 give 1, and 7 gives
                // 2.
                index / 3
            }
            22 -> {
                val user = value as VideoModel
                Unit
            }
            23 -> {
                // Unary minus binds before division, and Kotlin truncates toward zero: index 5
                // gives (-5)/2 = -2, and index 1 gives 0.
                val index = value as Int
                -index / 2
            }
            24 -> {
                val profile = value as SupportDirectoryUser
                profile.id
            }
            25 -> {
                val member = value as SupportGroupMember
                member.id
            }
            26 -> {
                val profile = value as SupportDirectoryUser
                profile.id
            }
            27 -> {
                val profile = value as SupportDirectoryUser
                profile.id
            }
            28 -> {
                // This has the same form with divisor 3: index 7 gives -2, and index 2 gives 0.
                val index = value as Int
                -index / 3
            }
            else -> {
                // Any kind outside 0–28 lands here and behaves exactly like kind 21.
                val index = value as Int
                index / 3
            }
        }
    }
}
