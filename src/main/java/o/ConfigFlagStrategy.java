/*
 * FlagStrategy that returns configuration values unchanged; its constructor forwards the builder
 * and both strings but always passes true and null to the parent.
 */
package o;

import javax.annotation.Nullable;

final class ConfigFlagStrategy extends FlagStrategy {

    ConfigFlagStrategy(FlagsBuilder flagsBuilder, String str, String str2, boolean z) {
        super(flagsBuilder, str, str2, true, null);
    }

    @Override
    @Nullable
    final Object parseConfigurationValue(Object obj) {
        return obj;
    }
}
