package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import adapter.PageAdapter;
import app.ui.event.EventHandler;
import bean.Result;
import bean.Site;
import bean.Type;
import c.x.b.R;
import databinding.ProgressBinding;
import fragment.HomeFragment;
import fragment.TypeFragment;
import model.GridItems;
import presenter.ItemPresenter;
import presenter.TitlePresenter;

/**
 * The launcher screen: a row of the home site's types over a pager whose first page is the home
 * fragment and whose other pages list one type each.
 */
public class HomeActivity extends androidx.fragment.app.FragmentActivity {

    public static class Binding {
        public final View root;
        public final ProgressBinding progress;
        public final CustomHorizontalGridView grid;
        public final CustomViewPager pager;

        Binding(View root) {
            this.root = root;
            // The progress view is looked up by id inside the inflated layout.
            progress = new ProgressBinding(root, root.findViewById(R.id.progressBar));
            grid = root.findViewById(R.id.grid);
            pager = root.findViewById(R.id.pager);
        }
    }

    public Result result;
    public ArrayObjectAdapter adapter;
    public PageAdapter pageAdapter;
    public GridItems group;
    public String groupAction;
    private Binding binding;
    private final ItemPresenter.Callback homeResult = new EventHandler(this, 11);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_home, null));
        setContentView(binding.root);
        // A click moves the pager to the item's index in the row, so row index and page index must
        // stay the same.
        adapter = new ArrayObjectAdapter(new TitlePresenter(item -> binding.pager.setCurrentItem(adapter.indexOf(item))));
        // The row starts with a single Home type named after the home site, which lines up with
        // page 0.
        adapter.add(new Type("home", getHome().getName()));
        new ItemBridgeAdapter(adapter).attach(binding.grid);
        // Page 0 is always the home fragment. Every other page casts the row item at its position
        // to Type, so the row may hold only Types.
        pageAdapter = new PageAdapter(this, position -> position == 0 ? new HomeFragment() : TypeFragment.newInstance(getHome().getKey(), (Type) adapter.get(position)));
        binding.pager.setAdapter(pageAdapter);
        // Page 0 is made up front so getHomeFragment can return it at once.
        pageAdapter.instantiateItem(binding.pager, 0);
        // Success and error both fetch home data, so the home page loads with whatever config
        // ended up loaded.
        api.VodConfig.load(new callback.TaskCallback(0) {
            @Override
            public void onSuccess() {
                getHomeData();
            }

            @Override
            public void onError(String msg) {
                getHomeData();
            }
        });
        // The update check runs unless the "update" setting was turned off; it is on by default.
        if (setting.Prefs.getBoolean("update", true)) SettingActivity.checkUpdate(this);
        App.post(new androidx.activity.TaggedAction(new home.HomeCallback(this), 25));
    }

    /** Names the Home type after the home site and asks that site for its home page. */
    private void getHomeData() {
        // The row goes back to just Home, which drops the types of an earlier answer. The name is
        // read again because the home site may have changed with the load.
        adapter.setItems(java.util.Collections.singletonList(new Type("home", getHome().getName())));
        // The home request is sent with "filter" set to "true".
        api.SiteApi.get(getHome(), homeResult, () -> {}, "filter", "true");
    }

    public Binding getBinding() {
        return binding;
    }

    public Site getHome() {
        return api.VodConfig.Loader.INSTANCE.getHome();
    }

    public HomeFragment getHomeFragment() {
        // This works only because page 0 is always a HomeFragment.
        return (HomeFragment) pageAdapter.instantiateItem(binding.pager, 0);
    }

    /** Takes the home site's answer: its types and its home videos. */
    public void showHome(Result result) {
        homeResult.dispatch(result);
    }

    /** Keeps the selection of the type row on an item that is still there. */
    public void updateFocus() {
        // A selection past the end goes back to 0. For example, position 5 with 3 items selects 0.
        binding.grid.setSelectedPosition(binding.grid.selectedPosition < adapter.size() ? binding.grid.selectedPosition : 0);
    }

    /** Keeps the group a script opened and the action to run on it. */
    public void openGroup(GridItems group, String action) {
        this.group = group;
        this.groupAction = action;
    }
}
