package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui2.AppUiHelpers

// The catalogue's titles and placeholders that its content lambdas (LazyContentLambda) call.

/** A section's title. */
@Composable
fun titleText(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), fontSize = 17.sp, fontWeight = FontWeight.Bold)
}

/** A centred line that stands for a section (a message where a list would be). */
@Composable
fun SectionTitle(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(24.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center, fontSize = 13.sp)
}

/** A list's place while it loads: five rows, each a picture and two lines. */
@Composable
fun SkeletonList() {
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) { repeat(5) { SkeletonRow() } }
}

/** Rows of placeholders (three), as the end of a list that is still loading. */
@Composable
fun SkeletonRows() {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) { repeat(3) { SkeletonRow() } }
}

/** Episodes loading: a spinner with « Chargement des épisodes… ». */
@Composable
fun episodesLoading() {
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        Spacer(Modifier.width(10.dp))
        Text("Chargement des épisodes…", fontSize = 13.sp)
    }
}

/** A row of poster placeholders while a section loads. */
@Composable
fun showLoadingPlaceholders() {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        repeat(3) { AppUiHelpers.SkeletonBox(Modifier.weight(1f).aspectRatio(2f / 3f).clip(RoundedCornerShape(10.dp))) }
    }
}

/** A wide shimmering placeholder (a banner while it loads) over a row of posters. */
@Composable
fun ShimmerPlaceholders() {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(RoundedCornerShape(14.dp)))
        showLoadingPlaceholders()
    }
}

@Composable
private fun SkeletonRow() {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        AppUiHelpers.SkeletonBox(Modifier.width(96.dp).aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.7f).height(12.dp).clip(RoundedCornerShape(6.dp)))
            AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.45f).height(10.dp).clip(RoundedCornerShape(6.dp)))
        }
    }
}

/** The catalogue's shared content lambdas: surfaceContent = a download under way (spinner and label). */
object ContentLambdas {
    val surfaceContent: @Composable () -> Unit = {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(12.dp))
            Text("Téléchargement en cours…", fontWeight = FontWeight.SemiBold)
        }
    }
}
