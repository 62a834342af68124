package com.dorletia.madaflixapp.host

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import app.support2.AdminScreenContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import app.support2.RouteScreenContent
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.AppSession

/**
 * The admin routes as RouteContent shows them: "admin_dashboard" is AdminScreenContent kind 0,
 * "admin_user_create" and "admin_user_edit:<id>" the account form (RouteScreenContent kinds 2
 * and 3, the first commit's AdminEditSlotLambda); "main" (where a save or « Retour » goes) is the
 * dashboard too. [route] is the route state the screens move, [bannerState] the app's banner.
 */
class AdminActivity : ComponentActivity() {
    val route = p0.v0_2(mutableStateOf<Any?>("admin_dashboard"))
    private val adminState = p0.v0_2(mutableStateOf<Any?>(null))
    val moviesState = p0.v0_2(mutableStateOf<Any?>(null))
    val bannerState = p0.v0_2(mutableStateOf<Any?>(null))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppSession.init(this)
        AppPreferences.init(this)
        app.download2.DownloadHelper.attach(this) // as MainActivity's start does (StartupRunnable 0)
        setContent {
            MaterialTheme {
                val current = route.value as String
                when {
                    current == "admin_user_create" || current.startsWith("admin_user_edit:") ->
                        RouteScreenContent(route, moviesState, bannerState, if (current == "admin_user_create") 2 else 3)
                            .invoke(PaddingValues(0.dp), p0.q_2(currentComposer), 0)
                    else -> AdminScreenContent(adminState, route, moviesState, bannerState, 0).invoke()
                }
            }
        }
    }
}
