// Stand-in for DataStore's PreferenceDataStore under its R8 name p9.h_2 (kind 28): a preferences
// store handing on to the store it wraps (another p9.h_2, or the DataStoreImpl stand-in s3.x_2):
// data is the preferences as they change; edit(transform) changes them.
package p9

import kotlinx.coroutines.flow.Flow

class h_2(@JvmField val kind: Int, private val delegate: Any) {
    val data: Flow<w3.b_2> get() = when (delegate) {
        is h_2 -> delegate.data
        else -> (delegate as s3.x_2).data
    }

    suspend fun edit(transform: suspend (w3.b_2) -> Unit): w3.b_2 = updateData { it.also { prefs -> transform(prefs) } }

    suspend fun updateData(transform: suspend (w3.b_2) -> w3.b_2): w3.b_2 = when (delegate) {
        is h_2 -> delegate.updateData(transform)
        else -> (delegate as s3.x_2).updateData(transform)
    }
}
