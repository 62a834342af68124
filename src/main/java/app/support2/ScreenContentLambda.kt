/*
 * Provides small fixed pieces of UI, a few texts and icons at set sizes, as reusable composable
 * lambdas. Each instance keeps its variant and draws the same element on every composition. The
 * companion shares instances for variants 0 to 4, while variant 5 and the fallback label need
 * instances built with the constructor.
 */
package app.support2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support.AdminUsersUpdater
import app.support.ActionStrings
import app.support.ChatIcons
import app.support.SettingsIcons

// Small composable slots (labels and icons); the variant selects which one is drawn.
class ScreenContentLambda(val variant: Int) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Any variant outside 0 to 5, including negative values, falls to the else branch and
        // draws the "Production" label.
        when (variant) {

            0 -> {

                Text("Discussion déjà ouverte", fontWeight = FontWeight.Bold)

            }

            1 -> {

                // The Box centres the 10dp white icon within whatever size the caller's layout
                // gives it.
                Box(contentAlignment = Alignment.Center) {

                    Icon(SettingsIcons.icon(), contentDescription = null, modifier = Modifier.size(10.dp), tint = Color.White)

                }

            }

            2 -> {

                Icon(ActionStrings.icon(), contentDescription = null, modifier = Modifier.size(20.dp))

            }

            3 -> {

                Icon(AdminUsersUpdater.icon(), contentDescription = null, modifier = Modifier.size(18.dp))

            }

            4 -> {

                // Unlike the other icons here, this one passes a content description, so
                // accessibility services announce it; the rest pass null and are skipped.
                Icon(ChatIcons.icon(), "Écrire", modifier = Modifier.size(19.dp))

            }

            5 -> {

                Text("Rechercher une catégorie Adult", fontSize = 14.sp)

            }

            else -> {

                Text("Production", modifier = Modifier.padding(horizontal = 9.dp, vertical = 6.dp), color = Color(4279599165L), fontSize = 9.5.sp, fontWeight = FontWeight.Bold)

            }
        }

    }

    companion object {

        @JvmField val VARIANT_0 = ScreenContentLambda(0)
        @JvmField val VARIANT_1 = ScreenContentLambda(1)
        @JvmField val VARIANT_2 = ScreenContentLambda(2)
        @JvmField val VARIANT_3 = ScreenContentLambda(3)
        @JvmField val VARIANT_4 = ScreenContentLambda(4)
    }
}
