package o;

/**
 * Generic contract for dispatching an event together with its arguments, and for cancelling an
 * event.
 */
public interface EventDispatcher<T> {
  void dispatch(Event<T> event, Args args);

  void cancel(Event<T> event);
}
