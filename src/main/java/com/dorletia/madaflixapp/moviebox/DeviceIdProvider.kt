/*
 * Returns one of three string identifiers chosen by type. Type 0 gives a stored install ID, and
 * type 1 gives a SHA-256 based string built from the Android ID, the device ID and the package
 * name. Any other type gives a name-based UUID from the advertising ID, so the same advertising ID
 * always yields the same UUID.
 */
package com.dorletia.madaflixapp.moviebox

import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

/**
 * Fournit les identifiants techniques de l'application : identifiant
 * d'installation conservé, empreinte de l'appareil et identifiant dérivé de
 * l'identifiant publicitaire.
 */
class DeviceIdProvider(
    val clientIdentity: ClientIdentity,
    val type: Int
) : () -> String {
    override fun invoke(): String = when (type) {
        0 -> {
            val prefs = clientIdentity.prefs
            // A missing or blank stored value is replaced by a fresh random UUID. That UUID is
            // saved with apply(), which writes to disk asynchronously, and later calls read it
            // back.
            prefs.getString("install_id", null)
                ?.takeUnless { it.isBlank() }
                ?: UUID.randomUUID().toString().also {
                    prefs.edit().putString("install_id", it).apply()
                }
        }
        // The three parts are joined with |, hashed with SHA-256 over their UTF-8 bytes, and each
        // digest byte is turned into text by ItemClickHandler(5). Only the first 32 characters of
        // the joined result are kept.
        1 -> (
            runCatching {
                    // Any failure or null value becomes an empty string, so the hash still covers
                    // the other two parts.
                    Settings.Secure.getString(
                        clientIdentity.appContext.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
                .getOrDefault("")
                .orEmpty()
                // Known shared Android ID of some legacy devices.
                .takeUnless { it.equals("9774d56d682e549c", ignoreCase = true) }
                .orEmpty()
            )
            .let { androidId ->
                "$androidId|${clientIdentity.deviceId.value}|${clientIdentity.appContext.packageName}"
            }
            .let { MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.UTF_8)) }
            .joinToString("", transform = ItemClickHandler(5))
            .take(32)
        else ->
            UUID.nameUUIDFromBytes(
                "moviebox-gaid|${clientIdentity.advertisingId.value}".toByteArray(Charsets.UTF_8)
            ).toString()
    }

}
