/*
 * A singleton ValueFactory whose create returns whatever DefaultWorkerStrategy.create produces;
 * the config it reads does not affect the result.
 */
package o;

public final class ResultProvider implements ValueFactory {
    public static final ResultProvider INSTANCE = new ResultProvider();

    @Override
    public final Object create() {
        WorkerConfig config = WorkerSettings.config;
        return DefaultWorkerStrategy.create();
    }

    private ResultProvider() {
    }
}
