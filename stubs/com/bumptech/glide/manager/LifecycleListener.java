// Stand-in for glide: a listener of a request lifecycle.
package com.bumptech.glide.manager;

/**
 * Only onStart here; Glide's LifecycleListener also declares onStop and onDestroy.
 */
public interface LifecycleListener {
    void onStart();
}
