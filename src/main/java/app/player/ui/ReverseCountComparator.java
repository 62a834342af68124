/*
 * Reverses the order that ContactIcons.compareNullable gives for VideoQualityOption heights by
 * passing the second item's height first.
 */
package app.player.ui;

import java.util.Comparator;

import app.support.ContactIcons;

public final class ReverseCountComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = ((VideoQualityOption) obj2).height;
        Integer num2 = ((VideoQualityOption) obj).height;
        return ContactIcons.compareNullable(num, num2);
    }
}
