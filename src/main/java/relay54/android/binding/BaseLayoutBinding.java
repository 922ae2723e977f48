/*
 * Abstract base binding that adds nothing to ViewDataBinding and only passes its constructor
 * arguments upward.
 */
package relay54.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding
extends ViewDataBinding {
    protected BaseLayoutBinding(Object object, View view, int localFieldCount) {
        super(object, view, localFieldCount);
    }
}
