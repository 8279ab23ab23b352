// Stand-in for androidx.leanback: ObjectAdapter, a presenter-backed item list that notifies observers.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.List;

public abstract class ObjectAdapter {

    private final PresenterSelector selector;
    private final List<Runnable> observers = new ArrayList<>();

    protected ObjectAdapter(PresenterSelector selector) {
        this.selector = selector;
    }

    public final Presenter getPresenter(Object item) {
        return selector.getPresenter(item);
    }

    public abstract int size();

    public abstract Object get(int position);

    /**
     * Here a Runnable; leanback registers DataObserver objects instead.
     */
    public void registerObserver(Runnable observer) {
        observers.add(observer);
    }

    protected void notifyChanged() {
        for (Runnable observer : new ArrayList<>(observers)) observer.run();
    }
}
