// Stand-ins for media3's data source factories under the invented package datasource (TypedHolder
// kind 7, DefaultDataSource.Factory): a source factory, the base one, and a source that keeps its
// context and the source it hands on to. Called members only.
package datasource

import android.content.Context

interface StreamSource

interface SourceFactory {
    fun createSource(): StreamSource
}

/** The plain network source. */
open class BaseSourceFactory : SourceFactory {
    override fun createSource(): StreamSource = object : StreamSource {}
}

/** A source for the app's context, handing network reads on to [delegate]. */
class ContextStreamSource(@JvmField val context: Context, @JvmField val delegate: StreamSource) : StreamSource
