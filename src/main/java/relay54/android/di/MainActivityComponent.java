package relay54.android.di;

import relay54.android.ui.MainActivity;

/**
 * Component whose injection target is MainActivity.
 */
public interface MainActivityComponent extends g.a.b<MainActivity> {

    interface Factory extends g.a.b.a<MainActivity> {
    }
}
