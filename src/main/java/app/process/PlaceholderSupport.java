package app.process;

import java.util.regex.Pattern;

/**
 * The pattern matches ${...} non-greedily, and groupIndex is always 0.
 */
public abstract class PlaceholderSupport {
    public static final int groupIndex;

    static {
        groupIndex = 0;
        // The compiled pattern is not kept.
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
