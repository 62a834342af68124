package app.announcements

import app.announcement.AnnouncementTargetPicker
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import p0.run

/**
 * The king's recipient form under the name ShowAnnouncementLambda (its restart lambda) calls: both
 * forms take the same nine values as [AnnouncementTargetPicker] in its order (the choice and its
 * setter, the targets, the two ticked sets and their togglers, the search and its setter).
 */
object FormReset {
    @JvmStatic
    fun render(recipients: String, onRecipients: ee.c_2, targets: KingAnnouncementTargetsData?, selectedAdmins: Set<*>, selectedUsers: Set<*>,
               onAdmin: ee.c_2, onUser: ee.c_2, query: String, onQuery: ee.c_2, composer: p0.q_2, changed: Int) =
        composer.run { AnnouncementTargetPicker(recipients, { onRecipients(it) }, targets, selectedAdmins, selectedUsers, { onAdmin(it) }, { onUser(it) }, query, { onQuery(it) }) }

    @JvmStatic
    fun display(recipients: String, onRecipients: ee.c_2, targets: KingAnnouncementTargetsData?, selectedAdmins: Set<*>, selectedUsers: Set<*>,
                onAdmin: ee.c_2, onUser: ee.c_2, query: String, onQuery: ee.c_2, composer: p0.q_2, changed: Int) =
        render(recipients, onRecipients, targets, selectedAdmins, selectedUsers, onAdmin, onUser, query, onQuery, composer, changed)
}
