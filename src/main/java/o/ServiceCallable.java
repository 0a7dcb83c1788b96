/*
 * Callable that, when run, first calls cancel on the service looked up from its owner, then calls
 * cancel on that service's API with the three stored strings and returns the API's result.
 */
package o;

import java.util.concurrent.Callable;

final class ServiceCallable implements Callable {
    final java.lang.String firstArg;
    final java.lang.String secondArg;
    final java.lang.String thirdArg;
    final ServiceHost owner;

    @Override
    public final Object call() throws Exception
    {
        ServiceHost.getService(owner).cancel();
        return ServiceHost.getService(owner).getApi().cancel(firstArg, secondArg, thirdArg);
    }

    ServiceCallable(ServiceHost owner, java.lang.String firstArg, java.lang.String secondArg, java.lang.String thirdArg)
    {
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
}
