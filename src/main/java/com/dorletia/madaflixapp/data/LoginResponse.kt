package com.dorletia.madaflixapp.data

/**
 * Reply of the auth/login endpoint as DirectLoginTransport reads it. Every code and status field
 * is kept apart, since the server may put the reason in any of them.
 */
data class LoginResponse(
    val ok: Boolean = false,
    val token: String? = null,
    val user: ZentetiaUser? = null,
    val message: String? = null,
    val error: String? = null,
    val reason: String? = null,
    val code: String? = null,
    val errorCode: String? = null,
    val errorCodeCamel: String? = null,
    val status: String? = null,
    val accountStatus: String? = null,
    val deviceStatus: String? = null,
    val expiresAt: String? = null,
    val expiryDate: String? = null,
    val expirationDate: String? = null,
    val validUntil: String? = null,
    val anonymousSupportClaimed: Boolean = false,
    val anonymousThreadId: String = "",
    val requestId: String = ""
)
