// Stand-in for androidx.leanback: PresenterSelector, which picks the presenter of an item.
package androidx.leanback.widget;

public interface PresenterSelector {
    Presenter getPresenter(Object item);
}
