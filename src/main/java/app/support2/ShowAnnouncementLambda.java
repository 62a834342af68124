/*
 * Wraps one of two FormReset entry points behind a single two-argument invoke. The constructor
 * captures the announcement title, message, targets data, two target sets and four callbacks, and
 * each call forwards all of them unchanged with the composer and p0.d_2.c0(1769473).
 */
package app.support2;

import app.announcements.FormReset;
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData;
import java.util.Set;
import kotlin.Unit;

public final class ShowAnnouncementLambda implements ee.e_2 {
    public final int branch;
    public final String title;
    public final ee.c_2 onDismiss;
    public final KingAnnouncementTargetsData announcementData;
    public final Set targetsA;
    public final Set targetsB;
    public final ee.c_2 onConfirm;
    public final ee.c_2 onCancel;
    public final String message;
    public final ee.c_2 onAction;

    /**
     * unusedGroupId is dropped. Every argument is stored as given, with no null checks or copying
     * of the two sets.
     */
    public ShowAnnouncementLambda(String title, ee.c_2 onDismiss,
                           KingAnnouncementTargetsData announcementData, Set targetsA,
                           Set targetsB, ee.c_2 onConfirm,
                           ee.c_2 onCancel, String message,
                           ee.c_2 onAction, int unusedGroupId, int branch) {
        this.branch = branch;
        this.title = title;
        this.onDismiss = onDismiss;
        this.announcementData = announcementData;
        this.targetsA = targetsA;
        this.targetsB = targetsB;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.message = message;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Branch 0 calls FormReset.render, and every other value, negative or above 0, calls
        // FormReset.display with the same arguments.
        switch (this.branch) {
            case 0: {
                p0.q_2 c = (p0.q_2) composer;
                // Both branches compute the same value from one fixed constant. Changing it in one
                // case only would make the two entry points differ.
                int c2 = p0.d_2.c0(1769473);
                FormReset.render(this.title, this.onDismiss, this.announcementData,
                        this.targetsA, this.targetsB, this.onConfirm,
                        this.onCancel, this.message, this.onAction, c, c2);
                break;
            }
            default: {
                p0.q_2 c = (p0.q_2) composer;
                int c2 = p0.d_2.c0(1769473);
                FormReset.display(this.title, this.onDismiss, this.announcementData,
                        this.targetsA, this.targetsB, this.onConfirm,
                        this.onCancel, this.message, this.onAction, c, c2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
