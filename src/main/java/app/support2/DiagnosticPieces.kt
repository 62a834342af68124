package app.support2

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.ErrorOutline
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.dorletia.madaflixapp.data.ZentetiaDateTime

// The pieces DownloadDiagnosticContent draws and calls.

/** The diagnostic's mark in its round badge: a tick when it ended well, a retry arrow for a failure worth retrying, else an error mark. */
@Composable
fun DiagnosticStatusIcon(failed: Boolean, canRetry: Boolean, color: Color) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val icon = when {
            !failed -> Icons.Outlined.CheckCircle
            canRetry -> Icons.Outlined.Refresh
            else -> Icons.Outlined.ErrorOutline
        }
        Icon(icon, contentDescription = null, tint = color)
    }
}

/** A report's date ("2026-03-01T18:04:00+03:00") as "01/03/2026 18:04"; what does not parse is shown as it is. */
fun formatTimestamp(value: String): String =
    ZentetiaDateTime.parseMillis(value)?.let { ZentetiaDateTime.format(it, "dd/MM/yyyy HH:mm") } ?: value

/** « Partager »: [text] (the diagnostic's summary) goes to the clipboard and to the system's share sheet. */
class ShareDiagnosticAction(
    private val clipboard: b2.t1_2,
    private val text: String,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        clipboard.setText(AnnotatedString(text))
        Toast.makeText(context, "Diagnostic copié", Toast.LENGTH_SHORT).show()
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, "Partager le diagnostic").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The share button's label. */
@Composable
fun ShareDiagnosticButtonContent() = Text("Partager")

/** The label of the button that copies the full log (DeferredAction case 1). */
@Composable
fun DeferredActionButtonContent() = Text("Copier le log")
