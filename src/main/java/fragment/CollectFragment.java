/*
 * Shows search results as a single-column list of video cards, adding each new batch at the end,
 * and opens a video's detail screen on click. The adapter exists only after onCreateView, so
 * addVideo must come after the view is built.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;

import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.custom.CustomVerticalGridView;

import java.util.List;

import bean.Style;
import bean.Vod;
import presenter.VodPresenter;

/** The videos a search found, listed. */
public class CollectFragment extends Fragment implements VodPresenter.OnClickListener {

    public ArrayObjectAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CustomVerticalGridView view = new CustomVerticalGridView(inflater.getContext());
        // The presenter holds this fragment as its click listener, so a click on a card reaches
        // onItemClick.
        adapter = new ArrayObjectAdapter(new VodPresenter(this, new Style("list")));
        new ItemBridgeAdapter(adapter).attach(view);
        return view;
    }

    public void addVideo(List<Vod> list) {
        // Inserting at the current size keeps earlier results on top and appends later batches
        // below them.
        adapter.addAll(adapter.size(), list);
    }

    @Override
    public void onItemClick(Vod item) {
        // Uses the key of the video's own site, so results from different sites each open on the
        // site they came from.
        VideoActivity.start(getActivity(), item.site.getKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null, false, true, false);
    }
}
