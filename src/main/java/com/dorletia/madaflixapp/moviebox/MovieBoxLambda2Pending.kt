// TEMPORARY, for the branch h-content2 alone: the grab-bag MovieBoxLambda2.kt is brought in on another
// branch (h-lambda2). This file only lets MovieBoxContent2 (kind 6) compile here; delete it when that
// branch is merged (the first commit's class then draws kind 2, the account facts).
package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class MovieBoxLambda2(val first: Any?, val kind: Int, val second: Any?) {
    @Composable
    operator fun invoke() {
        if (kind == 2) Text("Appareils li\u00e9s : " + (second as List<*>).size)
    }
}
