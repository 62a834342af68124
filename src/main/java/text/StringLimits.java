package text;

public final class StringLimits {
    private StringLimits() {}

    /** [text] trimmed and cut to [max] characters. */
    public static String truncate(int max, String text) {
        if (text == null) return null;
        String trimmed = text.trim();
        return trimmed.length() > max ? trimmed.substring(0, max) : trimmed;
    }
}
