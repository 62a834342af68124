package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import n8.ComposableContent

/**
 * The labels, placeholders and icons of the optional profile form's three fields (CategoryPanelContent
 * kind 5): the contact phone, the Facebook link and the Facebook name, the first two being the
 * first commit's contact slots (n8.ComposableContent 25 to 29).
 */
object ProfileFieldComposables {
    @JvmField val firstLabel: Any = ComposableContent.phoneNumberLabel
    @JvmField val firstPlaceholder: Any = ComposableContent.phoneNumberValue
    @JvmField val firstIcon: Any = ComposableContent.actionIcon
    @JvmField val secondLabel: Any = ComposableContent.facebookLinkLabel
    @JvmField val secondPlaceholder: Any = ComposableContent.facebookLinkPlaceholder
    @JvmField val secondIcon: Any = x0.a_2(@Composable { Icon(Icons.Filled.Link, null) }, true, 0)
    @JvmField val thirdLabel: Any = x0.a_2(@Composable { Text("Nom Facebook") }, true, 0)
    @JvmField val thirdPlaceholder: Any = x0.a_2(@Composable { Text("Nom affiché sur Facebook") }, true, 0)
    @JvmField val thirdIcon: Any = x0.a_2(@Composable { Icon(Icons.Filled.Person, null) }, true, 0)
}
