/*
 * View model with no members of its own, requested lazily by ScanMessage.
 */
package relay54.android.ui.scanner.message;

import ecosystem54.android.common.ui.viewmodel.BaseViewModel;

public final class ScanMessageViewModel extends BaseViewModel {
}
