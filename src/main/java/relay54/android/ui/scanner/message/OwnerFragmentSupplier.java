/*
 * Zero-argument function that returns the fragment it was built with, so a lazy view model lookup
 * can get its owner when it needs it.
 */
package relay54.android.ui.scanner.message;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class OwnerFragmentSupplier extends Lambda<Fragment> implements kotlin.jvm.functions.Function0<Fragment> {
   final Fragment $this_viewModels;

   public OwnerFragmentSupplier(Fragment fragment) {
      super(0);
      this.$this_viewModels = fragment;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
