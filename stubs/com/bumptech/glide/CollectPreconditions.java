// Stand-in for the collection argument checks (a non-negative capacity), in Glide's package as the app names them.
package com.bumptech.glide;

public final class CollectPreconditions {
    public static int checkNonnegative(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
