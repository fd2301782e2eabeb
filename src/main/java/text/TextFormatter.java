/*
 * Static helpers that join two values into a String, either by plain concatenation or by appending
 * them to a caller-supplied StringBuilder, which keeps the appended text.
 */
package text;

/**
 * String building helpers for the concatenations in GaloisField and TaskRunnable.
 */
public final class TextFormatter {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String appendTo(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendIntAndChar(StringBuilder builder, int value, char last) {
        return builder.append(value).append(last).toString();
    }
}
