// A lock object as the app names it (sync.Guard): its monitor guards a cache entry's release.
package sync

class Guard
