// The R8 lambda group m0.w2_2 as DownloadScreenLambda kind 1 builds it: the Downloads list's item
// content, one download's row (app.support2.DownloadRow) with its actions: « Lire » hands the item
// to [onPlay], « Détails » puts it in [details], « Déplacer » runs PlayerLaunchAction mode 0 with
// the permission [launcher], the id waiting for it ([pendingMove]) and the move shown ([moving]).
package m0

import android.content.Context
import app.download2.DownloadItem
import app.support2.DownloadRow
import app.support2.PlayerLaunchAction
import p0.run

class w2_2(
    private val items: List<*>,
    private val details: p0.v0_2,
    private val pendingMove: p0.v0_2,
    private val onPlay: ee.c_2,
    private val context: Context,
    private val moving: p0.v0_2,
    private val launcher: e.i_2,
    private val searchText: p0.v0_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()] as DownloadItem
        (composer as p0.q_2).run {
            DownloadRow(item, { onPlay(it) }, { details.value = item }, { PlayerLaunchAction(item, context, launcher, pendingMove, moving, 0).invoke() })
        }
        return Unit
    }
}
