package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import app.support2.AdminScreenContent
import app.support2.AdminUserFormScreen
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession

/**
 * The admin routes as RouteContent shows them: "admin_dashboard" is AdminScreenContent kind 0,
 * "admin_user_create" and "admin_user_edit:<id>" the account form (RouteScreenContent kinds 2
 * and 3). [route] is the route state the screens move.
 */
class AdminActivity : ComponentActivity() {
    val route = p0.v0_2(mutableStateOf<Any?>("admin_dashboard"))
    private val adminState = p0.v0_2(mutableStateOf<Any?>(null))
    private val moviesState = p0.v0_2(mutableStateOf<Any?>(null))
    private val bannerState = p0.v0_2(mutableStateOf<Any?>(null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        setContent {
            MaterialTheme {
                val current = route.value as String
                when {
                    current == "admin_user_create" -> AdminUserFormScreen(route, null)
                    current.startsWith("admin_user_edit:") -> AdminUserFormScreen(route, current.removePrefix("admin_user_edit:"))
                    else -> AdminScreenContent(adminState, route, moviesState, bannerState, 0).invoke()
                }
            }
        }
    }
}
