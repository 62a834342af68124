package n8

import app.support2.allowNowContent
import app.support2.openAppSettingsContent
import app.support2.permissionGrantedContent

/**
 * The permission card's button contents (ComposeItemRenderer kind 3): a « Autoriser maintenant »,
 * b « Ouvrir les paramètres de l'application », c « J'ai autorisé, vérifier ».
 */
object i7_2 {
    @JvmField val a: Any = x0.a_2(allowNowContent, true, 0)
    @JvmField val b: Any = x0.a_2(openAppSettingsContent, true, 0)
    @JvmField val c: Any = x0.a_2(permissionGrantedContent, true, 0)
}
