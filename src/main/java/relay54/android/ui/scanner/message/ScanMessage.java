/*
 * Fragment that shows an icon, a title and a message, each given as an integer resource id in its
 * arguments Bundle. The companion's create builds the fragment and fills the Bundle. onCreateView
 * inflates a shared scanner layout, and onViewCreated reads the three ids back and binds them to
 * an image view and two text views. A ScanMessageViewModel is looked up lazily, scoped to this
 * fragment's own store and built by the base fragment's factory.
 */
package relay54.android.ui.scanner.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import ecosystem54.android.common.ui.base.BaseFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScanMessage extends BaseFragment {

   /**
    * Single shared instance that exposes create; the marker constructor just forwards to the
    * private one.
    */
   public static final Companion Companion = new Companion(null);

   /**
    * Holds the view model lookup; the store and factory suppliers run only when the value is first
    * read.
    */
   private final kotlin.Lazy viewModelLazy;

   public ScanMessage() {
      super();
      // Supplies the view model factory of the base fragment.
      final class ViewModelFactoryLambda extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
         ViewModelFactoryLambda() {
            super(0);
         }

         @Override
         public final ViewModelProvider.Factory invoke() {
            return ScanMessage.this.getViewModelFactory();
         }
      }
      ViewModelFactoryLambda factoryProducer = new ViewModelFactoryLambda();
      // The owner supplier returns this fragment, so the view model lives in this fragment's store
      // and not in an activity's.
      OwnerFragmentSupplier fragmentSupplier = new OwnerFragmentSupplier(this);
      viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScanMessageViewModel.class), new ViewModelStoreSupplier(fragmentSupplier), factoryProducer);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(relay54.android.R.layout.frag_scanner_base, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Each argument read fetches the Bundle again and fails with its own message if it is
      // absent; getInt returns 0 for a missing key, so only a missing Bundle throws here.
      Bundle args = this.getArguments();
      if (args == null) {
         throw new IllegalStateException("Icon not set".toString());
      } else {
         int iconId = args.getInt("ARG_ICON");
         args = getArguments();
         if (args == null) {
            throw new IllegalStateException("Title not set".toString());
         } else {
            int titleId = args.getInt("ARG_TITLE");
            args = getArguments();
            if (args == null) {
               throw new IllegalStateException("Message not set".toString());
            } else {
               int messageId = args.getInt("ARG_MESSAGE");
               ((ImageView)view.findViewById(relay54.android.R.id.iconImage)).setImageResource(iconId);
               // Title and message ids become strings through getString, which throws if an id
               // such as 0 names no string resource.
               View textView = view.findViewById(relay54.android.R.id.titleText);
               Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById<TextView>(R.id.titleText)");
               ((TextView)textView).setText(this.getString(titleId));
               textView = view.findViewById(relay54.android.R.id.messageText);
               Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById<TextView>(R.id.messageText)");
               ((TextView)textView).setText(this.getString(messageId));
            }
         }
      }
   }

   public static final class Companion {
      private Companion() {
         super();
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Stores the three resource ids under the keys that onViewCreated reads back; the keys must stay in
       * step on both sides.
       */
      public final ScanMessage create(int iconRes, int titleRes, int messageRes) {
         ScanMessage fragment = new ScanMessage();
         Bundle args = new Bundle();
         args.putInt("ARG_ICON", iconRes);
         args.putInt("ARG_TITLE", titleRes);
         args.putInt("ARG_MESSAGE", messageRes);
         kotlin.Unit unit = kotlin.Unit.INSTANCE;
         fragment.setArguments(args);
         return fragment;
      }
   }
}
