package relay54.android.ui.scanner;

/**
 * Mapped to a screen fragment by ScannerUiStateKt.toFragment.
 */
public enum ScannerEvent {
    GET_CONFIG_ERROR,

    GET_CONFIG_INSTRUCTION,

    GET_CONFIG_SUCCESS,

    /**
     * Service is unknown to the application
     */
    UNKNOWN_SERVICE,

    /**
     * Unsupported scan
     */
    UNSUPPORTED_SCAN;
}
