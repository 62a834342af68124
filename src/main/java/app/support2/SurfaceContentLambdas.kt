package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Contents of framed surfaces (StringScreenLambda). */
object SurfaceContentLambdas {
    /** Where the finished videos go (StringScreenLambda 27's frame). */
    val storageHint: @Composable () -> Unit = {
        Text("Download/Streamora", Modifier.padding(horizontal = 12.dp, vertical = 8.dp), fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}
