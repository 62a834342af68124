package a

import com.dorletia.madaflixapp.data.KingAnnouncementItem
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem
import p0.run

/** The king's publication cards under the names MultiActionLambda (cases 7 and 8) calls them by. */
object FormReset {
    /** [components.KingSeriesNoticeCard]: a tap runs [onOpen] (the editor), « Supprimer » [onClose]. */
    @JvmStatic
    fun seriesNoticeCard(item: KingSeriesNoticeItem, onClose: Function0<*>, onOpen: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { components.KingSeriesNoticeCard(item, { onOpen() }, { onClose() }) }

    /** [ui.AnnouncementCard]: « Modifier » runs [onOpen], « Supprimer » [onClose]. */
    @JvmStatic
    fun announcementCard(item: KingAnnouncementItem, onClose: Function0<*>, onOpen: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { ui.AnnouncementCard(item, { onOpen() }, { onClose() }) }
}
