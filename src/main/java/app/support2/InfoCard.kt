package app.support2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

/**
 * A series to choose (ActionLambda2 kind 1): its button, [selected] or not, and its title; a tap on
 * the row or the button runs [onClick].
 */
fun showInfoCard(category: AppCategory, selected: Boolean, onClick: ee.a_2, modifier: b1.q_2, composer: p0.q_2, changed: Int) =
    composer.run {
        Row(modifier.clickable { onClick() }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, { onClick() })
            Text(category.displayTitle)
        }
    }
