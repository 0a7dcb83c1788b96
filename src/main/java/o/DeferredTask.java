/*
 * Queued task that, when executed, passes its stored status result to the stored session's
 * listener through HttpException.notifyListener.
 */
package o;

final class DeferredTask extends QueuedTask {

  final Session session;
  final StatusResult result;

  DeferredTask(Session info, AndroidSocketAdapterCompanion companion,
      StatusResult micros) {
    super(companion);

    session = info;
    result = micros;
  }

  @Override public final void execute() {
	  HttpException.notifyListener(session.listener, result);
  }
}
