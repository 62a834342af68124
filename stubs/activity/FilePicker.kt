// The activity-result launcher (R8 name e.i_2) under the invented name activity.FilePicker that
// SupportThreadContent2 types the group photo's picker with: picker.FilePicker, which the compose
// launchers are.
package activity

typealias FilePicker = picker.FilePicker
