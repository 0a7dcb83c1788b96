/*
 * Command namespace named internal.logger that builds a small tree of log commands over one
 * LogSink: log at the top level, plus log under the silent and unmonitored sub-namespaces, each
 * with a different flag pair. Invoking the namespace itself returns CommandResult.NONE, and the
 * commands reach the sink through getRadius.
 */
package o;

import java.util.List;

public final class InternalLogger extends CommandNamespace
{
    private final LogSink radius;
    
    public InternalLogger(final LogSink radius) {
        super("internal.logger");
        this.radius = radius;
        this.commands.put("log", new LogCommand(this, false, true));
        this.commands.put("silent", new SilentNamespace(this, "silent"));
        ((CommandNamespace)this.commands.get("silent")).register("log", new LogCommand(this, true, true));
        this.commands.put("unmonitored", new UnmonitoredNamespace(this, "unmonitored"));
        ((CommandNamespace)this.commands.get("unmonitored")).register("log", new LogCommand(this, false, false));
    }
    
    @Override
    public final CommandResult invoke(final CommandContext context, final List list) {
        return CommandResult.NONE;
    }
    
    static LogSink getRadius(final InternalLogger logger) {
        return logger.radius;
    }
}
