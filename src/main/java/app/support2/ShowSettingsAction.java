/*
 * Defers a call to ByteFormatter.show with a context, a launcher, two states and a DownloadItem
 * until invoke() runs, then returns Unit.
 */
package app.support2;

import android.content.Context;

import app.download2.DownloadItem;
import util.ByteFormatter;

import kotlin.Unit;

public final class ShowSettingsAction implements ee.a_2 {
    public final DownloadItem controller;
    public final Context context;
    public final e.i_2 launcher;
    public final p0.v0_2 stateX;
    public final p0.v0_2 stateY;

    public ShowSettingsAction(Context context, e.i_2 launcher, p0.v0_2 stateX, p0.v0_2 stateY, DownloadItem controller) {
        this.controller = controller;
        this.context = context;
        this.launcher = launcher;
        this.stateX = stateX;
        this.stateY = stateY;
    }

    @Override
    public final Object invoke() {
        DownloadItem downloadItem = this.controller;
        // The argument order differs from the field order: the DownloadItem held in controller is
        // passed last, after both states.
        ByteFormatter.show(this.context, this.launcher, this.stateX, this.stateY, downloadItem);
        return Unit.INSTANCE;
    }
}
