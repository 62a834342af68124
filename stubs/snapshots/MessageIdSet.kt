// The invented name snapshots.MessageIdSet for the snapshot list of ids, the stand-in z0.o_2 (as
// DirectoryUserToggle takes it).
package snapshots

typealias MessageIdSet = z0.o_2
