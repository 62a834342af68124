package app.datastore

import android.content.Context

// Migrations provider that returns no migrations
object ContextLambda : (Context) -> List<Any?> {
    /**
     * The context is ignored, so stores built with this run no migrations.
     */
    override fun invoke(it: Context): List<Any?> = emptyList()
}
