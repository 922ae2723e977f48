package ecosystem54.android.common.ui;

/**
 * Holds one fixed resource id that must match the built resource table.
 */
public final class TitleResId {
    public static final int resId = 0x7F1200F2;
}
