/*
 * Supplies a no-argument callback that opens a download item through ByteFormatter.openItem,
 * passing a context, a launcher and two state objects. In mode 0 it first passes null to
 * DownloadHelper.currentItemState.j, and in every other mode it goes straight to openItem.
 */
package app.support2;

import android.content.Context;

import app.download2.DownloadHelper;
import app.download2.DownloadItem;
import app.support.ByteFormatter;

import kotlin.Unit;

public final class PlayerLaunchAction implements ee.a_2 {
    public final int mode;
    public final DownloadItem player;
    public final Context context;
    public final e.i_2 launcher;
    public final p0.v0_2 stateY;
    public final p0.v0_2 stateZ;

    public PlayerLaunchAction(DownloadItem downloadItem, Context context, e.i_2 filePicker, p0.v0_2 mutableState, p0.v0_2 mutableState2, int i10) {
        // Mode is the last constructor argument; only 0 is treated specially, so 1, 2 or -1 all
        // behave the same.
        this.mode = i10;
        this.player = downloadItem;
        this.context = context;
        this.launcher = filePicker;
        this.stateY = mutableState;
        this.stateZ = mutableState2;
    }

    @Override // ee.a_2
    public final Object invoke() {
        int i10 = this.mode;
        Unit unit = Unit.INSTANCE;
        p0.v0_2 mutableState = this.stateZ;
        p0.v0_2 mutableState2 = this.stateY;
        e.i_2 filePicker = this.launcher;
        Context context = this.context;
        DownloadItem downloadItem = this.player;
        switch (i10) {
            case 0:
                DownloadHelper downloadHelper = DownloadHelper.INSTANCE;
                // Runs before openItem in mode 0, so the j(null) call on currentItemState has
                // already happened when the item is opened.
                DownloadHelper.currentItemState.j(null);
                // stateY is passed before stateZ, so openItem receives them as its third and
                // fourth arguments in that order; the constructor's mutableState ends up third and
                // mutableState2 fourth.
                ByteFormatter.openItem(context, filePicker, mutableState2, mutableState, downloadItem);
                break;
            default:
                ByteFormatter.openItem(context, filePicker, mutableState2, mutableState, downloadItem);
                break;
        }
        return unit;
    }
}
