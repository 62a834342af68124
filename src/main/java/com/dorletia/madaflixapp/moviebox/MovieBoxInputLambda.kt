package com.dorletia.madaflixapp.moviebox

/** MovieBoxComposable's number fields name StateUpdater so (its kinds 15, the user limit, and 16, the devices), MessageSheetContent's draft StateUpdateLambda (kind 20). */
internal typealias MovieBoxInputLambda = StateUpdater
internal typealias StateUpdateLambda = StateUpdater
