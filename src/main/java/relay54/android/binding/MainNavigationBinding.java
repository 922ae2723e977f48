/*
 * Abstract binding for a screen with a bottom navigation bar, a root ConstraintLayout and a
 * toolbar, all exposed as public final fields for callers to configure.
 */
package relay54.android.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ConstraintLayout rootLayout;
    public final MaterialToolbar toolbar;

    protected MainNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
            FragmentContainerView container, MaterialToolbar toolbar) {
        // The FragmentContainerView argument is accepted but not stored, so this type exposes only
        // the other three views.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
    }
}
