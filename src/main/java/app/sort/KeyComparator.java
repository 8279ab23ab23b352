/*
 * A single Comparator class holds nine orderings. The sortKind fixed at construction picks which
 * ordering compare applies. Each branch casts both arguments to the type its kind expects, so
 * mixing comparator and element types throws ClassCastException. The shared constants cover kinds
 * 0 to 8.
 */
package app.sort;

import app.util.ProcessingUtils;

import java.util.Comparator;

import cue.Cue;

import marker.Marker;

import compare.CompareChain;
import compare.Slot;

import grouping.Group;

import scale.Scale;

import timeline.Timeline;

import androidx.media3.ui.TrackList;

public final class KeyComparator implements Comparator {
    public static final KeyComparator BY_PRIMARY_KEY = new KeyComparator(0);
    public static final KeyComparator BY_SECONDARY_KEY = new KeyComparator(1);
    public static final KeyComparator BY_INDEX = new KeyComparator(2);
    public static final KeyComparator BY_FLOAT_VALUE = new KeyComparator(3);
    public static final KeyComparator BY_RANGE = new KeyComparator(4);
    public static final KeyComparator BY_TEXT = new KeyComparator(5);
    public static final KeyComparator BY_TIMESTAMP = new KeyComparator(6);
    public static final KeyComparator BY_DURATION = new KeyComparator(7);
    public static final KeyComparator BY_CUSTOM = new KeyComparator(8);
    /**
     * Values 0 to 7 select their own branch; every other value, including BY_CUSTOM's 8, uses the
     * default track ordering.
     */
    public final int sortKind;

    public KeyComparator(int kind) {
        this.sortKind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (sortKind) {
            case 0: {
                Marker first = (Marker) a;
                Marker second = (Marker) b;
                // Markers sort by ascending index, and ties fall back to the text's compareTo; for
                // example, indexes 2 and 5 give -1 without the text being read.
                int comparison = first.index == second.index ? 0 : first.index < second.index ? -1 : 1;
                return comparison == 0 ? first.text.compareTo(second.text) : comparison;
            }
            case 1: {
                Group.Entry firstEntry = (Group.Entry) a;
                Group.Entry secondEntry = (Group.Entry) b;
                // Entries are ordered only by their items' indexes, through Group.compareIndex.
                return Group.compareIndex(firstEntry.item.index, secondEntry.item.index);
            }
            case 2: {
                int firstIndex = ((Integer) a).intValue();
                int secondIndex = ((Integer) b).intValue();
                Slot<Integer> slot = ProcessingUtils.slot;
                // -1 sorts before every other value
                return firstIndex == -1 ? secondIndex == -1 ? 0 : -1 : secondIndex == -1 ? 1 : firstIndex - secondIndex;
            }
            case 3: {
                ProcessingUtils.Ranked first = (ProcessingUtils.Ranked) a;
                ProcessingUtils.Ranked second = (ProcessingUtils.Ranked) b;
                return ProcessingUtils.Ranked.compareOrdered(first, second);
            }
            case 4: {
                ProcessingUtils.Ranked first = (ProcessingUtils.Ranked) a;
                ProcessingUtils.Ranked second = (ProcessingUtils.Ranked) b;
                // Kinds 4 and 5 both delegate to compareWeighted, so they order Ranked values
                // identically.
                return ProcessingUtils.Ranked.compareWeighted(first, second);
            }
            case 5: {
                ProcessingUtils.Ranked first = (ProcessingUtils.Ranked) a;
                ProcessingUtils.Ranked second = (ProcessingUtils.Ranked) b;
                return ProcessingUtils.Ranked.compareWeighted(first, second);
            }
            case 6: {
                Cue.Entry firstEntry = (Cue.Entry) a;
                Cue.Entry secondEntry = (Cue.Entry) b;
                Scale scale = Cue.defaultScale;
                // Float.compare sorts ascending; NaN sorts after every other value, and -0.0 sorts
                // before 0.0.
                return Float.compare(firstEntry.value, secondEntry.value);
            }
            case 7: {
                Timeline.Span first = (Timeline.Span) a;
                Timeline.Span second = (Timeline.Span) b;
                CompareChain chain = CompareChain.ORDERING;
                // Spans sort by ascending start; the start comparison seeds the chain, which then
                // takes length and end in that order.
                int comparison = first.start < second.start ? -1 : first.start <= second.start ? 0 : 1;
                return chain.withDirection(comparison).compareLong(first.length, second.length).compareNext(first.end, second.end).toResult();
            }
            default: {
                TrackList.Track first = (TrackList.Track) a;
                TrackList.Track second = (TrackList.Track) b;
                // higher value first
                int comparison = second.score == first.score ? 0 : second.score < first.score ? -1 : 1;
                // Equal scores fall back to primaryName and then secondaryName, both ascending;
                // scores 5 and 3 give -1, so the track scoring 5 comes first.
                if (comparison == 0 && (comparison = first.primaryName.compareTo(second.primaryName)) == 0) {
                    return first.secondaryName.compareTo(second.secondaryName);
                }
                return comparison;
            }
        }
    }
}
