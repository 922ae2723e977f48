package core.tech.android.scanner;

/**
 * Holds the resource id of the scanner fragment layout, used as the key in the mapper.
 */
public final class LayoutIds {
    public static final int layoutScanner;

    static {
        layoutScanner = 2131492913;
    }
}
