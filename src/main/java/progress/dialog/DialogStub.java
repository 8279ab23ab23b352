/*
 * A DialogBase for a FabHost whose init step does nothing.
 */
package progress.dialog;

import dialogs.DialogBase;
import dialogs.FabHost;

public final class DialogStub extends DialogBase {
    public DialogStub(FabHost host) {
        super(host);
    }

    @Override
    public void init() {
        //empty for stub
    }
}
