package support

import androidx.compose.runtime.Composable
import com.dorletia.madaflixapp.data.SupportDirectoryUser

/** A directory row marked when [selected] (MovieBoxContent's role manager row): the directory's SupportUserRow, always enabled. */
@Composable
fun SupportUserRow(user: SupportDirectoryUser, selected: Boolean, onClick: () -> Unit) =
    directory.SupportUserRow(user, selected, true, onClick)
