/*
 * Copies a string to the clipboard and confirms the copy with a short toast. The variant picks the
 * toast message and decides whether the text is trimmed first. The clipboard host is cast to
 * ActionSink only when the action runs, so it must implement that interface or invoke throws a
 * ClassCastException.
 */
package app.support2;

import android.content.Context;
import android.widget.Toast;

import app.support.ActionSink;
import app.support.ClipboardHost;
import callbacks.Action;
import kotlin.Unit;
import strings.StringUtils;
import text.ClipboardEntry;

public final class CopyToClipboardAction implements Action {
    public final int variant;
    public final ClipboardHost clipboardManager;
    public final String text;
    public final Context context;

    public CopyToClipboardAction(ClipboardHost clipboardManager, String text, Context context, int variant) {
        this.variant = variant;
        this.clipboardManager = clipboardManager;
        this.text = text;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Variants 0, 1 and 2 each have their own message; any other value falls through to the
        // final block after the switch.
        switch (variant) {
            case 0: {
                // Only this variant passes the text through StringUtils.trim before building the
                // entry; every other variant copies the text unchanged.
                ClipboardEntry entry = new ClipboardEntry(6, StringUtils.trim(text).toString(), null);
                ((ActionSink) clipboardManager).setText(entry);
                // A duration of 0 is Toast.LENGTH_SHORT, the same value used by every branch.
                Toast.makeText(context, "Résumé du téléchargement copié", 0).show();
                return Unit.INSTANCE;
            }
            case 1: {
                ClipboardEntry entry = new ClipboardEntry(6, text, null);
                ((ActionSink) clipboardManager).setText(entry);
                Toast.makeText(context, "Chemin copié / Voakopia ny chemin", 0).show();
                return Unit.INSTANCE;
            }
            case 2: {
                ClipboardEntry entry = new ClipboardEntry(6, text, null);
                ((ActionSink) clipboardManager).setText(entry);
                Toast.makeText(context, "Informations de l’application copiées", 0).show();
                return Unit.INSTANCE;
            }
        }
        // Reached for any variant other than 0, 1 or 2. It copies the text unchanged and shows the
        // reference message.
        ClipboardEntry entry = new ClipboardEntry(6, text, null);
        ((ActionSink) clipboardManager).setText(entry);
        Toast.makeText(context, "Numéro / référence copié", 0).show();
        return Unit.INSTANCE;
    }
}
