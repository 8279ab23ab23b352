/*
 * Receives a Flag through its single callback once a result is ready.
 */
package listener;

import bean.Flag;

public interface FlagListener {
    void onResult(Flag flag);
}
