/*
 * Handles three screen callbacks chosen by kind, all sharing one state holder whose value type
 * depends on the kind: a history list for kind 0, an AppNotice for kind 1 and a pending VideoModel
 * for other kinds. Kind 0 removes an entry from the saved search history and republishes it. Kind
 * 1 opens an http or https link and reports a failure. Any other kind acts on a storage permission
 * result.
 */
package com.dorletia.madaflixapp.moviebox

import app.support.ActionStrings
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.VideoModel
import app.support2.AppNotice
import kotlinx.coroutines.CancellationException

/**
 * Screen callbacks: removing a search history entry (0), opening a web link (1)
 * and handling the storage permission result for a pending download (otherwise).
 */
class MovieBoxActions(
    @JvmField val context: Context,
    @JvmField val state: p0.v0_2,
    @JvmField val kind: Int,
) : ee.c_2 {

    /**
     * Builds the permission-result callback: kind is fixed to 2, so invoke takes its else branch.
     */
    constructor(context: Context, state: p0.v0_2, message: SupportMessage) : this(context, state, 2)

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val value = o as String
                val context = this.context
                val remaining = ArrayList<String>()
                for (entry in loadSearchHistory(context)) {
                    if (!me.w_2.f0(entry, value)) {
                        remaining.add(entry)
                    }
                }
                // The history is stored as one string joined with |||. Because apply() updates the
                // in-memory preferences at once, the reload on the next lines already sees the
                // removal.
                context.getSharedPreferences("moviebox_search", 0).edit()
                    .putString("moviebox_search_history", sd.n_2.A0(remaining, "|||", null, null, null, 62)).apply()
                val history = loadSearchHistory(context)
                state.value = history
                return Unit
            }
            1 -> {
                val context = this.context
                val url = o as String
                val isHttp = me.w_2.m0(url, "http://", true)
                // A URL that fails the check for both prefixes is ignored without any notice.
                if (isHttp || me.w_2.m0(url, "https://", true)) {
                    val outcome = try {
                        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                        Result.success(Unit)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    if (outcome.exceptionOrNull() != null) {
                        val notice = AppNotice("Impossible d\u2019ouvrir ce lien.", "error")
                        state.value = notice
                    }
                }
                return Unit
            }
            else -> {
                val granted = o as Boolean
                val state = this.state
                val video = state.value as VideoModel?
                state.value = null
                val context = this.context
                if (granted && video != null) {
                    ActionStrings.saveVideo(context, video)
                } else if (!granted) {
                    Toast.makeText(context, "Autorisez le stockage pour enregistrer la vid\u00e9o.", 1).show()
                }
                return Unit
            }
        }
    }
}
