/*
 * Zero-argument callback that passes a value to a one-argument callback, sometimes resetting the
 * loaded state afterwards. Ids 0, 1, 2 and 5 read loaded as a String and pass it on; id 0 first
 * applies me.p_2.X0 and toString. Ids 3 and 4 pass the fixed strings member and admin, then set
 * loaded to FALSE. Any other id passes an empty string and resets loaded through
 * FormReset.setBooleanState.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support.FormReset;
import kotlin.Unit;

public final class ValueSetterAction implements ee.a_2 {
    public final int classId;
    public final p0.v0_2 loaded;
    public final ee.c_2 callback;

    /**
     * Defaults classId to 0, the branch that passes the processed text.
     */
    public ValueSetterAction(ee.c_2 callback, p0.v0_2 loaded) {
        this.classId = 0;
        this.loaded = loaded;
        this.callback = callback;
    }

    public ValueSetterAction(ee.c_2 callback, p0.v0_2 loaded, int classId) {
        this.classId = classId;
        this.callback = callback;
        this.loaded = loaded;
    }

    /** The form SupportPanelContent calls: a plain function and the field's own state. */
    @SuppressWarnings("unchecked")
    public ValueSetterAction(kotlin.jvm.functions.Function1<Object, Unit> callback, androidx.compose.runtime.MutableState<?> loaded, int classId) {
        // Adapts a Kotlin Function1 to ee.c_2 and wraps the state in a new p0.v0_2, using an
        // unchecked cast to MutableState<Object>.
        this(new ee.c_2() {
            @Override
            public Object invoke(Object value) {
                return callback.invoke(value);
            }
        }, new p0.v0_2((androidx.compose.runtime.MutableState<Object>) loaded), classId);
    }

    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                {
                    // loaded must hold a String here; me.p_2.X0 is applied to it before the
                    // callback sees the value.
                    String trimmed = me.p_2.X0((String) loaded.getValue()).toString();
                    callback.invoke(trimmed);
                    break;
                }
            case 1:
                {
                    String value = (String) loaded.getValue();
                    callback.invoke(value);
                    break;
                }
            case 2:
                {
                    String value = (String) loaded.getValue();
                    callback.invoke(value);
                    break;
                }
            case 3:
                {
                    // The callback runs before the state is reset, so if it reads loaded it still
                    // sees the old value.
                    callback.invoke("member");
                    Boolean b = Boolean.FALSE;
                    loaded.setValue(b);
                    break;
                }
            case 4:
                {
                    callback.invoke("admin");
                    Boolean b = Boolean.FALSE;
                    loaded.setValue(b);
                    break;
                }
            case 5:
                {
                    String value = (String) loaded.getValue();
                    callback.invoke(value);
                    break;
                }
            default:
                {
                    callback.invoke("");
                    FormReset.setBooleanState(loaded, false);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
