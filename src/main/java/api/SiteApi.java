package api;

import com.fongmi.android.tv.App;

import java.io.IOException;

import app.net.HttpClientProvider;
import bean.Result;
import bean.Site;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import presenter.ItemPresenter;

/**
 * Asks a site's JSON api; the answer, or the failure (an error status or an empty answer), comes
 * back on the main thread.
 */
public class SiteApi {

    /** query holds name and value pairs; a site without an api is not asked. */
    public static void get(Site site, ItemPresenter.Callback callback, Runnable failure, String... query) {
        // Any other api value goes to HttpUrl.get, which throws on a url it cannot parse; that
        // throw reaches the caller before any request starts.
        if (site.getApi().isEmpty()) return;
        HttpUrl.Builder url = HttpUrl.get(site.getApi()).newBuilder();
        // Query entries are read as name and value pairs; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < query.length; i += 2) url.addQueryParameter(query[i], query[i + 1]);
        HttpClientProvider.getClient().newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Result result = response.isSuccessful() ? Result.fromJson(response.body().string()) : null;
                // Both outcomes are posted, so the callback and the failure always run on the main
                // thread, and exactly one of them runs.
                App.post(result == null ? failure : () -> callback.dispatch(result));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                App.post(failure);
            }
        });
    }
}
