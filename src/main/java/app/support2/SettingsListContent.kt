/*
 * Fills a lazy list in one of two layouts, chosen by which constructor built the object. The
 * ten-argument settings constructor sets variant 1 and stores typed objects. The plain-text
 * constructor sets variant 0 and stores strings and an ArrayList in the same Any?-typed fields.
 * invoke reads variant and casts each field back to the type its constructor stored. A field
 * holding the other variant's type makes that cast throw ClassCastException.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dorletia.madaflixapp.data.ZentetiaUser

// Builds the items of two lists; variant 0 keeps its texts and entries in the same fields the settings list (variant 1) uses.
class SettingsListContent : Function1<LazyListScope, Unit> {

    /**
     * Only 0 selects the plain-text branch in invoke; any other value, including 1, selects the
     * settings branch.
     */
    val variant: Int
    /**
     * Holds an e.i_2 in variant 1 and the title string in variant 0.
     */
    val filePicker: Any?
    val onAccountClick: Function0<Unit>
    /**
     * Holds a b2.t1_2 in variant 1 and the primary text in variant 0.
     */
    val clipboardHost: Any?
    val context: Any?
    val userState: Any?
    val sessionState: State<*>
    /**
     * Holds a MutableState<List<String>> in variant 1 and the ArrayList of entries in variant 0.
     */
    val menuItems: Any?
    val isAdmin: Boolean
    val onThemeSelected: Function1<*, Unit>
    /**
     * Goes to PushSettingsSection in variant 0 and to LogoutSection in variant 1.
     */
    val onLogout: Function0<Unit>

    // Full settings constructor
    constructor(
        filePicker: e.i_2,
        onAccountClick: Function0<Unit>,
        clipboardHost: b2.t1_2,
        context: Context,
        userState: MutableState<ZentetiaUser?>,
        sessionState: MutableState<String?>,
        menuItems: MutableState<List<String>>,
        isAdmin: Boolean,
        onThemeSelected: Function1<*, Unit>,
        onLogout: Function0<Unit>
    ) {
        // Tag 1 makes invoke take the keyed settings branch and cast the fields below to the types
        // given here.
        this.variant = 1
        this.filePicker = filePicker
        this.onAccountClick = onAccountClick
        this.clipboardHost = clipboardHost
        this.context = context
        this.userState = userState
        this.sessionState = sessionState
        this.menuItems = menuItems
        this.isAdmin = isAdmin
        this.onThemeSelected = onThemeSelected
        this.onLogout = onLogout
    }

    // Plain-text list constructor
    constructor(
        onAccountClick: Function0<Unit>,
        isAdmin: Boolean,
        title: String,
        onThemeSelected: Function1<*, Unit>,
        primaryText: String,
        secondaryText: String,
        onLogout: Function0<Unit>,
        sessionState: q.f0_2,
        footerText: String,
        entries: ArrayList<*>
    ) {
        this.variant = 0
        this.onAccountClick = onAccountClick
        this.isAdmin = isAdmin
        // The title is parked in filePicker; invoke reads it back as a String.
        this.filePicker = title
        this.onThemeSelected = onThemeSelected
        this.clipboardHost = primaryText
        this.context = secondaryText
        this.onLogout = onLogout
        this.sessionState = sessionState
        // The footer text is parked in userState and read back as a String.
        this.userState = footerText
        this.menuItems = entries
    }

    override fun invoke(listScope: LazyListScope) {
        when (variant) {
            0 -> {
                // These casts mirror the plain-text constructor's assignments field by field.
                val title = filePicker as String
                val primaryText = clipboardHost as String
                val secondaryText = context as String
                val footerText = userState as String
                val entries = menuItems as ArrayList<*>
                val isAdmin = isAdmin

                // These four items have no keys, so the list tells them apart by position.
                listScope.item {
                    NotificationsHeader(onAccountClick, isAdmin)
                }

                listScope.item {
                    NotificationTypesSection(title, onThemeSelected)
                }

                listScope.item {
                    PushSettingsSection(primaryText, secondaryText, onLogout, sessionState, isAdmin)
                }

                listScope.item {
                    NotificationHistorySection(footerText, isAdmin, entries)
                }
            }
            else -> {
                // These casts mirror the settings constructor's assignments.
                val filePicker = filePicker as e.i_2
                val clipboardHost = clipboardHost as b2.t1_2
                val context = context as Context
                val userState = userState as MutableState<ZentetiaUser?>
                val sessionState = sessionState as MutableState<String?>
                val menuItems = menuItems as MutableState<List<String>>

                // Every key in this branch is a distinct fixed string, since a lazy list rejects
                // duplicate keys within one list.
                listScope.item(key = "settings_profile") {
                    SettingsProfileSection(filePicker, onAccountClick, clipboardHost, context, userState, sessionState)
                }

                listScope.item(key = "settings_account_title") {
                    AccountTitle()
                }

                listScope.item(key = "settings_account") {
                    AccountSection(userState)
                }

                // Admins and kings get the admin contact block, everyone else the owner contact
                val user = userState.value
                // The role is read once, when invoke runs, not inside an item. A user with role
                // "king" gets the admin contact item. A null user makes both checks false and gets
                // the owner contact item.
                if (user?.role == "admin" || userState.value?.role == "king") {
                    listScope.item(key = "settings_admin_contact") {
                        // Only the admin contact section receives menuItems.
                        AdminContactSection(userState, menuItems)
                    }
                } else {
                    listScope.item(key = "settings_owner_contact") {
                        OwnerContactSection(userState)
                    }
                }

                listScope.item(key = "settings_preferences_title") {
                    PreferencesTitle()
                }

                listScope.item(key = "settings_appearance") {
                    AppearanceSection(isAdmin, onThemeSelected)
                }

                listScope.item(key = "settings_notifications") {
                    NotificationsSection()
                }

                listScope.item(key = "settings_security_title") {
                    SecurityTitle()
                }

                listScope.item(key = "settings_device") {
                    // The device section is handed the same account-click callback as the profile
                    // section.
                    DeviceSection(onAccountClick)
                }

                listScope.item(key = "settings_permissions") {
                    PermissionsSection()
                }

                listScope.item(key = "settings_app_title") {
                    AppTitle()
                }

                listScope.item(key = "settings_app") {
                    AppSection()
                }

                listScope.item(key = "settings_logout") {
                    // Logout is the last item of the settings list.
                    LogoutSection(onLogout)
                }
            }
        }
    }
}
