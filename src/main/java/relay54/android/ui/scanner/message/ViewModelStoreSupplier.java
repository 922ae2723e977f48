package relay54.android.ui.scanner.message;

import androidx.lifecycle.f0;
import androidx.lifecycle.g0;

import k.x.c.k_2;
import k.x.c.l_2;

/**
 * Resolves the view model store lazily from the owner, so the store is only read when the view
 * model is first requested.
 */
public final class ViewModelStoreSupplier extends l_2<f0> implements k.x.b.a<f0> {
   final k.x.b.a $ownerProducer;

   public ViewModelStoreSupplier(k.x.b.a ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public final f0 b() {
      // The owner must implement g0, otherwise this cast throws.
      f0 store = ((g0)this.$ownerProducer.b()).i();
      k_2.b(store, "ownerProducer().viewModelStore");
      return store;
   }
}
