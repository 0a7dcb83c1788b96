/*
 * Queued action that, when executed, hands its stored request data to its request handler through
 * RequestHandler.access$1000, with the action context going to the superclass.
 */
package o;

final class ActionRunner extends QueuedAction {
    final RequestHandler handler;
    final RequestData data;

    ActionRunner(WeakCallbackHolder holder, ActionContext context, RequestHandler handler, RequestData data) {
        super(context);
        this.handler = handler;
        this.data = data;
    }

    @Override
    public final void execute() {
        RequestHandler.access$1000(this.handler, this.data);
    }
}
