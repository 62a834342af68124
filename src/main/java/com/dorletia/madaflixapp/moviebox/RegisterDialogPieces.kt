package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** RegisterScreen's name hint: [MovieBoxItemContent] kind 3 drawn in place ([accepted], the name typed). */
@Composable
fun MovieBoxComposable(accepted: Boolean, name: MutableState<String>, kind: Int) = MovieBoxItemContent(accepted, name, kind).invoke()

/** A submit button's label (13: RegisterScreen's « Alefaso »), a small spinner while [loading] holds. */
@Composable
fun LoadingButtonContent(kind: Int, loading: MutableState<Boolean>) {
    if (loading.value) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text("Alefaso")
}
