/*
 * Maps each ScannerEvent to a ScanMessage built by ScanMessage.Companion.create from a drawable, a
 * title string and a message string resource. The three config events use a primary scanner icon,
 * a green success icon or a red error icon. UNSUPPORTED_SCAN and UNKNOWN_SERVICE share a yellow
 * question icon and differ only in their texts.
 */
package relay54.android.ui.scanner;

import kotlin.NoWhenBranchMatchedException;

import relay54.android.R;
import relay54.android.ui.scanner.message.ScanMessage;

/**
 * Transform {@link ScannerEvent} to {@link ScanMessage}
 *
 * @return a {@link ScanMessage}
 */
public final class ScannerUiStateKt {
    /**
     * Switching on a null receiver throws NullPointerException before any case is chosen.
     */
    public static final ScanMessage toFragment(ScannerEvent receiver) {
        ScanMessage.Companion errorMessage;
        int titleRes;
        int messageRes;
        ScanMessage.Companion configMessage;
        int iconRes;
        switch (receiver) {
            // This is the instruction state the view model posts when the action is set to
            // GET_CONFIG, before any scan arrives.
            case GET_CONFIG_INSTRUCTION:
                configMessage = ScanMessage.Companion;
                iconRes = R.drawable.common_ui_ic_scanner_primary;
                titleRes = R.string.common_ui_action_config_instruction_title;
                messageRes = R.string.common_ui_action_config_instruction_message;
                return configMessage.create(iconRes, titleRes, messageRes);
            case GET_CONFIG_SUCCESS:
                configMessage = ScanMessage.Companion;
                iconRes = R.drawable.common_ui_ic_success_green;
                titleRes = R.string.common_ui_action_config_success_title;
                messageRes = R.string.common_ui_action_config_success_message;
                return configMessage.create(iconRes, titleRes, messageRes);
            case GET_CONFIG_ERROR:
                configMessage = ScanMessage.Companion;
                iconRes = R.drawable.common_ui_ic_error_red;
                titleRes = R.string.common_ui_action_config_error_title;
                messageRes = R.string.common_ui_action_config_error_message;
                return configMessage.create(iconRes, titleRes, messageRes);
            case UNSUPPORTED_SCAN:
                errorMessage = ScanMessage.Companion;
                titleRes = R.string.common_ui_action_unsupported_scan_title;
                messageRes = R.string.common_ui_action_unsupported_scan_message;
                return errorMessage.create(R.drawable.common_ui_ic_question_yellow, titleRes, messageRes);
            case UNKNOWN_SERVICE:
                errorMessage = ScanMessage.Companion;
                titleRes = R.string.common_ui_action_unknown_service_title;
                messageRes = R.string.common_ui_action_unknown_service_message;
                return errorMessage.create(R.drawable.common_ui_ic_question_yellow, titleRes, messageRes);
        }
        // Reached only by an enum constant with no case above, so adding a ScannerEvent value
        // without a branch here fails at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
