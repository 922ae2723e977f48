/*
 * Dagger Android injector for ScanMessage, created through its nested Factory.
 */
package relay54.android.di;

import relay54.android.ui.scanner.message.ScanMessage;

public interface ScanMessageComponent  extends dagger.android.AndroidInjector<ScanMessage> {

    interface Factory extends dagger.android.AndroidInjector.Factory<ScanMessage> {
    }
}
