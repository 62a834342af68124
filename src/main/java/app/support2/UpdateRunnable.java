/*
 * run passes enabled to the onChanged callback, then stores it in FlagStates.enabledState. When
 * increment is set, it also adds one to FlagStates.countState, so 2 becomes 3.
 */
package app.support2;

import ee.c_2;
import p0.c1_2;

public final class UpdateRunnable implements Runnable {

        public final c_2 onChanged;

        public final boolean enabled;

        public final boolean increment;

        public UpdateRunnable(c_2 onChanged, boolean enabled, boolean increment) {
            this.onChanged = onChanged;
            this.enabled = enabled;
            this.increment = increment;
        }

        @Override
        public final void run() {
            boolean enabled = this.enabled;
            Boolean boxed=enabled;
            this.onChanged.invoke(boxed);
            FlagStates.enabledState.setValue(enabled);
            if (this.increment) {
                c1_2 counter = FlagStates.countState;

                // countState must hold a Number; a null value throws before the increment.
                int current=((Number) counter.getValue()).intValue();
                counter.setValue(current+1);
            }
        }
    }
