/*
 * Script object whose only method, getValue, is backed by the given remote-config source; calling
 * the object itself does nothing and returns UNDEFINED.
 */
package app;

import java.util.List;

public final class RemoteConfigCommand extends ScriptObject {
    private final RemoteConfigSource remoteConfig;

    public RemoteConfigCommand(java.lang.String name, RemoteConfigSource remoteConfig) {
        super("internal.remoteConfig");
        this.remoteConfig = remoteConfig;
        this.methods.put("getValue", new GetValueFunction(this, "getValue", remoteConfig));
    }

    @Override // app.ScriptObject
    public final ScriptValue call(ScriptContext context, List list) {
        return UNDEFINED;
    }
}
