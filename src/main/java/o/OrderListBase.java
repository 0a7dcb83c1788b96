/*
 * Abstract base that gives subclasses the SharedState instance through the info field.
 */
package o;

public abstract class OrderListBase extends BaseComponent {

    protected final SharedState info = SharedState.getInstance();

}
