// The activity-result launcher (ManagedActivityResultLauncher, R8 name e.i_2) under the invented
// name picker.FilePicker that ScreenContentFunction types it with; the compose launchers are ones.
package picker

interface FilePicker : e.i_2
