/*
 * Log condition that holds only when the companion's logging switch is on and Android allows debug
 * logging for the logger's tag.
 */
package o;

import android.util.Log;

final class LogEnabledCheck implements LogCondition {
    final LogSettings companion;

    @Override
    public final boolean isEnabled() {
        // Level 3 is Log.DEBUG.
        if (!companion.isLoggingEnabled() || !Log.isLoggable(companion.getLogger().getTag(), 3)) {
            return false;
        }

        return true;
    }

    LogEnabledCheck(LogCheckSource source, LogSettings companion) {
        this.companion = companion;
    }
}
