package relay54.android;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import relay54.android.di.DaggerAppComponent;

/**
 * Application class: its injector is the app's Dagger component.
 */
public class App extends DaggerApplication {
    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Builds the app component with this application as its instance.
        return DaggerAppComponent.builder().create(this);
    }
}
