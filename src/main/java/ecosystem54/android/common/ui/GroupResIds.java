package ecosystem54.android.common.ui;

/**
 * Three fixed resource ids that sit next to each other and must match the built resource table.
 */
public final class GroupResIds {
    public static final int first = 0x7F0C001D;
    public static final int second = 0x7F0C001E;
    public static final int third = 0x7F0C001F;
}
