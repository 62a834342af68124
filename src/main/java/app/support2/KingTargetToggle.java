/*
 * A no-argument action that builds a LinkedHashSet from one of two stored id sets and one
 * KingTargetOption's id, then hands the result to the matching callback. isPrimary picks the pair:
 * primarySet goes with onPrimaryChange, and secondarySet goes with onSecondaryChange. addToSet
 * picks sd.f0_2.g0 when true and sd.f0_2.j0 when false. Each of these receives the chosen set and
 * option.getId().
 */
package app.support2;

import com.dorletia.madaflixapp.data.KingTargetOption;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class KingTargetToggle implements ee.a_2 {
    public final int mode;
    public final boolean isPrimary;
    public final ee.c_2 onPrimaryChange;
    public final boolean addToSet;
    public final Set primarySet;
    public final KingTargetOption option;
    public final ee.c_2 onSecondaryChange;
    public final Set secondarySet;

    public KingTargetToggle(boolean isPrimary, ee.c_2 onPrimaryChange, boolean addToSet, Set primarySet,
            KingTargetOption option, ee.c_2 onSecondaryChange, Set secondarySet, int mode) {
        this.mode = mode;
        this.isPrimary = isPrimary;
        this.onPrimaryChange = onPrimaryChange;
        this.addToSet = addToSet;
        this.primarySet = primarySet;
        this.option = option;
        this.onSecondaryChange = onSecondaryChange;
        this.secondarySet = secondarySet;
    }

    @Override
    public final Object invoke() {
        // The mode does not change the outcome. Case 0 and every other value run identical steps,
        // so any int gives the same behaviour.
        switch (mode) {
            case 0:
                if (isPrimary) {
                    Set set = primarySet;
                    // Example: with isPrimary and addToSet both true, primarySet and the option id
                    // go to sd.f0_2.g0, and its result goes to onPrimaryChange. secondarySet and
                    // onSecondaryChange are not touched. option must be non-null, because getId is
                    // called on every path.
                    LinkedHashSet updated = addToSet ? sd.f0_2.g0(set, option.getId()) : sd.f0_2.j0(set, option.getId());
                    onPrimaryChange.invoke(updated);
                } else {
                    Set set2 = secondarySet;
                    LinkedHashSet updated = addToSet ? sd.f0_2.g0(set2, option.getId()) : sd.f0_2.j0(set2, option.getId());
                    onSecondaryChange.invoke(updated);
                }
                return Unit.INSTANCE;
            default:
                if (isPrimary) {
                    Set set3 = primarySet;
                    LinkedHashSet updated = addToSet ? sd.f0_2.g0(set3, option.getId()) : sd.f0_2.j0(set3, option.getId());
                    onPrimaryChange.invoke(updated);
                } else {
                    Set set4 = secondarySet;
                    LinkedHashSet updated = addToSet ? sd.f0_2.g0(set4, option.getId()) : sd.f0_2.j0(set4, option.getId());
                    onSecondaryChange.invoke(updated);
                }
                return Unit.INSTANCE;
        }
    }
}
