/*
 * Looks up services by ServiceKey, as a lazy handle, as a provider, as a direct instance or as the
 * set of all bindings. Each Class overload wraps the type in a key qualified with
 * ServiceKey.Default, and getInstance asks the provider for its value.
 */
package o;

import java.util.Set;

public interface ServiceLocator {
   <T> LazyService<T> getLazy(ServiceKey<T> key);

   default <T> LazyService<T> getLazy(Class<T> type) {
      return this.getLazy(new ServiceKey<>(ServiceKey.Default.class, type));
   }

   <T> ServiceProvider<T> getProvider(ServiceKey<T> key);

   default <T> ServiceProvider<T> getProvider(Class<T> type) {
      return this.getProvider(new ServiceKey<>(ServiceKey.Default.class, type));
   }

   default <T> T getInstance(ServiceKey<T> key) {
      ServiceProvider provider = this.getProvider(key);
      // A key with no provider gives null rather than an exception.
      return provider == null ? null : (T) provider.get();
   }

   default <T> T getInstance(Class<T> type) {
      return this.getInstance(new ServiceKey<>(ServiceKey.Default.class, type));
   }

   <T> ServiceProvider<Set<T>> getAllProvider(ServiceKey<T> key);

   default <T> Set<T> getAllInstances(ServiceKey<T> key) {
      return (Set)this.getAllProvider(key).get();
   }

   default <T> Set<T> getAllInstances(Class<T> type) {
      return this.getAllInstances(new ServiceKey<>(ServiceKey.Default.class, type));
   }
}
