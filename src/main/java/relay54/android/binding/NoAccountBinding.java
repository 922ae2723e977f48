/*
 * Abstract binding base for no-account layouts. It exposes the image and three buttons as public
 * fields and holds the NoAccountViewModel that subclasses set and then read when clicks arrive.
 * Guidelines, linear layouts and text views are accepted by the constructor but kept nowhere.
 */
package relay54.android.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import relay54.android.ui.noaccount.NoAccountViewModel;

public abstract class NoAccountBinding extends ViewDataBinding {
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;
    public final ImageView imageView;

    /**
     * Protected so that subclasses write it in setModel and read it in their click callbacks; it
     * is null until setModel runs.
     */
    protected NoAccountViewModel model;

    protected NoAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4,
            Guideline guideline5, ImageView imageView, LinearLayout linearLayoutA,
            LinearLayout linearLayoutB, MaterialButton button1, MaterialButton button2,
            MaterialButton button3, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
    }

    public abstract void setModel(NoAccountViewModel model);

}
