package presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import bean.Style;
import bean.Vod;

/** Shows a video as a card, or as a line with its remarks in the list style. */
public class VodPresenter extends Presenter {

    public interface OnClickListener {
        void onItemClick(Vod item);
    }

    private final OnClickListener listener;
    private final Style style;

    public VodPresenter(OnClickListener listener, Style style) {
        this.listener = listener;
        this.style = style;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        view.setFocusable(true);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Vod vod = (Vod) item;
        ((TextView) holder.view).setText(style.isList() && vod.getVodRemarks() != null ? vod.getVodName() + " " + vod.getVodRemarks() : vod.getVodName());
        holder.view.setOnClickListener(view -> {
            if (!busy) listener.onItemClick(vod);
        });
    }
}
