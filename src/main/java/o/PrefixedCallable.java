/*
 * Defers a three-string call to CallableOwner's service. When run, it first calls prepare on the
 * service, then passes the strings in constructor order to the service's handler and returns the
 * handler's result.
 */
package o;

import java.util.concurrent.Callable;

final class PrefixedCallable implements Callable {

    final java.lang.String first;

    final java.lang.String second;

    final CallableOwner source;

    final java.lang.String third;

    @Override
    public final Object call()
        throws Exception
    {
        CallableOwner.getService(source).prepare();
        return CallableOwner.getService(source).getHandler().handle(first, second, third);
    }

    PrefixedCallable(CallableOwner owner, java.lang.String s, java.lang.String s1, java.lang.String s2)
    {
        source = owner;
        first = s;
        second = s1;
        third = s2;
    }
}
