package adapter;

import java.util.ArrayList;
import java.util.List;

import model.Entry;

/** The entries of a result list; one may be active. */
public class ResultsHolder {

    /**
     * The list is final and shared; callers change its contents in place.
     */
    public final List<Entry> items = new ArrayList<>();
}
