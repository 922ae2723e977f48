package relay54.android.di;

import relay54.android.App;

/**
 * Component that injects the App instance; it extends g.a.b parameterised on App.
 */
public interface AppComponent extends g.a.b<App> {

    interface Builder {

        /**
         * Hands the App instance to the builder so the graph can use it.
         */
        AppComponent app(App app);
    }
}
