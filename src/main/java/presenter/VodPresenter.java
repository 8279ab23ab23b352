package presenter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import binding.AdapterVodBinding;
import bean.Style;
import bean.Vod;

/** Shows a video as a card of adapter_vod, in every style. */
public class VodPresenter extends Presenter {

    public interface OnClickListener {
        void onItemClick(Vod item);
    }

    private final OnClickListener listener;

    /** style is the style of the row the cards are in. */
    public VodPresenter(OnClickListener listener, Style style) {
        // style is accepted but not kept, so every style gets the same card.
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        AdapterVodBinding binding = AdapterVodBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        // The binding rides on the root's tag, so onBindViewHolder finds it without looking views
        // up.
        binding.getRoot().setTag(binding);
        binding.getRoot().setFocusable(true);
        return new ViewHolder(binding.getRoot());
    }

    /** The binding's fields hold the card's views by role: player is the name, topPlayerView the remark, bottomPlayerView the site and flexibleLayout the year. */
    @Override
    public void onBindViewHolder(ViewHolder holder, Object item) {
        Vod vod = (Vod) item;
        // Relies on the tag set in onCreateViewHolder; a view made elsewhere fails this cast.
        AdapterVodBinding binding = (AdapterVodBinding) holder.view.getTag();
        ((TextView) binding.player).setText(vod.getVodName());
        ((TextView) binding.topPlayerView).setText(vod.getVodRemarks());
        ((TextView) binding.bottomPlayerView).setText(vod.site == null ? "" : vod.site.getName());
        ((TextView) binding.flexibleLayout).setText(vod.getVodYear());
        // busy is read at click time, not bind time; listener must not be null or a click throws.
        holder.view.setOnClickListener(view -> {
            if (!busy) listener.onItemClick(vod);
        });
    }
}
