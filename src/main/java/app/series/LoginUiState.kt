package app.series

import com.dorletia.madaflixapp.data.ZentetiaUser

/**
 * Each login phase replaces the whole state, so loading, user and error are never set together.
 */
data class LoginUiState(
    val isLoading: Boolean = false,
    val user: ZentetiaUser? = null,
    val error: String? = null
) {
    /** [isLoading] under the name the login screens read it by. */
    val loading: Boolean get() = isLoading
}
