/*
 * Shows the screen for a signed-in user without an Ecosystem54 account, and ends the host activity
 * when its view model fires the logout event. The constructor only builds a lazy view model: the
 * store comes from this fragment and the factory from the injected viewModelFactory, and both are
 * read when the view model is first requested. onCreateView inflates the data binding.
 * onActivityCreated then gives the binding the model and the view lifecycle owner and starts
 * observing the logout event, so the view model exists by then at the latest.
 */
package relay54.android.ui.noecosystem54;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.support.DaggerFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import relay54.android.R;
import relay54.android.binding.EcosystemBinding;
import relay54.android.f.SingleLiveEvent;

/**
 * A fragment shown when an authorized user doesn't own Ecosystem54 account.
 */
public final class NoEcosystem54Fragment extends DaggerFragment {
    /**
     * Set by NoEcosystem54FragmentInjector. It must be set before onActivityCreated first reads
     * the view model, or the factory handed to the lazy is null.
     */
    public ViewModelProvider.Factory viewModelFactory;

    private final Lazy viewModel;

    private EcosystemBinding binding;

    private NoEcosystem54ViewModel getViewModel() {
        return (NoEcosystem54ViewModel) viewModel.getValue();
    }

    public NoEcosystem54Fragment() {
        super();

        // Reads the field when invoked, not when constructed, because the field is still unset
        // while the constructor runs.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory>
                implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return getViewModelFactory();
            }
        }

        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(fragmentProvider);
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NoEcosystem54ViewModel.class), viewModelStoreProvider,
                new FactoryProducer());
    }

    private void observeCloseEvent() {
        SingleLiveEvent<Void> closeEvent = getViewModel().getLogoutEvent();
        // getViewLifecycleOwner() is used both here and in onActivityCreated as the owner for observers and the binding.
        LifecycleOwner owner = getViewLifecycleOwner();

        // Observing from onActivityCreated registers a new observer each time onActivityCreated runs.
        closeEvent.observe(owner, new Observer<Void>() {

            @Override
            public final void onChanged(Void event) {
                // A host that is not an AppCompatActivity leaves the event without effect.
                // Otherwise the activity is passed to h.a.a.a.a.a.a.c and then finished.
                FragmentActivity hostActivity = requireActivity();
                final AppCompatActivity activity = hostActivity instanceof AppCompatActivity ?
                        (AppCompatActivity) hostActivity : null;
                if (activity != null) {
                    h.a.a.a.a.a.a.c(activity);
                    activity.finish();
                }
            }
        });
    }

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onActivityCreated(
            Bundle savedInstanceState
    ) {
        super.onActivityCreated(savedInstanceState);

        // Needs binding from onCreateView, so onActivityCreated must run after the view is created.
        binding.setModel(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());

        observeCloseEvent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                    ViewGroup container, Bundle savedInstanceState
    ) {
        // The cast fails with ClassCastException if the inflated layout's binding is not an
        // EcosystemBinding.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.frag_no_ecosystem54, container, false);

        this.binding = (EcosystemBinding) binding;
        return this.binding.getRoot();
    }
}
