/*
 * Gives Dagger one shared ScanMessageViewModel factory through getInstance, and its get constructs
 * a new view model on each call.
 */
package relay54.android.ui.scanner.message;

public final class ScanMessageViewModelProvider implements dagger.internal.Factory<ScanMessageViewModel> {

    private static final ScanMessageViewModelProvider INSTANCE = new ScanMessageViewModelProvider();

    public static ScanMessageViewModelProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public ScanMessageViewModel get() {
        return new ScanMessageViewModel();
    }
}
