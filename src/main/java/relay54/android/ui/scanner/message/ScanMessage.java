package relay54.android.ui.scanner.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.x;
import androidx.lifecycle.d0;

import ecosystem54.android.common.ui.fragment.BaseFragment;
import k.x.c.g_2;
import k.x.c.k_2;
import k.x.c.l_2;
import k.x.c.r;

/**
 * Fragment that shows one icon, title and message, all passed as resource ids in its arguments;
 * build it through Companion.create so the arguments are set.
 */
public final class ScanMessage extends BaseFragment {

   public static final ScanMessageType Companion = new ScanMessageType(null);

   private final k.e_2 viewModelLazy;

   public ScanMessage() {
      super();
      // Supplies the view model factory of the base fragment.
      final class ViewModelFactoryLambda extends l_2<d0.b> implements k.x.b.a<d0.b> {
         ViewModelFactoryLambda() {
            super(0);
         }

         @Override
         public final d0.b b() {
            return ScanMessage.this.getViewModelFactory();
         }
      }
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda();
      OwnerFragmentSupplier fragmentSupplier = new OwnerFragmentSupplier(this);
      // The view model is scoped to this fragment's own store, so it lives as long as this
      // fragment and is not shared with the activity.
      viewModelLazy = x.a(this, r.b(ScanViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), factoryProducer);
   }

   @Override
   public View p0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      k_2.e(inflater, "inflater");
      return inflater.inflate(relay54.android.R.layout.frag_scanner_base, container, false);
   }

   @Override
   public void K0(View view, Bundle savedInstanceState) {
      k_2.e(view, "view");
      // Each argument is read after re-fetching the arguments; a fragment without arguments fails
      // here, before any view is touched.
      Bundle args = this.t();
      if (args == null) {
         throw new IllegalStateException("Icon not set".toString());
      } else {
         // getInt returns 0 when a key is absent, so a bundle missing a key passes the null checks
         // and hands 0 on as the resource id.
         int iconId = args.getInt("ARG_ICON");
         args = t();
         if (args == null) {
            throw new IllegalStateException("Title not set".toString());
         } else {
            int titleId = args.getInt("ARG_TITLE");
            args = t();
            if (args == null) {
               throw new IllegalStateException("Message not set".toString());
            } else {
               int messageId = args.getInt("ARG_MESSAGE");
               ((ImageView)view.findViewById(relay54.android.R.id.iconImage)).setImageResource(iconId);
               View textView = view.findViewById(relay54.android.R.id.titleText);
               k_2.d(textView, "view.findViewById<TextView>(R.id.titleText)");
               ((TextView)textView).setText(this.O(titleId));
               textView = view.findViewById(relay54.android.R.id.messageText);
               k_2.d(textView, "view.findViewById<TextView>(R.id.messageText)");
               ((TextView)textView).setText(this.O(messageId));
            }
         }
      }
   }

   public static final class ScanMessageType {
      private ScanMessageType() {
         super();
      }

      public ScanMessageType(g_2 marker) {
         this();
      }

      /**
       * Stores the three resource ids under the keys that K0 reads back; the keys must stay in
       * step on both sides.
       */
      public final ScanMessage create(int iconRes, int titleRes, int messageRes) {
         ScanMessage fragment = new ScanMessage();
         Bundle args = new Bundle();
         args.putInt("ARG_ICON", iconRes);
         args.putInt("ARG_TITLE", titleRes);
         args.putInt("ARG_MESSAGE", messageRes);
         k.r unit = k.r.a;
         fragment.s1(args);
         return fragment;
      }
   }
}
