/*
 * Prepares the session's connection, connects using the store's current id, and then requests the
 * next entry for that same id.
 */
package o;

final class SessionStep extends BaseStep {
  final Session session;

  SessionStep(Session session, Layer layerProperties) {
    super(layerProperties);
    this.session = session;
  }

  @Override
  public final void execute() {
    final Session session = this.session;

    session.connection.prepare();
    session.connect(false, false, session.connection.store.current().getId());
    session.connection.store.getNext().request(session.connection.store.current().getId());
  }
}
