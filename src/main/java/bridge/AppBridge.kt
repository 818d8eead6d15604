package bridge

/**
 * What the view models get injected to reach the app: the Hilt module binds it to a ContextHolder of the application
 * context (app/core3/ServiceProvider, index 0).
 */
interface AppBridge
