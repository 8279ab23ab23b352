package callback;

import java.util.List;

/**
 * Told when a list's data changes.
 */
public interface Invoker {

    void onDataChanged(boolean needUpdate, List curData, List newData);
}
