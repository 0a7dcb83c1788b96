/*
 * Builds threads with the JVM default thread factory and renames each one to the fixed name
 * "ScionFrontendApi", so every thread it creates carries the same name.
 */
package app;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

final class FrontendThreadFactory implements ThreadFactory {

    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    FrontendThreadFactory(ScionConfig carryConfig) {
    }

    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(runnable);
        newThread.setName("ScionFrontendApi");
        return newThread;
    }
}
