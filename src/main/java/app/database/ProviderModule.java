package app.database;

/**
 * The database module; its providers are inlined in SingletonProvider, so the component only
 * keeps the instance.
 */
public final class ProviderModule {
}
