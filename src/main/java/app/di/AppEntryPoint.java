package app.di;

import com.selbero.MyApp;

/**
 * Member injector of the application, implemented by the singleton component.
 */
public interface AppEntryPoint {
    void injectMyApp(MyApp myApp);
}
