package ecosystem54.android.common.ui;

/**
 * Holds two fixed resource ids; the values must match the built resource table.
 */
public final class PrimaryResIds {
    public static final int first = 0x7F050040;
    public static final int second = 0x7F050045;
}
