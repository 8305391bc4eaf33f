package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Static binding adapters the *BindingImpl classes call to push a model's values into views.
 */
public class BindingAdapters {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ExecutorService imageLoader = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "image-loader");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * The url each view was last asked to show, so a late image never lands on a reused view.
     */
    private static final Map<ImageView, String> imageUrls = new WeakHashMap<>();

    /**
     * The list's layout type: 0 to 5 is a vertical list (more than 1: a grid of that many columns);
     * the pages' own types are 6 (history tags, 4 a row), 7 (shop goods, 2 a row), 8 (tiles, 3 a row)
     * and 9 (the home goods list). A refresh listener is told the adapter and gets onLoadMore when
     * the list is scrolled to its end.
     */
    public static void bindRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int layoutType,
                                        RecyclerView.OnItemTouchListener itemTouchListener,
                                        RecyclerView.ItemDecoration itemDecoration,
                                        ListRefreshListener refreshListener) {
        int spanCount = layoutType == 6 ? 4 : layoutType == 7 ? 2 : layoutType == 8 ? 3 : layoutType == 9 ? 1 : layoutType;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (spanCount > 1) {
            if (!(layoutManager instanceof GridLayoutManager) || ((GridLayoutManager) layoutManager).getSpanCount() != spanCount) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            }
        } else if (layoutManager == null || layoutManager instanceof GridLayoutManager) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
        if (itemTouchListener != null) {
            recyclerView.removeOnItemTouchListener(itemTouchListener);
            recyclerView.addOnItemTouchListener(itemTouchListener);
        }
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            recyclerView.addItemDecoration(itemDecoration);
        }
        if (refreshListener != null) {
            refreshListener.setAdapter(adapter instanceof BaseQuickAdapter ? (BaseQuickAdapter) adapter : null);
            recyclerView.removeOnScrollListener(refreshListener.loadMoreTrigger);
            recyclerView.addOnScrollListener(refreshListener.loadMoreTrigger);
        }
    }

    public static void bindScrollChange(ScrollView scrollView, View.OnScrollChangeListener listener) {
        scrollView.setOnScrollChangeListener(listener);
    }

    /**
     * Shows the image at url (http or https, a file:// url or a file path), read and decoded off
     * the main thread. The view is empty meanwhile, and stays so if the image can't be read.
     */
    public static void loadImage(final ImageView view, final String url) {
        imageUrls.put(view, url);
        view.setImageDrawable(null);
        if (url == null || url.isEmpty()) {
            return;
        }
        imageLoader.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = readBitmap(url);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(imageUrls.get(view))) {
                            view.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap readBitmap(String url) {
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    connection.disconnect();
                }
            }
            return BitmapFactory.decodeFile(url.startsWith("file://") ? url.substring("file://".length()) : url);
        } catch (Exception e) {
            return null;
        }
    }
}
