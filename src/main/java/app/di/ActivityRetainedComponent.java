package app.di;

public final class ActivityRetainedComponent implements U6.a_2, U6.f_2, V6.a_2 {
    public final ActivityRetainedComponent self;
    public final SingletonComponent singletonComponent;
    public final d7.a_2 viewModelComponentProvider;

    public ActivityRetainedComponent(SingletonComponent singletonComponent2) {
        this.self = this;
        this.singletonComponent = singletonComponent2;
        // Built from ProviderFactory id 0, whose get() returns a new T6.j each time.
        this.viewModelComponentProvider = W6.a_2.a(new ProviderFactory(0));
    }

}
