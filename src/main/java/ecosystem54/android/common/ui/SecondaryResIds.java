package ecosystem54.android.common.ui;

/**
 * Fixed resource ids; third is not next to the first two.
 */
public final class SecondaryResIds {
    public static final int first = 0x7F11009B;
    public static final int second = 0x7F11009C;
    public static final int third = 0x7F1100A9;
}
