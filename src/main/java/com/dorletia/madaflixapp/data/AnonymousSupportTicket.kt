package com.dorletia.madaflixapp.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What an anonymous access request returns: the identifiers of its session. */
@Serializable
data class AnonymousSupportTicket(
    @SerialName("user_id") val userId: String = "",
    @SerialName("thread_id") val threadId: String = "",
    @SerialName("access_token") val accessToken: String = "",
)
