/*
 * Base binding for layouts that pair a ViewPager2 with a TabLayout. It exposes both as public
 * final fields, set once in the constructor from views a subclass located.
 */
package relay54.android.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding
extends ViewDataBinding {
    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    protected TabPagerBinding(Object object, View view, int localFieldCount, ViewPager2 viewPager2, TabLayout tabLayout) {
        super(object, view, localFieldCount);
        this.pager = viewPager2;
        this.tabLayout = tabLayout;
    }
}
