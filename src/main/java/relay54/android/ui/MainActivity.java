package relay54.android.ui;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import dagger.android.support.DaggerAppCompatActivity;
import relay54.android.R;
import relay54.android.binding.FragmentContainerBinding;

// The single activity: its layout is the nav host container that shows app_nav_graph.
public class MainActivity extends DaggerAppCompatActivity {

    private FragmentContainerBinding binding;

    public FragmentContainerBinding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate comes first: DaggerAppCompatActivity injects the activity there.
        super.onCreate(savedInstanceState);
        // The binding is kept for getBinding, which returns null until onCreate has run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    }
}
