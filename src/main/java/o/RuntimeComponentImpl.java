/*
 * Builds the event transport runtime by hand from a single Context. The constructor creates a
 * graph of providers in which each factory receives providers assigned on earlier lines, so those
 * lines must stay in dependency order or a factory would receive null. The two accessors fetch the
 * transport runner and the event repository from that graph. Builder holds the Context until build
 * creates the component.
 */
package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

import java.util.concurrent.Executor;

final class RuntimeComponentImpl extends RuntimeComponent {
    private InstanceProvider<Executor> executorProvider;
    private InstanceProvider<Context> contextProvider;
    private InstanceProvider<SqlEventRepository> eventRepositoryProvider;
    private InstanceProvider<EventUploader> uploaderProvider;
    private InstanceProvider<PendingWorkInitializer> pendingWorkInitializerProvider;
    /**
     * These raw-typed providers declare no element type here.
     */
    private InstanceProvider creationContextProvider;
    private InstanceProvider backendRegistryProvider;
    private InstanceProvider<UploadJobScheduler> uploadJobSchedulerProvider;
    private InstanceProvider<TransportRunner> transportRunnerProvider;
    private InstanceProvider<EventDispatchScheduler> eventDispatchSchedulerProvider;
    private InstanceProvider databaseHelperProvider;
    private InstanceProvider<SchedulerConfig> schedulerConfigProvider;
    private InstanceProvider<java.lang.String> packageNameProvider;

    private RuntimeComponentImpl(Context context) {
        ExecutorFactory executorFactory = ExecutorFactory.Holder.INSTANCE;
        // Only the executor, backend registry, package name, event repository and transport runner
        // are wrapped in CachingProvider; the other factories serve directly as providers.
        this.executorProvider = new CachingProvider<>(executorFactory);
        // The null check runs after the executor provider is built but before anything that uses
        // the Context. A null Context thus fails with NullPointerException.
        if (context == null) {
            throw new java.lang.NullPointerException("instance cannot be null");
        }
        this.contextProvider = new FixedInstanceProvider<>(context);
        // The creation context combines the Context provider with the two clock factory
        // singletons.
        this.creationContextProvider = new CreationContextFactory(contextProvider,
                EventClockFactory.Holder.INSTANCE, UptimeClockFactory.Holder.INSTANCE);
        BackendRegistryFactory backendRegistryFactory = new BackendRegistryFactory(contextProvider, creationContextProvider);
        this.backendRegistryProvider = new CachingProvider<>(backendRegistryFactory);
        this.databaseHelperProvider = new DatabaseHelperFactory(contextProvider,
                SchemaVersionFactory.Holder.INSTANCE, DatabaseNameFactory.Holder.INSTANCE);
        PackageNameFactory packageNameFactory = new PackageNameFactory(contextProvider);
        this.packageNameProvider = new CachingProvider<>(packageNameFactory);
        EventRepositoryFactory eventRepositoryFactory = new EventRepositoryFactory(EventClockFactory.Holder.INSTANCE,
                UptimeClockFactory.Holder.INSTANCE, StoreConfigFactory.Holder.INSTANCE, this.databaseHelperProvider,
                this.packageNameProvider);
        this.eventRepositoryProvider = new CachingProvider<>(eventRepositoryFactory);
        this.schedulerConfigProvider = new SchedulerConfigFactory(EventClockFactory.Holder.INSTANCE);
        this.uploadJobSchedulerProvider = new UploadJobSchedulerFactory(contextProvider,
                (InstanceProvider) this.eventRepositoryProvider, this.schedulerConfigProvider,
                UptimeClockFactory.Holder.INSTANCE);
        InstanceProvider repositoryProvider = this.eventRepositoryProvider;
        // The same repository provider fills two parameters here, so both roles are served by one
        // repository instance source.
        this.eventDispatchSchedulerProvider = new EventDispatchSchedulerFactory(this.executorProvider,
                this.backendRegistryProvider, this.uploadJobSchedulerProvider, repositoryProvider, repositoryProvider);
        InstanceProvider uploaderRepositoryProvider = this.eventRepositoryProvider;
        // The event repository provider fills three of this factory's parameters: two through
        // uploaderRepositoryProvider and one through the cast field.
        this.uploaderProvider = new EventUploaderFactory(contextProvider, this.backendRegistryProvider,
                uploaderRepositoryProvider, this.uploadJobSchedulerProvider, this.executorProvider,
                uploaderRepositoryProvider, EventClockFactory.Holder.INSTANCE, UptimeClockFactory.Holder.INSTANCE,
                (InstanceProvider) this.eventRepositoryProvider);
        InstanceProvider initializerRepositoryProvider = this.eventRepositoryProvider;
        this.pendingWorkInitializerProvider = new PendingWorkInitializerFactory(this.executorProvider,
                initializerRepositoryProvider, this.uploadJobSchedulerProvider, initializerRepositoryProvider);
        // The transport runner is built last because it needs the dispatch scheduler, uploader and
        // pending-work initializer providers.
        TransportRunnerFactory transportRunnerFactory = new TransportRunnerFactory(EventClockFactory.Holder.INSTANCE,
                UptimeClockFactory.Holder.INSTANCE, (InstanceProvider) this.eventDispatchSchedulerProvider,
                this.uploaderProvider, this.pendingWorkInitializerProvider);
        this.transportRunnerProvider = new CachingProvider<>(transportRunnerFactory);
    }

    @Override
    final TransportRunner getTransportRunner() {
        // Delegates to the provider's get on each call.
        return transportRunnerProvider.get();
    }

    @Override
    final EventRepository getEventRepository() {
        return eventRepositoryProvider.get();
    }

    /**
     * The byte argument is ignored; this constructor only delegates so Builder can create the
     * component.
     */
    RuntimeComponentImpl(Context context, byte b) {
        this(context);
    }

    static final class Builder implements RuntimeComponent.Builder {
        private Context context;

        private Builder() {
        }

        Builder(byte b) {
            this();
        }

        @Override
        public final RuntimeComponent build() {
            // Throws IllegalStateException naming the Context class when setContext was never
            // called or was given null.
            if (context != null) {
                return new RuntimeComponentImpl(context, (byte) 0);
            }
            throw new IllegalStateException(new java.lang.StringBuilder().append(Context.class.getCanonicalName()).append(" must be set").toString());
        }

        @Override
        public final RuntimeComponent.Builder setContext(Context context) {
            // Returns this for chaining; a later call replaces the Context from an earlier one.
            this.context = context;
            return this;
        }
    }
}
