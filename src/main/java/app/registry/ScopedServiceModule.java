/*
 * Offers the same four services as DefaultServiceModule, but through per-instance fields, and
 * shares that module's event bus, network and task queue singletons.
 */
package app.registry;

import storage.ItemHolder;

import events.ListenerRegistry;

import tasks.AadhaarViewModel;

import storage.DoctorPicsAdapter;

import storage.ScopedDatabase;

import tracing.CacheFormat;

import tracing.ClickListener3;

import tasks.DefaultTaskQueue;

import events.DefaultListenerRegistry;

public final class ScopedServiceModule implements ServiceModule {
    
    public final ListenerRegistry eventBus = DefaultListenerRegistry.INSTANCE;

    public final CacheFormat network = ClickListener3.INSTANCE;

    /**
     * The one difference: the database comes from ScopedDatabase rather than DefaultDatabase, and
     * getDatabase returns it typed as ItemHolder.
     */
    public final DoctorPicsAdapter database = ScopedDatabase.INSTANCE;

    public final AadhaarViewModel taskQueue = DefaultTaskQueue.INSTANCE;

    @Override
    public ListenerRegistry getEventBus() {
        return eventBus;
    }

    @Override
    public AadhaarViewModel getTaskQueue() {
        return taskQueue;
    }

    @Override
    public ItemHolder getDatabase() {
        return database;
    }

    @Override
    public CacheFormat getNetwork() {
        return network;
    }
}
