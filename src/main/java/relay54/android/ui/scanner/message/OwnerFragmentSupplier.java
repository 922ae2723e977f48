package relay54.android.ui.scanner.message;

import androidx.fragment.app.Fragment;

import k.x.c.l_2;

/**
 * Returns the fragment that owns the view model store.
 */
public final class OwnerFragmentSupplier extends l_2<Fragment> implements k.x.b.a<Fragment> {
   final Fragment $this_viewModels;

   public OwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment b() {
      return this.$this_viewModels;
   }
}
