/*
 * Creates one shared ExecutorService through ExecutorFactory when the class loads, and returns
 * that same instance on every getExecutor call.
 */
package o;

import java.util.concurrent.ExecutorService;

public final class GacExecutor {

    private static final ExecutorService EXECUTOR = ExecutorFactory.getInstance().newExecutor(2,
            new FixedNameThreadFactory("GAC_Executor"), 2);

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
