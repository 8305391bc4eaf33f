/*
 * Builds one pager page per GoodsMo.ImagesMo on demand. Items of type 2 get a frame grabbed from
 * the video on a background thread, plus a visible play icon; all others are loaded by GlideHelper
 * with the icon hidden. The background thread posts the bitmap and its target ImageView in a
 * Message to frameHandler, which sets the bitmap on the thread that created the adapter. Page taps
 * go to the optional OnImageClickListener with the page position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;

import java.util.HashMap;
import java.util.List;

public class MediaPagerAdapter extends PagerAdapter {
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    private Context context;
    private OnImageClickListener listener;
    private List<GoodsMo.ImagesMo> images;
    private Handler frameHandler;

    public MediaPagerAdapter(Context context, List<GoodsMo.ImagesMo> images, OnImageClickListener listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;

        // Built with only a Callback, the Handler binds to the Looper of the creating thread, so
        // the adapter must be constructed on a thread that has one.
        frameHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // 1 is the only message code loadVideoFrame sends; returning false lets Handler
                // fall back to its own handleMessage, which does nothing here.
                if (msg.what == 1) {
                    Bitmap bitmap = msg.getData().getParcelable("msg");
                    ((ImageView) msg.obj).setImageBitmap(bitmap);
                }
                return false;
            }
        });
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflating with a null root means the item root's layout attributes are not turned into
        // layout params during inflation; the view is added to the container further down.
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.good_image_item, null, false);

        ImageView imageView = view.findViewById(R.id.image_pic);
        ImageView playView = view.findViewById(R.id.image_play);

        GoodsMo.ImagesMo img = images.get(position);
        // Both branches trim the URL; only type 2 goes through frame extraction and shows the play
        // icon.
        if (img.getType() == 2) {
            loadVideoFrame(img.getUrl().trim(), imageView);
            playView.setVisibility(View.VISIBLE);
        } else {
            GlideHelper.with(context).load(img.getUrl().trim()).into(imageView);
            playView.setVisibility(View.GONE);
        }
        container.addView(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the captured parameter, so the listener gets the adapter position
                // this page was built for.
                if (listener != null) listener.onImageClick(position);
            };
        });

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The removed view is dropped rather than reused; instantiateItem inflates a new one every
        // time.
        container.removeView((View) object);
    }

    // Grabs a frame of the video off the main thread and hands it to frameHandler for its page's view
    private void loadVideoFrame(String url, ImageView target) {
        // One new thread per video page; setDataSource with a URL and a header map reads remote
        // data, so this work stays off the main thread, and the empty map selects the overload
        // that accepts a network URL.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(url, new HashMap());

                    // On any exception the trace is only printed and the page keeps its empty
                    // image.
                    Bitmap bitmap = retriever.getFrameAtTime();
                    Message message = new Message();
                    message.what = 1;
                    // The target view travels in obj and the bitmap in the bundle under "msg",
                    // which is exactly what frameHandler reads.
                    message.obj = target;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("msg", bitmap);
                    message.setData(bundle);
                    frameHandler.sendMessage(message);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are matched by identity because instantiateItem returns the page view itself as
        // its key.
        return view == object;
    }
}
