package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.AdminUsersUpdater
import app.tasks.coroutines.FetchEpisodesAction
import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.MovieBoxClient

// UserSelectAction's steps: the shown user's loading flag, its refresh, and a directory user's thread.

internal fun setLoading(state: MutableState<Boolean>, loading: Boolean) = AdminUsersUpdater.setLoadingState(state, loading)

/** The shown [user] reloaded from the server ([FetchEpisodesAction.refreshCurrentUser]). */
internal suspend fun loadUser(user: ZentetiaUser, api: ZentetiaApi, userState: MutableState<ZentetiaUser?>, loading: MutableState<Boolean>) =
    FetchEpisodesAction(MovieBoxClient(app.download2.DownloadHelper.appContext)).refreshCurrentUser(user, userState, loading, api)

/** The direct thread with a directory [user] opened ([ZentetiaTaskCoroutine.openDirectThread]). */
@Suppress("UNCHECKED_CAST")
internal suspend fun loadDirectoryUser(
    user: SupportDirectoryUser, context: Context, onOpened: Function1<*, *>, onError: Function1<*, *>, selectedId: MutableState<String>,
) = ZentetiaTaskCoroutine().openDirectThread(user, context, onOpened as (SupportThread) -> Unit, onError as (AppNotice) -> Unit, selectedId)
