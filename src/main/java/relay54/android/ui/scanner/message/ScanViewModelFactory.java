package relay54.android.ui.scanner.message;

/**
 * A single shared instance is enough because each get() builds a new view model.
 */
public final class ScanViewModelFactory implements g.b.c<ScanViewModel> {

    private static final ScanViewModelFactory INSTANCE = new ScanViewModelFactory();

    public static ScanViewModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ScanViewModel get() {
        return new ScanViewModel();
    }
}
