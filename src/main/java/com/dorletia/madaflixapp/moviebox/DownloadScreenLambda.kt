/*
 * Each instance is a one-argument callback whose behaviour is fixed by the constructor that built
 * it: the first constructor gives kind 0, the list constructor gives kind 1 and the player
 * constructor gives kind 2. All three constructors fill the same generic fields, but each stores
 * different objects in them. invoke therefore casts those fields back to the types its constructor
 * stored. The argument is also read as a different type per kind: a String for 0, a list scope for
 * 1 and an offset for 2.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import java.util.ArrayList
import screens.DownloadsComposables
import screens.Screen
import screens.SectionHeader

/**
 * Lambda à une entrée partagée par trois usages, choisis par [kind] :
 *   - 0 : validation d'une valeur saisie, puis lancement de la recherche
 *   - 1 : contenu de la LazyColumn des téléchargements, groupés par titre
 *   - 2 : appui à une position : mémorise la position et l'instant du lecteur
 */
class DownloadScreenLambda : ee.c_2 {
    /**
     * Set only in the constructors and never changed, so an instance always takes the same branch
     * of invoke.
     */
    @JvmField val kind: Int
    @JvmField val titleState: p0.v0_2
    @JvmField val resource: p0.v0_2
    /**
     * Holds a Context for kinds 0 and 1 but the horizontal offset state for kind 2, so a cast in
     * the wrong branch would throw ClassCastException.
     */
    @JvmField val context: Any?
    @JvmField val onClick: Any?
    @JvmField val userContext: Any?
    @JvmField val subjectList: Any?
    @JvmField val data: p0.v0_2
    @JvmField val searchText: p0.v0_2
    /**
     * Holds the last state for kind 0, the group list for kind 1 and the player for kind 2.
     */
    @JvmField val payload: Any?

    constructor(context: Context, onClick: b2.b3_2, subjectList: ee.c_2, userContext: String, titleState: p0.v0_2,
            resource: p0.v0_2, data: p0.v0_2, searchText: p0.v0_2, payload: p0.v0_2) {
        kind = 0
        this.titleState = titleState
        this.resource = resource
        this.context = context
        this.onClick = onClick
        this.userContext = userContext
        this.subjectList = subjectList
        this.data = data
        this.searchText = searchText
        this.payload = payload
    }

    /**
     * The positions and offsets are packed into the generic fields, and invoke reads them back in
     * the same slots for kind 2.
     */
    constructor(player: o4.l_2, titleState: p0.v0_2, resource: p0.v0_2, offsetX: p0.y0_2, offsetY: p0.y0_2,
            position: p0.a1_2, startPosition: p0.a1_2, data: p0.v0_2, searchText: p0.v0_2) {
        kind = 2
        payload = player
        this.titleState = titleState
        this.resource = resource
        context = offsetX
        onClick = offsetY
        userContext = position
        subjectList = startPosition
        this.data = data
        this.searchText = searchText
    }

    /**
     * enabled, visible, items and selectionState are accepted but not stored, so invoke cannot
     * read them.
     */
    constructor(enabled: Boolean, visible: Boolean, items: List<*>, groups: List<*>, downloads: ArrayList<*>,
            context: Context, selectionState: p0.v0_2, subjectList: ee.c_2, titleState: p0.v0_2, resource: p0.v0_2,
            data: p0.v0_2, launcher: e.i_2, searchText: p0.v0_2) {
        kind = 1
        Screen.Downloads
        payload = groups
        onClick = downloads
        this.context = context
        this.subjectList = subjectList
        this.titleState = titleState
        this.resource = resource
        this.data = data
        userContext = launcher
        this.searchText = searchText
    }

    /**
     * query must match the kind: a String for 0, an x.g_2 scope for 1, an h1.c_2 offset for 2.
     */
    override fun invoke(query: Any?): Any? {
        when (kind) {
            0 -> {
                val context = this.context as Context
                val clipboard = onClick as b2.b3_2
                val text = userContext as String
                val callback = subjectList as ee.c_2
                val lastState = payload as p0.v0_2
                val value = query as String
                // The title is written and resource is set to false before the search, so the
                // search runs with the new text already in state.
                titleState.value = value
                val resource = this.resource
                setBooleanState(resource, false)
                performSearch(context, clipboard, text, callback, resource, data, searchText, lastState, value)
                return Unit
            }
            1 -> {
                Screen.Downloads
                val groups = payload as List<*>
                val downloads = onClick as ArrayList<*>
                val context = this.context as Context
                val callback = subjectList as ee.c_2
                val launcher = userContext as e.i_2
                val listScope = query as x.g_2
                // The static header and the context item are emitted before any group, so they
                // always lead the list.
                p0.m_2.q(listScope, null, DownloadsComposables.header, 3)
                val header = ContextItemContent(7, context)
                p0.m_2.q(listScope, null, x0.a_2(header, true, -1254878509), 3)
                Screen.Downloads
                for (element in groups) {
                    val group = element as rd.k_2
                    val groupTitle = group.u as String
                    val entries = group.v as List<*>
                    // A group with no entries adds neither a section header nor items.
                    if (entries.isNotEmpty()) {
                        val sectionHeader = SectionHeader(groupTitle, 2)
                        p0.m_2.q(listScope, null, x0.a_2(sectionHeader, true, 1256913578), 3)
                        val keySelector = ItemKeySelector(23)
                        val size = entries.size
                        val keys = m0.d6_2(keySelector, 8, entries)
                        val contentTypes = ItemContentTypes(11, entries)
                        val itemContent = m0.w2_2(entries, titleState, resource, callback, context, data, launcher, searchText)
                        // One items block per non-empty group, sized to its entry count, with keys
                        // and content types taken from the same entries.
                        listScope.g(size, keys, contentTypes, x0.a_2(itemContent, true, -632812321))
                    }
                }
                Screen.Downloads
                // The empty state depends only on the downloads list, not on whether any group
                // produced rows.
                if (downloads.isEmpty()) {
                    p0.m_2.q(listScope, null, DownloadsComposables.emptyState, 3)
                }
                return Unit
            }
            else -> {
                val player = payload as o4.l_2
                val offsetX = context as p0.y0_2
                val offsetY = onClick as p0.y0_2
                val position = userContext as p0.a1_2
                val startPosition = subjectList as p0.a1_2
                val offset = query as h1.c_2
                titleState.value = true
                resource.value = null
                // The x and y parts of the packed offset are stored separately.
                offsetX.k(h1.c_2.e(offset.a_3))
                offsetY.k(h1.c_2.f(offset.a_3))
                val current = (player as o4.y_2).N()
                // A negative player position is clamped, so -500 becomes 0 while 12000 is kept.
                position.k(if (current < 0L) 0L else current)
                // Both positions hold the same value at the moment of the press.
                startPosition.k(position.j())
                k7.q_2.V(data, false)
                searchText.value = false
                return Unit
            }
        }
    }
}
