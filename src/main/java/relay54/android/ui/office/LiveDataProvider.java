/*
 * Zero-argument factory that returns a new, empty MutableLiveData of configuration lists on each
 * invoke. OfficeViewModel hands the shared INSTANCE to LazyKt.lazy, which creates the live data on
 * first access.
 */
package relay54.android.ui.office;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import relay54.android.office.model.Configuration;

final class LiveDataProvider extends Lambda<MutableLiveData<List<Configuration>>>
        implements Function0<MutableLiveData<List<Configuration>>> {
    public static final LiveDataProvider INSTANCE = new LiveDataProvider();

    LiveDataProvider() {
        super(0);
    }

    @Override
    public final MutableLiveData<List<Configuration>> invoke() {
        return new MutableLiveData<>();
    }
}
