package relay54.android.di;

import relay54.android.App;

/**
 * Component that injects the App instance; it extends AndroidInjector parameterised on App.
 */
public interface AppComponent extends dagger.android.AndroidInjector<App> {

    interface Builder {

        /**
         * Hands the App instance to the builder so the graph can use it.
         */
        AppComponent create(App app);
    }
}
