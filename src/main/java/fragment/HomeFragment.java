/*
 * Builds the home screen's row list, starting with a row of function titles that open the search,
 * history and settings screens. The titles come from the home_func string array, and a click maps
 * a title to its screen by position in FUNC. The inflated layout root serves as the view returned,
 * and its recycler hosts the row adapter. The adapter and binding exist only after onCreateView.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;

import com.fongmi.android.tv.ui.activity.HistoryActivity;
import com.fongmi.android.tv.ui.activity.SearchActivity;
import com.fongmi.android.tv.ui.activity.SettingActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;

import java.util.Arrays;
import java.util.List;

import bean.Vod;
import c.x.b.R;
import presenter.TitlePresenter;
import presenter.VodPresenter;

/** The home page: fixed rows of functions, then rows of the home site's videos. */
public class HomeFragment extends Fragment implements VodPresenter.OnClickListener {

    public static class Binding {
        public final View progressLayout;
        public final View recycler;

        Binding(View root) {
            // The inflated root itself is used as the progress layout and is what onCreateView
            // returns.
            progressLayout = root;
            recycler = root.findViewById(R.id.recycler);
        }
    }

    /** The screens the fixed row opens, in the order of home_func. */
    private static final Class<?>[] FUNC = {SearchActivity.class, HistoryActivity.class, SettingActivity.class};

    public Binding binding;
    public ArrayObjectAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_home, container, false));
        adapter = new ArrayObjectAdapter(new ListRowPresenter());
        List<String> names = Arrays.asList(inflater.getContext().getResources().getStringArray(R.array.home_func));
        // A clicked title's index in names picks the screen from FUNC, so home_func and FUNC must
        // keep the same order and length; a title missing from names gives index -1 and an
        // ArrayIndexOutOfBoundsException.
        ArrayObjectAdapter func = new ArrayObjectAdapter(new TitlePresenter(item -> getActivity().startActivity(new Intent(getActivity(), FUNC[names.indexOf(item)]))));
        func.addAll(names);
        adapter.add(new ListRow(func));
        // The recycler from the layout is cast to ViewGroup, which the bridge adapter attaches to.
        new ItemBridgeAdapter(adapter).attach((ViewGroup) binding.recycler);
        return binding.progressLayout;
    }

    /** Rows above the videos that a reload keeps. */
    public int getFixedRows() {
        // Matches the one function row added in onCreateView; adding another fixed row there means
        // raising this count.
        return 1;
    }

    @Override
    public void onItemClick(Vod item) {
        // Every click here uses the home site's key, since this page's videos are looked up on
        // that site.
        VideoActivity.start(getActivity(), api.VodConfig.Loader.INSTANCE.getHome().getKey(), item.getVodId(), item.getVodName(), item.getVodPic(), null, false, false, false);
    }
}
