package o;

/**
 * Scheduled task that disconnects an idle service client, logging the inactivity.
 */
final class InactivityDisconnect extends ScheduledTask {
   final ServiceClient client;

   InactivityDisconnect(ServiceClient client, ServiceHost host) {
      super(host);
      this.client = client;
   }

   @Override
   public final void execute() {
      ServiceClient client = this.client;
      client.checkOnWorkerThread();
      // An already disconnected client is left alone, so a late run does nothing.
      if (client.isConnected()) {
         client.host.getLogger().verbose().log("Inactivity, disconnecting from the service");
         client.disconnect();
      }
   }
}
