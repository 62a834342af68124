package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

/**
 * One category's row in MainNavLambda's lists (kinds 0 and 1), as lowered item content (item scope,
 * index, composer, changed): the category's title, a tap handing it to [onClick]; an admin also
 * gets « Déplacer », handing it to [onReorder]. [platformKeys] and [ageKeys] are the lists' key sets.
 */
class CategoryRowContent(
    private val items: List<*>,
    private val isAdmin: Boolean,
    private val platformKeys: Set<String>,
    private val ageKeys: Set<String>,
    private val onClick: (Any?) -> Unit,
    private val onReorder: (Any?) -> Unit,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val category = items[(index as Number).toInt()] as AppCategory
        (composer as p0.q_2).run {
            Row(Modifier.fillMaxWidth().clickable { onClick(category) }.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(category.displayTitle, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                if (isAdmin) TextButton(onClick = { onReorder(category) }) { Text("Déplacer") }
            }
        }
        return Unit
    }
}
