package screens

import app.support2.ComposableLambdas2
import n8.ComposableContent

/**
 * The labels, placeholders and icons of the optional profile form's three fields (CategoryPanelContent
 * kind 5): the contact phone, the Facebook link and the Facebook name. They are the
 * contact slots (n8.ComposableContent 25 to 29) and the ComposableLambdas2 pieces no other file
 * names (the Facebook name's label and hint, the profile icon, the default icon).
 */
object ProfileFieldComposables {
    @JvmField val firstLabel: Any = ComposableContent.phoneNumberLabel
    @JvmField val firstPlaceholder: Any = ComposableContent.phoneNumberValue
    @JvmField val firstIcon: Any = ComposableContent.actionIcon
    @JvmField val secondLabel: Any = ComposableContent.facebookLinkLabel
    @JvmField val secondPlaceholder: Any = ComposableContent.facebookLinkPlaceholder
    @JvmField val secondIcon: Any = x0.a_2(ComposableLambdas2.DefaultIconButton, true, 0)
    @JvmField val thirdLabel: Any = x0.a_2(ComposableLambdas2.FacebookBrandText, true, 0)
    @JvmField val thirdPlaceholder: Any = x0.a_2(ComposableLambdas2.FacebookNameText, true, 0)
    @JvmField val thirdIcon: Any = x0.a_2(ComposableLambdas2.ProfileIcon, true, 0)
}
