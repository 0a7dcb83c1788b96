/*
 * Base for command handlers whose subclasses implement dispatchDisplayHint; cancel never returns
 * normally and chooses its exception by whether supportedCommands holds the value derived from the
 * command name.
 */
package o;

import java.util.List;

public abstract class isMeasurementUpToDate {
    final List supportedCommands = new java.util.ArrayList<>();

    protected isMeasurementUpToDate() {
    }

    public abstract setSubtitleTextColor dispatchDisplayHint(String str, setTitleOptional titleOptional, List list);

    final setSubtitleTextColor cancel(String str) {
        String str2 = "Command not implemented: ";
        if (this.supportedCommands.contains(addEncoded.isWrapperType(str))) {
            // A listed command gets a message that names it.
            throw new UnsupportedOperationException(String.valueOf(str).length() != 0 ? str2.concat(String.valueOf(str)) : new String(str2));
        }
        throw new IllegalArgumentException("Command not supported");
    }
}
