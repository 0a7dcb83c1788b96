/*
 * Runnable that sends a new HubMessage(4) to the receiver that ChannelHub.getReceiver returns for
 * the given hub.
 */
package o;

final class HubCancelTask implements Runnable {
    final ChannelHub hub;

    @Override
    public final void run() {
        ChannelHub.getReceiver(hub).send(new HubMessage(4));
    }

    HubCancelTask(ChannelHub hub) {
        this.hub = hub;
    }
}
