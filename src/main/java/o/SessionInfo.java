/*
 * Records a session id taken from the connection's session, plus a timestamp set at construction
 * from the length of an ArrayResult that Connection.dispatch returns.
 */
package o;

final class SessionInfo {
    final java.lang.String sessionId;
    long timestamp;

    SessionInfo(Connection connection, DefaultSettings defaultSettings) {
        this(connection, connection.getSession().getId());
    }

    private SessionInfo(Connection connection, java.lang.String sessionId) {
        this.sessionId = sessionId;
        this.timestamp = ((ArrayResult) Connection.dispatch(new Object[] { connection }, 1587828201, -1587828200, System.identityHashCode(connection))).length();
    }
}
