/*
 * Continuation-style contract that exposes a CallContext and resumes with a result object.
 */
package o;

public interface UnknownServiceException<T> {
    CallContext getContext();

    void resumeWith(Object obj);
}
