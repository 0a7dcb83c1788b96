/*
 * Builds a message by putting arguments in place of %s placeholders in a template, without failing
 * on an argument whose toString throws. Arguments are first converted to strings in place, which
 * overwrites the caller's array. A throwing toString is logged and replaced by a description of
 * the object and the exception.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.CheckForNull;

public final class LenientFormatter {
    // Replaces each "%s" in the template with the next argument; arguments left over are appended in square brackets
    public static java.lang.String format(@CheckForNull java.lang.String template, @CheckForNull Object ... args) {
        int argCount = args.length;
        for (int i = 0; i < argCount; ++i) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                }
                catch (Exception exception) {
                    // The replacement names the class, the identity hash in hex, and the exception
                    // type.
                    java.lang.String objectId = arg.getClass().getName() + "@" + java.lang.Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectId), exception);
                    arg = "<" + objectId + " threw " + exception.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }
        java.lang.StringBuilder builder = new java.lang.StringBuilder(template.length() + 16 * argCount);
        int start = 0;
        int n = 0;
        while (n < args.length) {
            int placeholder = template.indexOf("%s", start);
            // When placeholders run out before the arguments, the loop stops early and the
            // remaining arguments are appended after the template. Example: format("a %s b", 1, 2)
            // gives "a 1 b [2]", while extra %s with no arguments left stay in the text.
            if (placeholder == -1) break;
            builder.append(template, start, placeholder);
            builder.append(args[n]);
            start = placeholder + 2;
            ++n;
        }
        builder.append(template, start, template.length());
        if (n < args.length) {
            builder.append(" [");
            builder.append(args[n]);
            int rest = n + 1;
            while (rest < args.length) {
                builder.append(", ");
                builder.append(args[rest]);
                ++rest;
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
