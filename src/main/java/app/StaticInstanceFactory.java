/*
 * Factory whose create ignores the chain and returns ProtocolSupport.access$1000().
 */
package app;

public final class StaticInstanceFactory implements InstanceFactory {
    @Override
    public final Object create(InvocationChain chain) throws Exception {
        return ProtocolSupport.access$1000();
    }
}
