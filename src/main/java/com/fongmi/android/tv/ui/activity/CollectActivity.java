/*
 * Asks every site of the loaded config to search for the intent's keyword. Each answer that has
 * videos gets those videos tagged with its site and is passed to one EventHandler made with code
 * 10. The title row and the pager are set up before any request goes out.
 */
package com.fongmi.android.tv.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;

import com.fongmi.android.tv.ui.custom.CustomHorizontalGridView;
import com.fongmi.android.tv.ui.custom.CustomViewPager;

import adapter.PageAdapter;
import api.SiteApi;
import api.VodConfig;
import app.ui.event.EventHandler;
import bean.Result;
import bean.Site;
import bean.Vod;
import fragment.CollectFragment;
import presenter.ItemPresenter;
import presenter.TitlePresenter;

/** Search results: a row per site that answered over a page of all videos found. */
public class CollectActivity extends androidx.fragment.app.FragmentActivity {

    public static class Binding {
        public final LinearLayout root;
        public final CustomHorizontalGridView recycler;
        public final CustomViewPager pager;

        Binding(CollectActivity activity) {
            root = new LinearLayout(activity);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(recycler = new CustomHorizontalGridView(activity));
            root.addView(pager = new CustomViewPager(activity));
        }
    }

    public Binding binding;
    public ArrayObjectAdapter adapter;
    private final ItemPresenter.Callback collect = new EventHandler(this, 10);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((binding = new Binding(this)).root);
        adapter = new ArrayObjectAdapter(new TitlePresenter());
        new ItemBridgeAdapter(adapter).attach(binding.recycler);
        // Every page position gets a new CollectFragment; the position itself is not used.
        binding.pager.setAdapter(new PageAdapter(this, position -> new CollectFragment()));
        // Sends one request per site with the parameter wd set to the keyword. The value is cast
        // to Result, and the no-op runnable means nothing is done for that other outcome.
        for (Site site : VodConfig.Loader.INSTANCE.getSites()) SiteApi.get(site, value -> collect(site, (Result) value), () -> {}, "wd", getIntent().getStringExtra("keyword"));
    }

    /** A site's answer names its videos after the site; one without videos is left out. */
    private void collect(Site site, Result result) {
        // Returning before the tagging loop means a site with an empty list never reaches the
        // handler.
        if (result.getList().isEmpty()) return;
        // Each video keeps a link to its site, so it can still be traced to its source once
        // answers from many sites are mixed.
        for (Vod vod : result.getList()) vod.site = site;
        onCollect(result);
    }

    /** One site's search answer. */
    public void onCollect(Result result) {
        // Forwards the result unchanged; a result handed in here directly skips the site tagging
        // that collect does.
        collect.dispatch(result);
    }
}
