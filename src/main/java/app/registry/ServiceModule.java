/*
 * Contract for a bundle of four services: event bus, task queue, database and network; defaults
 * exposes the shared ModuleHolder.
 */
package app.registry;

import storage.ItemHolder;

import events.ListenerRegistry;

import tasks.AadhaarViewModel;

import tracing.CacheFormat;

public interface ServiceModule {
    public static final ModuleHolder defaults = ModuleHolder.instance;

    ListenerRegistry getEventBus();

    AadhaarViewModel getTaskQueue();

    ItemHolder getDatabase();

    CacheFormat getNetwork();
}
