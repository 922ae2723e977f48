/*
 * A view model with no fields or methods of its own beyond ViewModel.
 */
package relay54.android.ui.main;

import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {
}
