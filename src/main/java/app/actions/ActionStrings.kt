package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import com.dorletia.madaflixapp.data.SupportThreadPage
import com.dorletia.madaflixapp.data.SupportUser
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import p0.run
import widgets.ChatWidgets

/** The tappable action rows as ConfigLambda's second form calls them. */
object ActionStrings {
    /** [ChatWidgets.ActionItem] with an "open" icon: [title] and [subtitle]; a tap runs [onClick]; lowered. */
    @JvmStatic
    fun ActionItem(title: String, subtitle: String, onClick: Function0<*>, composer: Any?, changed: Int) =
        ChatWidgets.ActionItem(title, subtitle, Icons.AutoMirrored.Outlined.OpenInNew, onClick, composer, changed)

    /** The first commit's [app.support3.SupportUserHeader] (the user's action sheet) under the name SupportUserScreenLambda calls; lowered. */
    @JvmStatic
    fun showActions(user: SupportUser?, detailsUser: ZentetiaUser?, isGroup: Boolean, email: String?, isActive: Boolean, lastSeenAt: String,
                    onDismiss: Function0<*>, composer: Any?, changed: Int) =
        (p0.wrap(composer) as p0.q_2).run { app.support3.SupportUserHeader(user, detailsUser, isGroup, email, isActive, lastSeenAt) { onDismiss.invoke() } }

    /** The member's support inbox, page [page] at least 1 (SupportApiContinuation re-enters it): none while [isLoading] (a load already runs); through [api], or the app's. */
    @JvmStatic
    suspend fun fetchSupport(isLoading: Boolean, api: ZentetiaApi?, page: Int): SupportThreadPage? =
        if (isLoading) null else (api ?: ZentetiaApi()).fetchSupportThreadPage(page.coerceAtLeast(1), 20)
}
