/*
 * Orders MovieBoxResource objects by whether their resolution equals a fixed target, giving a flag
 * of 1 for a match and 0 otherwise.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.Comparator;

public final class ExactMatchComparator implements Comparator {
    public final int target;

    public ExactMatchComparator(int target) {
        this.target = target;
    }

    // resources whose resolution equals the target come first
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer zero = 0;
        Integer one = 1;
        // Both arguments are cast to MovieBoxResource without a check, so any other type throws
        // ClassCastException.
        int resolution = ((MovieBoxResource) obj2).getResolution();
        int target = this.target;
        return jf.l_2.z(resolution == target ? one : zero, ((MovieBoxResource) obj).getResolution() == target ? one : zero);
    }
}
