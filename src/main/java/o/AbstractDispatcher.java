/*
 * Declares the abstract steps subclasses supply: dispatching an object, checking a DispatchPolicy,
 * and creating a DispatchResult.
 */
package o;

abstract class AbstractDispatcher {
    abstract void dispatch(Object obj);

    abstract boolean canHandle(DispatchPolicy policy);

    abstract DispatchResult newInstance(Object obj);
}
