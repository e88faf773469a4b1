/*
 * Two static joiners: concatThree glues three strings, and appendTwo adds a value and an end to a
 * caller's builder and returns its whole text.
 */
package text;

/**
 * Joins texts from parts.
 */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwo(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }
}
