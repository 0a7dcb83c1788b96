/*
 * Holds two shared executors built once at class load: a public UI executor and a package-private
 * background executor.
 */
package o;

import java.util.concurrent.Executor;

public final class AppExecutors {

	public static final Executor UI_EXECUTOR = new UiExecutor();
	static final Executor BACKGROUND_EXECUTOR = new BackgroundExecutor();

}
