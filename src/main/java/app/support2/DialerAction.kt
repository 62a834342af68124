/*
 * Builds an external-app launch from a kind code and user text, using a dial intent for kinds 0
 * and 1 and a view intent otherwise. Each branch turns a launch failure into a toast, so a failed
 * launch only shows a message.
 */
package app.support2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import kotlin.coroutines.cancellation.CancellationException

/**
 * Opens an external app for [input]: the dialer with a USSD code (kind 0),
 * the dialer with a phone number (kind 1), or a Facebook link (any other kind).
 */
class DialerAction(
    private val kind: Int,
    private val context: Context,
    private val input: String,
) : () -> Unit {
    override fun invoke() { when (kind) {
        0 -> try {
            context.startActivity(
                Intent(Intent.ACTION_DIAL).apply {
                    // Uri.encode escapes characters such as # and *, so a code like *123# is not
                    // cut off at # as a URI fragment.
                    data = Uri.parse("tel:${Uri.encode(input)}")
                },
            )
        } catch (_: Throwable) {
            Toast.makeText(context, "Tsy afaka manokatra USSD amin’ity téléphone ity", Toast.LENGTH_LONG).show()
        }
        1 -> {
            // Keeps only digits, so "+261 34 12" becomes "2613412" and the plus sign is dropped.
            val normalized = input.filter { it.isDigit() }
            if (normalized.isBlank()) {
                Toast.makeText(context, "Numéro non renseigné", Toast.LENGTH_SHORT).show()
            } else {
                runCatching {
                    context.startActivity(
                        Intent(Intent.ACTION_DIAL).apply {
                            data = Uri.parse("tel:$normalized")
                        },
                    )
                }.onFailure {
                    // Cancellation is rethrown rather than being shown as a toast.
                    if (it is CancellationException) throw it
                    Toast.makeText(context, "Impossible d’ouvrir l’appel", Toast.LENGTH_LONG).show()
                }
            }
        }
        else -> {
            val url = input.trim().let {
                when {
                    it.isBlank() -> ""
                    it.startsWith("http://", true) || it.startsWith("https://", true) -> it
                    else -> "https://$it"
                }
            }
            if (url.isBlank()) {
                Toast.makeText(context, "Lien Facebook non renseigné", Toast.LENGTH_SHORT).show()
            } else {
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }.onFailure {
                    if (it is CancellationException) throw it
                    Toast.makeText(context, "Impossible d’ouvrir Facebook", Toast.LENGTH_LONG).show()
                }
            }
        }
    } }
}
