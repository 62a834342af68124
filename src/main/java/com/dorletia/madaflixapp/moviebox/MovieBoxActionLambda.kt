/*
 * Dispatches a two-argument callback on its kind and always returns Unit. Kind 0 builds a
 * ResourceEntry from a subject id and a MovieBoxResource, then appends it to the captured entries.
 * Every other kind calls one function with the captured target, p1 cast to p0.q_2, and
 * p0.d_2.c0(1).
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import com.dorletia.madaflixapp.data.KingPrivateMessageResponse
import com.dorletia.madaflixapp.notifications.SeriesNotice
import inbox.VideoFileItem
import kotlin.Unit
import notice.PoppingAnimation
import notice.SharedInfoPreview
import overlay.showErrorOverlay
import app.update.UpdateInfo
import updateprompt.SendResetPasswordPayloadRequest

class MovieBoxActionLambda(
    marker: Int,
    val kind: Int,
    val target: Any?,
) : ee.e_2 {
    /**
     * Builds the kind 0 entry collector, passing 0 as marker.
     */
    constructor(entries: z0.o_2) : this(0, 0, entries)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException on a mismatched argument, so p1 must be a
                // String and p2 a MovieBoxResource.
                val entries = target as z0.o_2
                val subjectId = p1 as String
                val resource = p2 as MovieBoxResource
                // The last field comes from d.l_2.j applied to the resource's resolution and the
                // string "P".
                pushEntry(
                    entries,
                    ResourceEntry(subjectId, resource.url, resource.size, d.l_2.j(resource.resolution, "P")),
                )
            }
            1 -> {
                SendResetPasswordPayloadRequest(
                    target as UpdateInfo,
                    p1 as p0.q_2,
                    p0.d_2.c0(1),
                )
            }
            2 -> {
                showErrorOverlay(
                    target as ee.c_2,
                    p1 as p0.q_2,
                    p0.d_2.c0(1),
                )
            }
            3 -> {
                PoppingAnimation(
                    target as Context,
                    p1 as p0.q_2,
                    p0.d_2.c0(1),
                )
            }
            4 -> {
                SharedInfoPreview(
                    target as SeriesNotice,
                    p1 as p0.q_2,
                    p0.d_2.c0(1),
                )
            }
            else -> {
                // Kinds above 4 and negative kinds land here, so target must then be a
                // KingPrivateMessageResponse.
                VideoFileItem(
                    target as KingPrivateMessageResponse,
                    p1 as p0.q_2,
                    p0.d_2.c0(1),
                )
            }
        }
        // Unit is returned for every kind, whatever the called function returns.
        return Unit
    }
}
