// Stand-in for Kawa 1's gnu.kawa.functions.Format: the ~A directive of format.
package gnu.kawa.functions;

public class Format {
    public static String formatToString(int flags, Object... formatAndArgs) {
        String format = String.valueOf(formatAndArgs[0]);
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // Only ~A is handled; Kawa's format also interprets ~S and ~%.
            if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A') {
                out.append(next < formatAndArgs.length ? formatAndArgs[next++] : "");
                i++;
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
