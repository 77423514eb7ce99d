/*
 * Bundles the executor, encoding factory, CCT transport backend, persistence store and guard that
 * a backend runtime works with into public final fields, each set once by the constructor. The
 * field storage holds the EncodingFactory, and clock holds the PersistenceStore.
 */
package app.backend;

import transport.TransportRuntimeLog;

import encoding.EncodingFactory;

import app.billing.CctTransportBackend;

import persistence.PersistenceStore;

import synchronization.Guard;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class BackendRuntime implements BackendApi {
    /**
     * The logger is named after TransportRuntimeLog rather than this class, so its records go to
     * that shared logger.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportRuntimeLog.class.getName());
    public final Executor executor;
    public final EncodingFactory storage;
    public final CctTransportBackend backend;
    public final PersistenceStore clock;
    public final Guard guard;

    public BackendRuntime(Executor executor,
                          EncodingFactory encodingFactory,
                          CctTransportBackend cctTransportBackend,
                          PersistenceStore persistenceStore,
                          Guard guard) {
        this.executor = executor;
        this.storage = encodingFactory;
        this.backend = cctTransportBackend;
        this.clock = persistenceStore;
        this.guard = guard;
    }
}
