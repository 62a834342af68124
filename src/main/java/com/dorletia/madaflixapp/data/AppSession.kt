/*
 * Keeps the signed-in token and user in memory, backed by private SharedPreferences so they
 * survive restarts. init must run before any other call, because prefs() needs the stored
 * application context; it loads both values and treats an unreadable stored user as absent. save
 * and clear update memory and preferences together, and token() and user() fall back to
 * preferences when memory is empty. An expired user is never stored, and isLoggedIn clears the
 * session when it finds one.
 */
package com.dorletia.madaflixapp.data

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.CancellationException

import kotlinx.serialization.json.Json

object AppSession {
    private const val PREFS = "zentetia_session"
    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "user"

    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    private var memoryToken: String? = null
    private var memoryUser: ZentetiaUser? = null
    private lateinit var appContext: Context

    fun init(context: Context) {
        appContext = context.applicationContext
        // A blank stored token is read as no token.
        memoryToken = prefs().getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }
        memoryUser = prefs().getString(KEY_USER, null)?.let { raw ->
            try {
                json.decodeFromString(ZentetiaUser.serializer(), raw)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that only decode failures become null.
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }

    fun save(token: String, user: ZentetiaUser) {
        if (user.isExpired()) {
            clear()
            return
        }

        memoryToken = token
        memoryUser = user
        prefs().edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_USER, json.encodeToString(ZentetiaUser.serializer(), user))
            .commit()
    }

    fun clear() {
        memoryToken = null
        memoryUser = null
        prefs().edit().clear().commit()
    }

    fun token(): String? {
        return memoryToken ?: prefs().getString(KEY_TOKEN, null)?.takeIf { it.isNotBlank() }
    }

    fun user(): ZentetiaUser? {
        return memoryUser ?: prefs().getString(KEY_USER, null)?.let { value ->
            try {
                json.decodeFromString(ZentetiaUser.serializer(), value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
        }
    }

    fun updateUser(user: ZentetiaUser) {
        // With no token, the user update is silently dropped.
        val currentToken = token() ?: return
        save(currentToken, user)
    }

    fun isLoggedIn(): Boolean {
        val currentToken = token() ?: return false
        val currentUser = user()
        // A token with a missing or unreadable user still counts as logged in.
        return if (currentUser != null && currentUser.isExpired()) {
            clear()
            false
        } else {
            true
        }
    }

    private fun prefs(): SharedPreferences = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
}
