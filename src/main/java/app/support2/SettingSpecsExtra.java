/*
 * Holds one extra shared x0.a_2, built from FieldKind.extraSpec01Content with false and a fixed
 * number.
 */
package app.support2;

public abstract class SettingSpecsExtra {
    public static final x0.a_2 spec01 = new x0.a_2(FieldKind.extraSpec01Content, false, -1845982620);
}
