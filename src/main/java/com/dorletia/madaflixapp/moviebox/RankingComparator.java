/*
 * Chains tie-breakers over MovieBoxResource objects: each instance first asks its base comparator
 * and applies its own rule only when the base returns 0. For classId 0 it wraps a SortComparator2
 * and breaks ties by distance from the target resolution. For classId 1 it wraps an
 * ExactMatchComparator and breaks ties by whether the season equals the target. For any other id
 * it wraps another RankingComparator and breaks ties by whether the episode equals the target.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.Comparator;

public final class RankingComparator implements Comparator {
    public final int classId;
    public final Comparator base;
    public final int target;

    public RankingComparator(Comparator base, int target, int classId) {
        this.classId = classId;
        this.base = base;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                {
                    // The base must be a SortComparator2 for this id; any other base throws
                    // ClassCastException.
                    int compare = ((SortComparator2) base).compare(obj, obj2);
                    if (compare == 0) {
                        // a missing resolution counts as the target itself
                        int resolution = ((MovieBoxResource) obj).resolution;
                        Integer firstResolution = resolution;
                        Integer secondResolution = null;
                        // Zero or negative resolution is treated as missing. Example: with target
                        // 720, resolutions 0 and 1080 give distances 0 and 360.
                        if (resolution <= 0) {
                            firstResolution = null;
                        }
                        int target = this.target;
                        Integer firstDistance = Math.abs((firstResolution != null ? firstResolution.intValue() : target) - target);
                        int otherResolution = ((MovieBoxResource) obj2).resolution;
                        Integer boxedOther = otherResolution;
                        if (otherResolution > 0) {
                            secondResolution = boxedOther;
                        }
                        compare = jf.l_2.z(firstDistance, Math.abs((secondResolution != null ? secondResolution.intValue() : target) - target));
                    }
                    return compare;
                }
            case 1:
                {
                    Integer zero = 0;
                    Integer one = 1;
                    int compare = ((ExactMatchComparator) base).compare(obj, obj2);
                    if (compare == 0) {
                        MovieBoxResource right = (MovieBoxResource) obj2;
                        int target = this.target;
                        // A target of 0 or less turns the season check off: both flags are 0, so a
                        // tie in the base stays at 0.
                        Integer rightMatch = target > 0 && right.season == target ? one : zero;
                        MovieBoxResource left = (MovieBoxResource) obj;
                        compare = jf.l_2.z(rightMatch, target > 0 && left.season == target ? one : zero);
                    }
                    return compare;
                }
            default:
                {
                    Integer zero = 0;
                    Integer one = 1;
                    int compare = ((RankingComparator) base).compare(obj, obj2);
                    if (compare == 0) {
                        MovieBoxResource right = (MovieBoxResource) obj2;
                        int target = this.target;
                        // The same rule applies to episodes; as with the season flags, obj2's flag
                        // is passed first.
                        Integer rightMatch = target > 0 && right.episode == target ? one : zero;
                        MovieBoxResource left = (MovieBoxResource) obj;
                        compare = jf.l_2.z(rightMatch, target > 0 && left.episode == target ? one : zero);
                    }
                    return compare;
                }
        }
    }
}
