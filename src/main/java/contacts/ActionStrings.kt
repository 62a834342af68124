package contacts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/** The contact pieces DialogActionLambda's list selector draws. */
object ActionStrings {
    /** [cards] as a column of cards, each its text; [flags] is the caller's own flags, passed on as an argument. */
    @JvmStatic
    fun CardList(cards: List<*>, flags: Int, composer: runtime.Composer, changed: Int) = (composer as p0.q_2).run {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            cards.forEach { card -> Card(Modifier.fillMaxWidth()) { Text(card.toString(), Modifier.padding(12.dp)) } }
        }
    }
}
