/*
 * Collects suggested search words; addAll appends to the end of items and keeps the words already
 * there.
 */
package adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggested search words.
 */
public class WordAdapter {
    public final List<String> items = new ArrayList<>();

    public void addAll(List<String> words) {
        items.addAll(words);
    }
}
