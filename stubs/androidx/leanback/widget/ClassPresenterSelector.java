// Stand-in for androidx.leanback: ClassPresenterSelector, picking a presenter by the item's class.
package androidx.leanback.widget;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClassPresenterSelector implements PresenterSelector {

    private final Map<Class<?>, Presenter> presenters = new LinkedHashMap<>();

    public ClassPresenterSelector addClassPresenter(Class<?> cls, Presenter presenter) {
        presenters.put(cls, presenter);
        return this;
    }

    @Override
    public Presenter getPresenter(Object item) {
        // Takes the first isInstance match in insertion order; leanback's version looks up the
        // item's class, then its superclasses.
        for (Map.Entry<Class<?>, Presenter> entry : presenters.entrySet()) if (entry.getKey().isInstance(item)) return entry.getValue();
        return null;
    }
}
