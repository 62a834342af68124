package com.dorletia.madaflixapp.moviebox

/** A blocking call that _Coroutine case 14 runs on its thread, interruptible by the job's cancellation; [target] is the call (z7.e_2). */
class BlockingCall(@JvmField val target: Any?)
