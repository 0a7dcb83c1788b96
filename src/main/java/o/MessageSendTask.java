/*
 * Queued task that, when executed, gives its listener a new StatusResult built from 16 and null.
 */
package o;

final class MessageSendTask extends QueuedTask {
  final ResultSource.Listener hint;

  MessageSendTask(Session info, AndroidSocketAdapterCompanion companion,
      ResultSource.Listener listener) {
    super(companion);

    hint = listener;
  }

  @Override public final void execute() {
    hint.onResult(new StatusResult(16, null));
  }
}
