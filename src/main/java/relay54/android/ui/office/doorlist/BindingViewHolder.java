/*
 * Row holder that wraps a data binding and acts as that binding's lifecycle owner, with its states
 * driven by the adapter's create, attach, detach and destroy calls. A first start only reaches
 * STARTED, while a start that follows pauseLifecycle reaches RESUMED and clears the pending flag.
 */
package relay54.android.ui.office.doorlist;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A [RecyclerView.ViewHolder] class that holds a [ViewDataBinding].
 */
public final class BindingViewHolder extends RecyclerView.ViewHolder implements LifecycleOwner {

    private final ViewDataBinding binding;
    /**
     * Set by pauseLifecycle and cleared by the next startLifecycle.
     */
    private boolean pendingResume;
    private final LifecycleRegistry lifecycleRegistry;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        lifecycleRegistry = new LifecycleRegistry(this);
        lifecycleRegistry.setCurrentState(Lifecycle.State.INITIALIZED);
    }

    public final ViewDataBinding getBinding() {
        return binding;
    }

    public final void startLifecycle() {
        if (pendingResume) {
            // Example: first attach gives STARTED, detach gives CREATED and sets the flag, and the
            // next attach gives RESUMED.
            lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
            pendingResume = false;
        } else {
            lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    public final void createLifecycle() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    public final void destroyLifecycle() {
        // Observers registered against this holder, such as the binding's LiveData observers, stop
        // receiving updates.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    public final void pauseLifecycle() {
        // The next start resumes the holder again.
        pendingResume = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
