package relay54.android.di;

import relay54.android.ui.scanner.message.ScanMessage;

/**
 * Component whose injection target is ScanMessage.
 */
public interface ScannerListComponent  extends g.a.b<ScanMessage> {

    interface Factory extends g.a.b.a<ScanMessage> {
    }
}
