/*
 * Holds the arguments for one FormReset.reset composable call and passes them on when invoked with
 * a Composer. The Integer argument is only type-checked, and the flags passed on come from
 * sentinel with its lowest bit set.
 */
package app.support2;

import app.support.FormReset;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import runtime.Composer;
import runtime.Updater;

public final class DownloadInvoker implements Function2 {
    public final int sentinel;
    public final ImageVector source;
    public final Modifier settings;
    public final String fileName;
    public final String url;
    public final String filePath;
    public final long length;

    /**
     * The three strings arrive in the order url, filePath, fileName, and invoke forwards them in
     * that same order.
     */
    public DownloadInvoker(String string, String string2, String string3, ImageVector imageVector, long length, Modifier modifier, int sentinel) {
        this.url = string;
        this.filePath = string2;
        this.fileName = string3;
        this.source = imageVector;
        this.length = length;
        this.settings = modifier;
        this.sentinel = sentinel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int n5 = Updater.updateChangedFlags(this.sentinel | 1);
        FormReset.reset(this.url, this.filePath, this.fileName, this.source, this.length, this.settings, composer, n5);
        return Unit.INSTANCE;
    }
}
