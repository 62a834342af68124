package app.support2

/** The player's stage, as _Coroutine case 8 reports it (by name) to the crash reporter beside the screen's stage. */
enum class jb_2 { IDLE, LOADING, READY, PLAYING, ENDED, ERROR }
