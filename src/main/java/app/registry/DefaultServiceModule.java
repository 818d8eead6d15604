/*
 * Supplies one fixed set of shared singletons (event bus, task queue, database and network)
 * through the ServiceModule getters. Every getter returns a static field, so all callers see the
 * same objects.
 */
package app.registry;

import storage.ItemHolder;

import persistence.AadhaarViewModel2;

import tracing.CacheFormat;

import tracing.ClickListener3;

import tasks.AadhaarViewModel;

import tasks.DefaultTaskQueue;

import storage.DefaultDatabase;

import events.ListenerRegistry;

import events.DefaultListenerRegistry;

/**
 * Default implementation of [ServiceModule]
 *
 */
public final class DefaultServiceModule implements ServiceModule {
    /**
     * Created first during class initialization; the constructor reads none of the static fields
     * below, so it does not matter that they are still null at that moment.
     */
    public static final DefaultServiceModule INSTANCE = new DefaultServiceModule();

    /**
     * Its declared type must be usable as an ItemHolder, since getDatabase returns it under that
     * type.
     */
    public static final AadhaarViewModel2 database = DefaultDatabase.INSTANCE;

    public static final CacheFormat network = ClickListener3.INSTANCE;

    public static final AadhaarViewModel taskQueue = DefaultTaskQueue.INSTANCE;

    public static final ListenerRegistry eventBus = DefaultListenerRegistry.INSTANCE;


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
