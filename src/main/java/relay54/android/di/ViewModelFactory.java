/*
 * Creates ViewModels for ViewModelProvider from a map of classes to providers. It tries an exact
 * key match first; failing that, it uses the first map entry whose class is a subtype of the
 * requested class.
 */
package relay54.android.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    private final Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creators, "creators");
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        javax.inject.Provider<ViewModel> creator = creators.get(modelClass);
        // In the fallback scan, asking for a base class, such as ViewModel itself, matches the
        // first registered subclass. With several subclasses registered, the result depends on the
        // map's iteration order.
        if (creator == null) {
            for (Map.Entry<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> entry : creators.entrySet()) {
                Class<? extends ViewModel> key = entry.getKey();
                javax.inject.Provider<ViewModel> value = entry.getValue();
                if (modelClass.isAssignableFrom(key)) {
                    creator = value;
                    break;
                }
            }
        }

        ViewModel viewModel;
        if (creator != null) {
            viewModel = creator.get();
        } else {
            viewModel = null;
        }
        // A missing creator and a provider that returns null both end in the same "Unknown model
        // class" exception.
        if (viewModel != null) {
            return (T) viewModel;
        }
        throw sneakyThrow(new Exception("Unknown model class: " + modelClass));

    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
