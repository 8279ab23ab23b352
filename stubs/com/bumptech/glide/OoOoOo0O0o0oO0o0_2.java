// Stand-in for Glide: its argument checks.
package com.bumptech.glide;

public final class OoOoOo0O0o0oO0o0_2 {
    public static int OoOoOo0O0Oo0o0oO(int value, String name) {
        if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        return value;
    }
}
