package text;

/** Stand-in for a library's string helper. */
public final class Strings {
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }
}
