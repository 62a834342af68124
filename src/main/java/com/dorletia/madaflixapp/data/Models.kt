/*
 * Derives subscription details for a user and normalizes URLs. expirationText picks the first
 * non-blank of several expiry fields, and expirationMillis turns that text into epoch
 * milliseconds. The expiry checks and the day counts all build on that value. failureContext
 * gathers a login response's status and expiry fields into one diagnostic string.
 */
package com.dorletia.madaflixapp.data

import java.util.Locale

fun ZentetiaUser.expirationMillis(): Long? {
    val raw = expirationText() ?: return null
    // Any of these words, in any case, means the account has no expiry date, so null is returned
    // and no date-based expiry applies.
    if (raw.lowercase(Locale.US) in setOf("never", "lifetime", "illimité", "illimite", "permanent", "none", "null")) return null
    // Small numeric values are epoch seconds, larger ones epoch milliseconds
    raw.toLongOrNull()?.let { return if (it < 10_000_000_000L) it * 1000L else it }
    return parseZentetiaExpiration(raw)
}

private fun parseZentetiaExpiration(raw: String): Long? {
    val clean = raw.trim()
    if (clean.isBlank()) return null
    // A bare date gets a 23:59:59 time, so the account stays valid through that whole day.
    val normalized = if (clean.matches(Regex("^\\d{4}-\\d{2}-\\d{2}$"))) "$clean 23:59:59" else clean
    return ZentetiaDateTime.parseMillis(normalized)
}

fun ZentetiaUser.expirationText(): String? =
    listOf(expiresAt, expiryDate, expirationDate, validUntil, subscriptionEnd, subscriptionEndsAt)
        .firstOrNull { !it.isNullOrBlank() }
        ?.trim()

fun ZentetiaUser.daysUntilExpiration(nowMillis: Long = System.currentTimeMillis()): Long? {
    val expiry = expirationMillis() ?: return null
    // Integer division rounds down, so 36 hours left gives 1 day. A past expiry gives a negative
    // number, which is clamped to 0.
    return ((expiry - nowMillis) / 86_400_000L).coerceAtLeast(0)
}

fun ZentetiaUser.isExpired(nowMillis: Long = System.currentTimeMillis()): Boolean {
    if (isOwnAccountExpired(nowMillis)) return true
    // The override only skips the admin-derived checks below. The user's own expiry still wins
    // because it is checked first.
    if (kingAccessOverrideActive) return false
    // An expired parent admin also blocks the user
    if (adminIsExpired == true || blockedByAdminExpiration == true) return true
    return accountStatus?.lowercase(Locale.US) == "admin_expired"
}

fun ZentetiaUser.isOwnAccountExpired(nowMillis: Long = System.currentTimeMillis()): Boolean {
    if (isExpiredRaw == true) return true
    val status = accountStatus?.lowercase(Locale.US).orEmpty()
    if (status == "expired" || status == "disabled" || status == "account_expired") return true
    val expiry = expirationMillis()
    if (expiry != null && expiry <= nowMillis) return true
    return false
}

fun ZentetiaUser.isExpirationSoon(nowMillis: Long = System.currentTimeMillis(), windowDays: Long = 7): Boolean {
    val remaining = daysUntilExpiration(nowMillis) ?: return false
    // An account that has already expired reports 0 days remaining, so the isExpired check keeps
    // it out of the "soon" window.
    return !isExpired(nowMillis) && remaining <= windowDays
}

fun ZentetiaUser.planText(): String? =
    listOf(subscriptionPlan, planName).firstOrNull { !it.isNullOrBlank() }?.trim()

/**
 * A full-name field is preferred. Failing that, the first non-blank short-name field that contains
 * a space is used, and null is returned if none has one.
 */
fun ZentetiaUser.administratorText(): String? =
    listOf(
        adminFullName,
        administratorFullName,
        adminDisplayName,
        administratorDisplayName,
        createdByFullName,
        createdByDisplayName,
        resellerFullName,
        managerFullName
    ).firstOrNull { !it.isNullOrBlank() }?.trim()
        ?.takeIf { it.isNotBlank() }
        ?: listOf(adminName, administratorName, createdByName, resellerName, managerName)
            .mapNotNull { it?.trim()?.takeIf { value -> value.isNotBlank() } }
            .firstOrNull { it.contains(' ') }

/**
 * Null and blank values are dropped, and the rest are trimmed and joined with " • ". The result is
 * an empty string when every value is missing.
 */
fun LoginResponse.failureContext(): String =
    listOf(
        message,
        error,
        reason,
        code,
        errorCode,
        errorCodeCamel,
        status,
        accountStatus,
        deviceStatus,
        expiresAt,
        expiryDate,
        expirationDate,
        validUntil,
        user?.accountStatus,
        user?.expirationText(),
        user?.linkedDevice?.deviceId,
        user?.linkedDevice?.deviceName
    ).filter { !it.isNullOrBlank() }.joinToString(" • ") { it!!.trim() }

/** Callers in the plain form: normalizeUrl(value). */
@JvmName("normalizeUrlValue")
fun normalizeUrl(value: String?): String? = value.normalizeUrl()

fun String?.normalizeUrl(): String? {
    if (isNullOrBlank()) return null
    // Retire le slash parasite devant une URL absolue : "/https://...".
    val value = trim().let { raw ->
        if (raw.startsWith("/http://") || raw.startsWith("/https://")) raw.substring(1) else raw
    }
    // Absolute http(s) URLs pass through unchanged. Relative paths are prefixed with the fixed
    // host, and a slash is inserted when the path lacks one.
    return when {
        value.startsWith("http://") || value.startsWith("https://") -> value
        value.startsWith("/") -> "https://streamhub.example$value"
        else -> "https://streamhub.example/$value"
    }
}
