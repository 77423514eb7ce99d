/*
 * Builds transport backends from other providers, and the selector set by the constructor picks
 * the recipe. The first constructor (selector 0) yields a CctTransportBackend from a context, a
 * persistence store and a backend config. The second constructor (selector 1) yields an
 * ExecutorTransportBackend that wraps the CctTransportBackend from a nested provider, along with
 * an executor, a store and a guard.
 */
package app.backend;

import android.content.Context;

import transport.TransportPriority;

import app.billing.BackendConfig;
import app.billing.CctTransportBackend;
import app.billing.ExecutorTransportBackend;

import persistence.PersistenceStore;

import synchronization.Guard;

import time.Clock;
import time.ClockProviders;

import inject.Provider;

import java.util.concurrent.Executor;

public final class ServiceProvider implements Provider {
    public final Provider contextProvider;
    public final Provider configProvider;
    public final Provider factoryProvider;
    public final Provider lockProvider;
    // Chooses which binding get() builds
    public final int selector;


    public ServiceProvider(InstanceProvider context, Provider config, InstanceProvider factory) {
        this.selector=0;

        TransportPriority priority=ClockProviders.DEFAULT;
        this.contextProvider = context;
        this.configProvider = config;
        this.factoryProvider = factory;
        // Assigning a TransportPriority to a Provider field means that type is itself a Provider;
        // get() casts its result to Clock.
        this.lockProvider = priority;
    }

    public ServiceProvider(Provider executor, Provider storage,
                           ServiceProvider backend, Provider guard) {
        this.selector=1;

        this.contextProvider = executor;
        this.configProvider = storage;
        // get() casts this provider's result to CctTransportBackend, so it must yield one, as a
        // selector-0 ServiceProvider does.
        this.factoryProvider = backend;
        this.lockProvider = guard;
    }

    @Override
    public final Object get() {
        // Only 0 and 1 are ever assigned, and every non-zero value takes the default branch.
        switch(this.selector){
            case 0: {
                // Each get() queries all four inner providers again and constructs a new backend,
                // and a wrong type from any of them fails its cast with ClassCastException.
                Context context = (Context) this.contextProvider.get();
                PersistenceStore persistenceStore = (PersistenceStore) this.configProvider.get();
                BackendConfig backendConfig = (BackendConfig) this.factoryProvider.get();
                Clock clock = (Clock) this.lockProvider.get();
                return new CctTransportBackend(context, persistenceStore, backendConfig);
            }
            default: {
                Executor executor = (Executor)this.contextProvider.get();
                PersistenceStore persistenceStore = (PersistenceStore)this.configProvider.get();
                CctTransportBackend cctTransportBackend = (CctTransportBackend)this.factoryProvider.get();
                Guard guard = (Guard) this.lockProvider.get();
                return new ExecutorTransportBackend(executor, persistenceStore, cctTransportBackend, guard);
            }
        }
    }
}
