package com.dorletia.madaflixapp.moviebox

/** How the player is shown when it goes full screen (UiStateUpdater kinds 0 and 1). */
enum class PlayerDisplayMode {
    Fullscreen,
    Landscape,
}
