package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/** Rule 1: the delete button's label (kind 17, « Supprimer la carte message », a progress while deleting) is MovieBoxComposable's. */
typealias ProgressLabelContent = MovieBoxComposable

/**
 * Kind 3: the « Nouveauté » card's save label: a progress and « Enregistrement… » while [saving],
 * else « Créer la carte » for a card never saved ([updatedAt] blank) or « Enregistrer ».
 */
class LoadingLabelContent(private val kind: Int, private val saving: p0.v0_2, private val updatedAt: p0.v0_2) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        if (saving.value == true) {
            CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(8.dp))
            Text("Enregistrement…")
        } else Text(if ((updatedAt.value as? String).isNullOrBlank()) "Créer la carte" else "Enregistrer")
    }
}
