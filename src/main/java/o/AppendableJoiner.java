/*
 * Appends one value to an Appendable, choosing how from the value's runtime type unless a
 * transform is supplied.
 */
package o;

import java.io.IOException;

public class AppendableJoiner {

    /**
     * Appends a single element, passing it through transform when one is given.
     */
    public static final <T> void joinTo(Appendable insertInto, T value, setCallTimeoutokhttp<? super T, ? extends CharSequence> transform) throws IOException {
        MatchConfig.getDrawableState(insertInto, "");
        // A supplied transform takes precedence over every type check; otherwise null and
        // CharSequence values go in directly, a Character as one char, and anything else as
        // String.valueOf text.
        if(transform != null) {
            insertInto.append(transform.invoke(value));
        } else if(value == null || value instanceof CharSequence) {
            insertInto.append((CharSequence)value);
        } else if(value instanceof java.lang.Character) {
            insertInto.append(((java.lang.Character)value).charValue());
        } else {
            insertInto.append((CharSequence)java.lang.String.valueOf(value));
        }

    }
}
