package app.accounts

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaUser

/**
 * A managed account's selection box (AccountStatusContent, kind 1): the account's id goes into
 * [selected], or out of it when it is there. The kind is the one its caller passes.
 */
class UserSelectionCallback(private val user: ZentetiaUser, private val kind: Int, private val selected: MutableState<Set<String>>) : () -> Unit {
    override fun invoke() {
        selected.value = if (user.id in selected.value) selected.value - user.id else selected.value + user.id
    }
}
