package com.dorletia.madaflixapp

import android.app.Application

/** The app's Application, registered in the manifest: the context the image caches (ImageCacheFactory) are built on. */
class ZentetiaApplication : Application()
