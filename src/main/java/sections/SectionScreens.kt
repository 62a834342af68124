package sections

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.support2.AppNotice
import app.support2.KingSection
import p0.run
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * The king's five sections as SupportPaddedContent kinds 1 to 5 draw them, in the order
 * NavigationAction 2-6 opens them (announcements, series notices, private messages, registration
 * series, category highlights): each is KingSection (KingScreens.kt) with « Retour » running
 * [onBack] and its notices handed to [onResult].
 */
object SectionScreens {
    private fun section(kind: Int, modifier: Modifier, onBack: Function0<Unit>, onResult: Function1<Any?, Unit>, composer: Composer) =
        p0.q_2(composer).run { KingSection(kind, modifier, { onBack.invoke() }) { notice: AppNotice -> onResult.invoke(notice) } }

    @JvmStatic
    fun firstSection(modifier: Modifier, onBack: Function0<Unit>, onResult: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        section(1, modifier, onBack, onResult, composer)

    @JvmStatic
    fun secondSection(modifier: Modifier, onBack: Function0<Unit>, onResult: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        section(2, modifier, onBack, onResult, composer)

    @JvmStatic
    fun thirdSection(modifier: Modifier, onBack: Function0<Unit>, onResult: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        section(4, modifier, onBack, onResult, composer)

    @JvmStatic
    fun fourthSection(modifier: Modifier, onBack: Function0<Unit>, onResult: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        section(5, modifier, onBack, onResult, composer)

    @JvmStatic
    fun fifthSection(modifier: Modifier, onBack: Function0<Unit>, onResult: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        section(3, modifier, onBack, onResult, composer)
}
