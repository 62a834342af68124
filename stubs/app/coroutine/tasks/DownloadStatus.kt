// Stand-in for Compose foundation's BringIntoViewRequesterNode (internal), the element type that
// ResponderDispatcher (BringIntoViewRequesterImpl under another name) calls DownloadStatus: one
// requester's node; a.a_2.n0(node, bounds) asks it to bring [bounds] (or its whole node) into view.
package app.coroutine.tasks

import androidx.compose.foundation.relocation.BringIntoViewRequester

class DownloadStatus(@JvmField val requester: BringIntoViewRequester)
