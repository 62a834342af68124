/*
 * Runs a login on the view model's scope and publishes its progress as LoginUiState: a loading
 * state first, then either the returned user or the failure's message. Each write replaces the
 * whole state, so a new attempt clears any earlier user or error.
 */
package app.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.ZentetiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {
    val repository = ZentetiaRepository()
    /** The state ZentetiaTaskCoroutine.login writes; the screens read it as [state]. */
    val uiState = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = uiState.asStateFlow()

    fun login(username: String, password: String, deviceInfo: DeviceInfo, onSuccess: () -> Unit) {
        viewModelScope.launch {
            uiState.value = LoginUiState(isLoading = true)
            // Any exception from repository.login becomes an error state whose text is the
            // exception's message, which may be null.
            runCatching { repository.login(username, password, deviceInfo) }
                .onSuccess { user ->
                    uiState.value = LoginUiState(user = user)
                    // onSuccess runs only after the state already holds the user.
                    onSuccess()
                }
                .onFailure { error ->
                    uiState.value = LoginUiState(error = error.message)
                }
        }
    }

}
