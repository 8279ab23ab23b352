// Stand-in for glide: Lifecycle, a lifecycle that listeners are added to.
package com.bumptech.glide.manager;

public interface Lifecycle {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
