/*
 * Serves as a one-argument callback that writes its argument into two shared Compose states, using
 * the rule picked by caseIndex. Most cases route to a section by setting primaryState to a
 * SectionType and secondaryState to a route string of colon-separated parts. Others store text,
 * bump counters, build a player route, or keep a picked uri or image. Two cases also log the
 * action to CrashReporter before changing state.
 */
package com.dorletia.madaflixapp.moviebox

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.VideoModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import navigation.SectionType

class UiStateUpdater2(
    private val caseIndex: Int,
    private val primaryState: MutableState<Any?>,
    private val secondaryState: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                val value = argument as String
                primaryState.value = value
                secondaryState.setFlag(true)
            }
            1 -> {
                val value = argument as String
                primaryState.value = value
                secondaryState.setFlag(false)
            }
            2 -> {
                val value = argument as String
                // Stores the trimmed text but tests the untrimmed one. Since isBlank treats
                // whitespace as blank, only text with a visible char clears secondaryState.
                primaryState.value = value.trim()
                if (!value.isBlank()) secondaryState.value = null
            }
            3 -> {
                val value = argument as String
                primaryState.value = value
                // Replaces the text and always empties the second state.
                secondaryState.value = ""
            }
            4 -> {
                // Ignores the argument and adds one to both Int counters on each call.
                primaryState.value = (primaryState.value as Int) + 1
                secondaryState.value = (secondaryState.value as Int) + 1
            }
            5 -> {
                val group = argument as String
                primaryState.value = SectionType.Support
                secondaryState.value = "support_group_settings:$group"
            }
            6 -> {
                // A user whose role, lowercased, is admin or king gets the managed view. A missing
                // user or role becomes "" and gets the own view.
                val thread = argument as SupportThread
                primaryState.value = SectionType.Support
                secondaryState.value = "support_thread:" +
                    if (AppSession.user()?.role.orEmpty().lowercase() in listOf("admin", "king")) {
                        "managed:${thread.id}"
                    } else {
                        "own:${thread.id}"
                    }
            }
            7 -> {
                val thread = argument as SupportThread
                primaryState.value = SectionType.Support
                secondaryState.value = "support_thread:own:${thread.id}"
            }
            8 -> {
                val item = argument as VideoModel
                CrashReporter.recordAction(
                    "player",
                    "play_adult_video",
                    mapOf(
                        "video_id" to item.id,
                        "title" to item.title,
                        "category_id" to item.categoryId.orEmpty(),
                    ),
                )
                // URL-encoding turns any ':' inside the parts into %3A, so the route's own colons
                // stay the only separators. A missing URL or thumbnail becomes an empty part.
                val url = URLEncoder.encode(item.videoUrl.orEmpty(), StandardCharsets.UTF_8.name())
                val title = URLEncoder.encode(item.title, StandardCharsets.UTF_8.name())
                val thumb = URLEncoder.encode(item.thumbnailUrl.orEmpty(), StandardCharsets.UTF_8.name())
                // The current route string is copied to secondaryState before primaryState is
                // replaced, keeping the previous route.
                secondaryState.value = primaryState.value as String
                primaryState.value = "player:${item.id}:$url:$title:$thumb"
            }
            9 -> {
                val thread = argument as SupportThread
                primaryState.value = SectionType.Support
                secondaryState.value = "support_thread:managed:${thread.id}"
            }
            10 -> {
                val managedUser = argument as ZentetiaUser
                // Unlike the support routes, this one goes to the Accueil section.
                primaryState.value = SectionType.Accueil
                secondaryState.value = "admin_user_edit:${managedUser.id}"
            }
            11 -> {
                val thread = argument as SupportThread
                primaryState.value = SectionType.Support
                secondaryState.value = "support_thread:own:${thread.id}"
            }
            12 -> {
                val category = argument as AppCategory
                CrashReporter.recordAction(
                    "series",
                    "category_card_click",
                    mapOf(
                        "category_id" to category.id,
                        "category_title" to category.displayTitle,
                    ),
                )
                primaryState.value = category
                secondaryState.value = "videos"
            }
            13 -> {
                // A null uri is dropped, and a non-null one is kept only while primaryState holds
                // false.
                val uri = argument as Uri?
                if (uri != null && primaryState.value as Boolean == false) secondaryState.value = uri
            }
            else -> {
                // Any case number above 13 stores a SupportImagePayload and clears secondaryState.
                primaryState.value = argument as SupportImagePayload
                secondaryState.value = null
            }
        }
    }
}
