/*
 * Callback that receives an integer level through its single method.
 */
package app.net;

public interface LevelListener {

    void onLevel(int level);
}
