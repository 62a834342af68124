/*
 * Acts only in F. It walks the error's cause chain for an m4.w_2 and takes its x as the status
 * code. For 401, 403, 410 or 416, while retryCount is below 2, it records a resume position from
 * the data source, raises both counters, and resets the URL, status, start index and subtitle
 * state with a French renewal notice. Any other error, or an expiry past the retry limit, sets a
 * French failure message that names the status when one was found.
 */
package com.dorletia.madaflixapp.moviebox

import o4.l_2
import o4.y_2
import p0.a1_2
import p0.v0_2
import p0.z0_2

internal class PlaybackRetryListener(
    private val dataSource: l_2,
    private val url: String,
    private val retryCount: z0_2,
    private val resumePosition: a1_2,
    private val errorMessage: v0_2,
    private val urlState: v0_2,
    private val httpStatus: z0_2,
    private val startIndex: z0_2,
    private val subtitleText: v0_2,
    private val attemptCount: z0_2
) : h4.q0_2 {
    override fun F(error: h4.m0_2) {
        // Looks at most 10 levels down the cause chain for an HTTP response code.
        var cause: Throwable? = error
        var depth = 0
        var statusCode: Int? = null
        while (depth < 10 && cause != null) {
            // The search stops at the first m4.w_2, so a nearer cause wins over a deeper one.
            if (cause is m4.w_2) {
                statusCode = cause.x
                break
            }
            cause = cause.cause
            depth++
        }
        val isExpired =
            statusCode == 401 || statusCode == 403 || statusCode == 410 || statusCode == 416
        // Renewal happens only while retryCount is below 2; starting from 0, that allows two
        // renewals before the failure branch is taken.
        if (isExpired && retryCount.j() < 2) {
            // A negative position reading is clamped to 0 before it is stored as the resume point.
            val resumeMs = (dataSource as y_2).N().coerceAtLeast(0L)
            resumePosition.k(resumeMs)
            retryCount.k(retryCount.j() + 1)
            errorMessage.value = "Renouvellement du lien vidéo..."
            urlState.value = url
            // statusCode cannot be null here, because isExpired needs one of the four codes; the
            // 403 default only satisfies the type.
            httpStatus.k(statusCode ?: 403)
            startIndex.k(0)
            subtitleText.value = ""
            // attemptCount grows on every renewal and is tracked separately from retryCount.
            attemptCount.k(attemptCount.j() + 1)
        } else {
            // statusText is null when the chain holds no m4.w_2 within 10 levels; the generic
            // connection message is shown in that case.
            val statusText = statusCode?.let { "HTTP $it" }
            errorMessage.value = when {
                statusText != null -> {
                    "Lecture impossible ($statusText). Réessayez ou choisissez une autre qualité."
                }
                else -> {
                    "Lecture interrompue. Vérifiez la connexion puis réessayez."
                }
            }
        }
    }

    override fun G(value: Boolean) {
    }

    override fun a(value: Int) {
    }

    override fun b(value: Int, first: h4.r0_2, second: h4.r0_2) {
    }

    override fun c(value: Int) {
    }

    override fun d(value: Int) {
    }

    override fun f(value: Boolean) {
    }

    override fun g() {
    }

    override fun h(first: h4.d0_2, value: Int) {
    }

    override fun i(value: h4.h1_2) {
    }

    override fun j(value: Boolean) {
    }

    override fun k(value: h4.i0) {
    }

    override fun l(list: List<Any?>) {
    }

    override fun m(value: j4.c_2) {
    }

    override fun n(value: Int, flag: Boolean) {
    }

    override fun o(value: Int, flag: Boolean) {
    }

    override fun p(value: h4.p0_2) {
    }

    override fun q(value: Float) {
    }

    override fun r(value: h4.n0_2) {
    }

    override fun t(value: Int) {
    }

    override fun u(value: h4.e1_2) {
    }

    override fun v(value: h4.c1_2) {
    }

    override fun w(value: h4.o0_2) {
    }

    override fun x(value: h4.g0_2) {
    }

    override fun y(value: Boolean) {
    }

    override fun z(first: Int, second: Int) {
    }

    override fun C(value: h4.m0_2?) {
    }
}
