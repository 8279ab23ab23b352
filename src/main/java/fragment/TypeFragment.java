/*
 * Shows one type of a site: it asks the site API for pages of videos and lists them either as
 * single cards or as rows of cards. The arguments set in newInstance carry the site key, type id
 * and folder flag. After the view is made, onViewCreated asks for page 1. The answer goes to
 * callback, an EventHandler built around this fragment. While parents is non-empty, the last
 * parent's id replaces the type id, so requests ask for that folder's contents.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.VodBinding;
import app.ui.event.EventHandler;
import bean.Result;
import bean.Style;
import bean.Type;
import bean.Vod;
import c.x.b.R;
import databinding.ProgressBinding;
import presenter.ItemPresenter;
import presenter.VodPresenter;

/** One type of a site: its videos page by page, as a list or as rows of cards. */
public class TypeFragment extends Fragment implements VodPresenter.OnClickListener {

    public static class Binding {
        public final View root;
        public final View recycler;
        public final ProgressBinding progress;

        Binding(VodBinding binding) {
            root = binding.getRoot();
            recycler = (View) binding.second;
            // The progress bar is found by id inside the inflated root.
            progress = new ProgressBinding(root, root.findViewById(R.id.progress));
        }
    }

    /** The page last asked for, and whether more pages follow. */
    public static class Page {
        public int current = 1;
        public boolean enabled = true;

        public void update(Result result) {
            // A page of 0 or less keeps the current page unchanged.
            if (result.getPage() > 0) current = result.getPage();
            // A page count of 0 leaves more pages enabled; on page 3 of 3, enabled becomes false.
            enabled = result.getPageCount() == 0 || current < result.getPageCount();
        }
    }

    /** A position to select again when the next page arrives. */
    public static class Focus {
        public final int position;

        public Focus(int position) {
            this.position = position;
        }
    }

    public Binding binding;
    public Bundle bundle;
    public ArrayObjectAdapter adapter;
    public final Page page = new Page();
    public final List<Vod> parents = new ArrayList<>();
    public Focus focus;
    public boolean keepPosition;
    private final ItemPresenter.Callback callback = new EventHandler(this, 13);

    public static TypeFragment newInstance(String key, Type type) {
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("typeId", type.getTypeId());
        // Only a type flag of exactly "1" marks a folder; null or any other value gives false.
        args.putBoolean("folder", "1".equals(type.getTypeFlag()));
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        bundle = getArguments();
        binding = new Binding(VodBinding.inflate(inflater, container));
        // Plain Vod items show as list cards, while the ListRow items made by addVideo show as
        // horizontal rows of cards.
        adapter = new ArrayObjectAdapter(new ClassPresenterSelector().addClassPresenter(Vod.class, new VodPresenter(this, new Style("list"))).addClassPresenter(ListRow.class, new ListRowPresenter()));
        new ItemBridgeAdapter(adapter).attach((ViewGroup) binding.recycler);
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getVideo(getTypeId(), "1");
    }

    public String getKey() {
        return bundle.getString("key");
    }

    /** Inside a folder the folder's id is the type asked for. */
    public String getTypeId() {
        // The isEmpty check comes first because getLastParent fails on an empty list.
        return parents.isEmpty() ? bundle.getString("typeId") : getLastParent().getVodId();
    }

    public Vod getLastParent() {
        return parents.get(parents.size() - 1);
    }

    /** Adds the videos as rows of as many cards as the style has columns. */
    public void addVideo(List<Vod> list, Style style) {
        // The row width comes from Grid.getColumn: 1 for a list style, 6 for oval, and otherwise 4
        // or 5 by the ratio.
        for (List<Vod> part : collect.Lists.partition(list, layout.Grid.getColumn(style))) {
            ArrayObjectAdapter row = new ArrayObjectAdapter(new VodPresenter(this, style));
            row.addAll(part);
            adapter.add(new ListRow(row));
        }
    }

    /** Asks the site for one page of a type; the answer comes back on the main thread. */
    public void getVideo(String typeId, String pg) {
        // The bar shows before the request goes out, and the runnable passed along with it hides
        // it again.
        binding.progress.progressBar.setVisibility(View.VISIBLE);
        // The request is sent as the pairs ac=detail, t=typeId and pg=pg, to the site found by
        // this fragment's key.
        api.SiteApi.get(api.VodConfig.Loader.INSTANCE.getSite(getKey()), callback, () -> binding.progress.progressBar.setVisibility(View.GONE), "ac", "detail", "t", typeId, "pg", pg);
    }

    @Override
    public void onItemClick(Vod item) {
        // Videos of a type always open on this fragment's own site key.
        VideoActivity.start(getActivity(), getKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null, false, false, false);
    }
}
