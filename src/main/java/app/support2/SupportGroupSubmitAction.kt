/*
 * Checks the group-creation form in a fixed order and reports the first failure to onError as an
 * AppNotice. Only when every check passes does it launch the creation coroutine on the given
 * scope. The checks cover name length, participant selection, server availability, the group
 * limit, then create permission.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.SupportGroupCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SupportGroupSubmitAction(
  val onError: (Any) -> Unit,
  val selectedMembers: SnapshotStateList<String>,
  val atGroupLimit: Boolean,
  val skipCapabilityCheck: Boolean,
  val scope: CoroutineScope,
  val groupName: MutableState<String>,
  val selectAllState: MutableState<Boolean>,
  val capabilitiesState: MutableState<SupportGroupCapabilities?>,
  val currentUserState: MutableState<Boolean>,
  val dataState: MutableState<Any?>,
  val selectedState: MutableState<Any?>,
  val avatarState: MutableState<Any?>,
  val context: Context,
  val onCreated: (Any) -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    // The trimmed name must be at least two characters long, e.g. " a " trims to length 1 and is
    // rejected.
    val safeCount = groupName.value.trim().length
    if (safeCount < 2) {
      onError(AppNotice("Ajoutez un nom de groupe.", "error"))
      return
    }
    val safeGroupName = selectAllState
    // Select-all bypasses the member check, so an empty member list is accepted when it is true.
    if (!safeGroupName.value && selectedMembers.isEmpty()) {
      onError(AppNotice("Sélectionnez au moins un participant.", "error"))
      return
    }
    val safeIndex = capabilitiesState.value
    // Null capabilities count as unknown and pass this check; a blank setupMessage falls back to
    // the default unavailable text.
    if (safeIndex != null && !safeIndex.available) {
      val readableMessage = safeIndex.setupMessage ?: ""
      onError(
          AppNotice(
              if (readableMessage.isBlank()) {
                  "Le module de groupes n’est pas disponible sur le serveur."
              } else {
                  readableMessage
              },
              "error",
          ),
      )
      return
    }
    if (atGroupLimit) {
      onError(
          AppNotice(
              "Limite de ${safeIndex?.maxGroups ?: 2} groupes atteinte. Supprimez un ancien groupe ou connectez-vous avec le compte King.",
              "info",
          ),
      )
      return
    }
    // Creation goes ahead when the check is skipped, when capabilities are unknown, or when
    // canCreate is true; the coroutine gets all form states plus both callbacks.
    if (skipCapabilityCheck || safeIndex == null || safeIndex.canCreate) {
      scope.launch(
          block = SupportThreadCoroutine(
              currentUserState,
              selectedMembers,
              groupName,
              dataState,
              selectedState,
              selectAllState,
              avatarState,
              context,
              onCreated,
              onError,
          ),
      )
    } else {
      onError(AppNotice("Votre compte n’est pas autorisé à créer un nouveau groupe.", "error"))
    }
  }
}
