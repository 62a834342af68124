package com.dorletia.madaflixapp.crash

/** Carries a handled error that has no exception of its own into the crash report. */
class ZentetiaHandledException(message: String) : Exception(message)
