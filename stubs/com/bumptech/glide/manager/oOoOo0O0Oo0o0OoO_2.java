// Stand-in for glide: a lifecycle that listeners are added to.
package com.bumptech.glide.manager;

public interface oOoOo0O0Oo0o0OoO_2 {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
