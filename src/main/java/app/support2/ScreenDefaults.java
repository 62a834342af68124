/*
 * Declares an abstract class with no members.
 */
package app.support2;

public abstract class ScreenDefaults {
}
