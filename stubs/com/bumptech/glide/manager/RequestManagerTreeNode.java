// Stand-in for glide: RequestManagerTreeNode, a node of the request manager tree.
package com.bumptech.glide.manager;

/**
 * No members here; Glide's node declares getDescendants.
 */
public interface RequestManagerTreeNode {
}
