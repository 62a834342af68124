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
    private val repository = ZentetiaRepository()
    private val mutableState = MutableStateFlow(LoginUiState())
    val state: StateFlow<LoginUiState> = mutableState.asStateFlow()

    fun login(username: String, password: String, deviceInfo: DeviceInfo, onSuccess: () -> Unit) {
        // runCatching also catches cancellation, so a cancelled login ends up recorded as an error
        // state.
        viewModelScope.launch {
            // Starting a new attempt clears any earlier user and error.
            mutableState.value = LoginUiState(loading = true)
            runCatching { repository.login(username, password, deviceInfo) }
                .onSuccess { user ->
                    mutableState.value = LoginUiState(user = user)
                    // Runs after state already holds the user, so observers see the user before
                    // navigation.
                    onSuccess()
                }
                .onFailure { error ->
                    mutableState.value = LoginUiState(error = error.message)
                }
        }
    }

}
