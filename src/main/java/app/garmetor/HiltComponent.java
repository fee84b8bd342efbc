package app.garmetor;

/**
 * Injector of GarmeTorFragment, implemented by the fragment component (app.di.ActivityComponent); nothing is
 * injected, the base only resolves it.
 */
public interface HiltComponent {
}
