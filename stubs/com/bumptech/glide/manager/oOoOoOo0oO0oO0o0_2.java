// Stand-in for glide: a node of the request manager tree.
package com.bumptech.glide.manager;

public interface oOoOoOo0oO0oO0o0_2 {
}
