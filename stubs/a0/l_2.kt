// Stand-in for an R8-merged lambda class under the name a0.l_2, as DataStore's preferences delegate
// builds it (kind 21): the store's file, datastore/<name>.preferences_pb in the app's files folder
// (preferencesDataStoreFile).
package a0

class l_2(private val context: android.content.Context, private val kind: Int, private val delegate: app.datastore.PreferencesDelegate) :
    () -> java.io.File {
    override fun invoke(): java.io.File = java.io.File(context.filesDir, "datastore/" + delegate.name + ".preferences_pb")
}
