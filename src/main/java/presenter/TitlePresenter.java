package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import bean.Collect;
import bean.Type;

/** Shows a type, a collect row or a plain label as one line of text; a click goes to the listener. */
public class TitlePresenter extends Presenter {

    public interface OnClickListener {
        void onItemClick(Object item);
    }

    private final OnClickListener listener;

    public TitlePresenter() {
        // With no listener no click handler is set, so rows only show their text.
        this(null);
    }

    public TitlePresenter(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        // Focusable so the rows can be reached with a remote's focus.
        view.setFocusable(true);
        return new ViewHolder(view);
    }

    /**
     * A Type shows its type name, a Collect its site's name, anything else String.valueOf, so null
     * shows "null".
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        ((TextView) holder.view).setText(item instanceof Type ? ((Type) item).getTypeName() : item instanceof Collect ? ((Collect) item).getSite().getName() : String.valueOf(item));
        // The click hands back the bound item itself.
        if (listener != null) holder.view.setOnClickListener(view -> listener.onItemClick(item));
    }
}
