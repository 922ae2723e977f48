/*
 * Zero-argument function that turns an owner supplier into a view model store: each call runs the
 * supplier, casts its result to ViewModelStoreOwner and returns that owner's store.
 */
package relay54.android.ui.scanner.message;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
   final kotlin.jvm.functions.Function0 $ownerProducer;

   public ViewModelStoreSupplier(kotlin.jvm.functions.Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The owner must implement ViewModelStoreOwner, otherwise this cast throws.
      ViewModelStore store = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
      // A null store fails here with a descriptive exception instead of failing later inside the
      // lookup.
      Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
      return store;
   }
}
