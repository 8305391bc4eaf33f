/*
 * Runs the goods publish form. The constructor builds the tile grid over items, loads the area
 * tree from citys.json into a three-level picker, then either fetches the record for goodsId or
 * prefills phone and area from DataStore. addImages puts picks into paths, and refreshItems
 * rebuilds up to nine file tiles plus an add tile. submit validates, then the handler steps
 * through compressAll, the MSG_COUNT_DONE count and uploadNext before onUploadFinished posts.
 * paths is shared by the handler, the worker threads and the network callbacks, which address
 * entries by index.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.comm.dataModel.AreaMo;
import com.teltevex.weiapplication.module.comm.dataModel.UploadMo;
import com.teltevex.weiapplication.module.comm.dataModel.sub.ProvinceList;
import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;
import com.teltevex.weiapplication.module.good.dataModel.PathMo;
import com.teltevex.weiapplication.module.good.dataModel.sub.GoodInfoSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.IssueInSub;
import com.teltevex.weiapplication.module.good.dataModel.sub.IssueOutSub;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Drives the publish screen: a grid of up to MAX_IMAGE_COUNT image or video tiles, a
 * province/city/area picker and the form. Submitting runs a chain of handler messages: compress,
 * then upload each file in turn, then post.
 */
public class PublishController extends BaseListFragment {
    /**
     * Caps both the tiles built from paths and the number of files the selector may return.
     */
    private static final int MAX_IMAGE_COUNT = 9;
    /**
     * Chain order: MSG_COMPRESS, then one MSG_COUNT_DONE per finished file, then MSG_UPLOAD_NEXT
     * once per upload, and finally MSG_UPLOAD_FINISH.
     */
    private static final int MSG_REFRESH = 1;
    private static final int MSG_UPLOAD_NEXT = 2;
    private static final int MSG_COMPRESS = 3;
    private static final int MSG_COUNT_DONE = 4;
    private static final int MSG_UPLOAD_FINISH = 5;
    /**
     * All three are requested together whenever the camera or write permission is missing; the
     * read permission is not itself checked.
     */
    private static String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private Activity activity;
    private List<AreaMo> provinces = new ArrayList<>();
    private ArrayList<ArrayList<AreaMo>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaMo>>> areas = new ArrayList<>();
    /**
     * Null until the picker, a loaded record or the saved prefill sets them. submit refuses to
     * continue while any of them is null, and the posts send their ids.
     */
    private AreaMo selectedProvince, selectedCity, selectedArea;
    /**
     * The adapter's backing list. Tile i shows paths[i] for the first nine paths, followed by an
     * add tile when there are fewer than nine. It is cleared and refilled in place, never
     * replaced, because the adapter holds this instance.
     */
    private ArrayList<IconStateModel> items;
    /**
     * The files in tile order. Each PathMo carries a path, local until uploadImage swaps in the
     * returned URL, and a flag that tells compressAll to skip it. Worker threads and callbacks
     * change entries by index, so those indexes assume the order set when submit ran.
     */
    private List<PathMo> paths = new ArrayList<>();
    /**
     * Created fresh by each submit. An upload failure dismisses it, and the post callbacks are
     * given it.
     */
    private Dialog loadingDialog;

    /**
     * With no Looper given, this handler runs on the thread that built the adapter. Worker threads
     * and network callbacks post here so that the next step and list refreshes run on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every step below runs on the handler's thread. compressDone is written only here and
            // in compressAll, which also runs from this switch.
            switch (msg.what) {
                case MSG_REFRESH:
                    getAdapter().notifyDataSetChanged();
                    break;
                case MSG_UPLOAD_NEXT:
                    uploadNext();
                    break;
                case MSG_COMPRESS:
                    compressAll();
                    break;
                case MSG_COUNT_DONE:
                    // If compressAll found nothing to compress, it sends a single MSG_COUNT_DONE.
                    // That makes 1 >= 0 true and starts the upload at once.
                    compressDone++;
                    // With three files to compress, the third message gives 3 >= 3 and starts the
                    // upload once; earlier messages only count.
                    if (compressDone >= compressTotal) {
                        handler.sendEmptyMessage(MSG_UPLOAD_NEXT);
                    }
                    break;
                case MSG_UPLOAD_FINISH:
                    onUploadFinished();
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well, which does nothing
            // for a plain Handler.
            return false;
        }
    });

    private int mode;
    /**
     * Above 0 this is an edit: the constructor loads that record, and both posts send it as the
     * id.
     */
    private int goodsId;
    /**
     * Reset by every compressAll call; compressTotal is the number of entries still uncompressed
     * at that moment.
     */
    private int compressTotal = 0, compressDone = 0;
    /**
     * 1024 * 1024 = 1,048,576, compared against the bitrate the retriever reports in bits per
     * second. A 2,000,000 file is re-encoded and an 800,000 file is kept as is.
     */
    private int MAX_BITRATE = 1024 * 1024;
    /**
     * The form fields are reused for other data. Category, brand and model hold the province, city
     * and area names. District, region and city hold the price, the quantity and the minimum
     * batch. ContactName holds the phone number and detailAddress holds the description.
     */
    public SupplyAddressModel form;
    /**
     * submit treats a selected category id of -1 as no category chosen when mode is not 1, and
     * postIssueOut sends that id.
     */
    public CategoryPickPresenter categoryPickPresenter;

    public PublishController(Activity activity, int mode, int goodsId) {
        this.activity = activity;
        this.mode = mode;

        form = new SupplyAddressModel();
        categoryPickPresenter = new CategoryPickPresenter();

        this.goodsId = goodsId;
        // items must exist before setupRecyclerView, which hands this same list to the adapter and
        // appends the first add tile to it.
        items = new ArrayList<IconStateModel>();

        setupRecyclerView();
        // Reads and parses the asset on the calling thread and builds the picker; pickerView stays
        // null until this returns.
        loadAreas();

        // Mode 1 posts through postIssueIn and skips the category, price and quantity fields.
        // Every other mode posts through postIssueOut.
        if (mode != 1) {
            form.setEditMode(false);
        } else {
            form.setEditMode(true);
        }

        // An existing goods id loads that record. Otherwise the phone and area saved by
        // onUploadFinished prefill the form.
        if (goodsId > 0) {
            loadGoodsInfo();
        } else {
            // DataStore returns the default when the key is absent, so a first-time user gets an
            // empty phone and nothing is set.
            String phone = (String) DataStore.getInstance().get("phone", "");
            if (!StringUtils.isEmpty(phone)) {
                form.setContactName(phone);
            }
            String province = (String) DataStore.getInstance().get("province", "");
            String area = (String) DataStore.getInstance().get("area", "");
            String city = (String) DataStore.getInstance().get("city", "");

            // The area is restored only when all three names are non-empty. A missing code falls
            // back to 0.
            if (!StringUtils.isEmpty(province) && !StringUtils.isEmpty(area) && !StringUtils.isEmpty(city)) {
                int province_code = (int) DataStore.getInstance().get("province_code", 0);
                int area_code = (int) DataStore.getInstance().get("area_code", 0);
                int city_code = (int) DataStore.getInstance().get("city_code", 0);

                // These AreaMo objects are built by hand, not taken from the picker lists, so only
                // name and id are set, and those are all that submit and the posts read.
                selectedProvince = new AreaMo();
                selectedProvince.setAreaName(province);
                selectedProvince.setAreaId(province_code);

                selectedCity = new AreaMo();
                selectedCity.setAreaName(city);
                selectedCity.setAreaId(city_code);

                selectedArea = new AreaMo();
                selectedArea.setAreaName(area);
                selectedArea.setAreaId(area_code);

                form.setCategory(selectedProvince.getAreaName());
                form.setBrand(selectedCity.getAreaName());
                form.setModel(selectedArea.getAreaName());
            }
        }


    }

    /**
     * Fetches the record asynchronously. On success the form, the three selected areas and the
     * server images are filled in, and then the tiles are rebuilt.
     */
    private void loadGoodsInfo() {
        GoodInfoSub post1 = new GoodInfoSub();
        post1.setGood_id(goodsId);
        post1.setType(1);
        post1.setToken(UserSession.getToken());

        ApiClient.create(GoodsApi.class).getGoodDetail(post1).enqueue(new BaseRequestCallback<HttpResult<GoodsMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<GoodsMo>> call, Response<HttpResult<GoodsMo>> response) {
                GoodsMo result = response.body().getData();
                if (mode != 1) {
                    // When mode is not 1, price, stock and minimum batch go into district, region
                    // and city as text, with the price rounded to two places through MoneyUtil.
                    form.setDistrict("" + MoneyUtil.round(result.getPrice(), 2));
                    form.setRegion("" + result.getStor_nu());
                    form.setCity("" + result.getMin_buy_nu());

                    // This selects nothing if the category list has not arrived yet or holds no
                    // matching label.
                    categoryPickPresenter.selectByName(result.getCate_name());
                }

                // Area names fill the form fields and the ids go into fresh AreaMo objects, the
                // same way the prefill path does it.
                form.setCategory(result.getProvince_name());
                form.setBrand(result.getCity_name());
                form.setModel(result.getArea_name());
                form.setContactName(result.getMobile());
                form.setDetailAddress(result.getDes());

                selectedProvince = new AreaMo();
                selectedProvince.setAreaId(result.getProvince());
                selectedProvince.setAreaName(result.getProvince_name());

                selectedCity = new AreaMo();
                selectedCity.setAreaId(result.getCity());
                selectedCity.setAreaName(result.getCity_name());

                selectedArea = new AreaMo();
                selectedArea.setAreaId(result.getArea());
                selectedArea.setAreaName(result.getArea_name());

                // Server images are appended after any files the user already picked, and
                // refreshItems then moves videos to the front.
                List<GoodsMo.ImagesMo> images = result.getImages();

                for (int i = 0; i < images.size(); i++) {
                    GoodsMo.ImagesMo mo = images.get(i);
                    // Server images are flagged true, unlike newly picked files. Because their
                    // paths start with "http", uploadNext never sends them again.
                    paths.add(new PathMo(mo.getUrl(), true));
                }
                // Rebuilding the tiles also starts a frame fetch for each remote video among the
                // first nine paths.
                refreshItems();
            }
        });
    }

    /**
     * Builds three parallel lists for the picker. cities[i] holds the cities of province i, and
     * areas[i][j] holds the areas of city j in province i. selectArea relies on this shape.
     */
    private void loadAreas() {
        // The asset is read through the current top activity, not the activity passed in.
        String json = AssetJsonReader.readAsset(ActivityHolder.getTopActivity(), "citys.json");
        provinces = AssetJsonReader.parseJson(json, ProvinceList.class).getProvincelist();
        for (AreaMo province : provinces) {
            ArrayList<AreaMo> cityOptions = new ArrayList<>();
            ArrayList<ArrayList<AreaMo>> areaOptions = new ArrayList<>();

            for (AreaMo city : province.getChildren()) {
                cityOptions.add(city);

                // This local list holds one city's areas and shadows the field only inside the
                // inner loop, so the add after the loop goes to the field.
                ArrayList<AreaMo> cities = new ArrayList<>();
                cities.addAll(city.getChildren());
                areaOptions.add(cities);
            }
            cities.add(cityOptions);
            areas.add(areaOptions);
        }

        // The picker is built once, and confirming a choice calls selectArea with the three
        // indexes.
        pickerView = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                selectArea(option1, option2, option3);
            }
        }).setTitleColor(Color.BLACK).setSubmitColor(Color.RED).setTextSize(16).build();
        pickerView.setPicker(provinces, cities, areas);
    }

    OptionsPicker pickerView;

    private void selectArea(int option1, int option2, int option3) {
        // The picker indexes address the parallel lists built in loadAreas.
        selectedProvince = provinces.get(option1);
        // For indexes 2, 0 and 3 this reads provinces[2], cities[2][0] and areas[2][0][3]. An
        // index outside a list would throw, so the lists must keep the shape loadAreas gave them.
        selectedCity = cities.get(option1).get(option2);
        selectedArea = areas.get(option1).get(option2).get(option3);

        // The names go into the form for display; the ids stay in the selected objects for the
        // post.
        form.setCategory(selectedProvince.getAreaName());
        form.setBrand(selectedCity.getAreaName());
        form.setModel(selectedArea.getAreaName());
    }

    /**
     * The cancel, close and dismiss handlers all do the same thing: show the picker.
     */
    public void onPickerCancel(View view) {
        pickerView.show();
    }

    public void onPickerClose(View view) {
        pickerView.show();
    }

    public void onPickerDismiss(View view) {
        pickerView.show();
    }

    private void setupRecyclerView() {
        // Both gaps are 8dp, converted to pixels through the top activity.
        int ds = DensityUtil.dp2px(ActivityHolder.getTopActivity(), 8f);
        int spacing = DensityUtil.dp2px(ActivityHolder.getTopActivity(), 8f);
        addItemDecoration(new SpaceItemDecoration(ds, spacing));
        setSpanCount(8);

        // Each row binds its IconStateModel as the layout's item variable and routes taps on the
        // delete icon to the child click listener.
        setAdapter(new BaseDataBindingAdapter<IconStateModel>(R.layout.issue_image_item, items) {
            @Override
            public void convert(BaseDataBindingViewHolder holder, IconStateModel imageItemModel) {
                bindItem(holder, imageItemModel);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, final IconStateModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                holder.addOnClickListener(R.id.iv_delete);
                // executePendingBindings applies the item at once, so a recycled row does not show
                // the previous item for a frame.
                binding.executePendingBindings();
            }
        });

        addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes items, and for file tiles it lines up with paths. The add tile
                // sits at paths.size() whenever there are fewer than nine files.
                super.onItemClick(adapter, view, position);
                // The permission request does not block, so the selector opens whether or not it
                // is granted.
                if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The request goes to the top activity, not the stored one.
                    PermissionChecker.getInstance().requestPermissions(ActivityHolder.getTopActivity(), PERMISSIONS);
                }

                // With 3 files, a click on the add tile allows 6 more picks. A click on tile 1
                // allows 7, because that file will be replaced.
                int maxCount = MAX_IMAGE_COUNT - paths.size();

                // Replacing an existing entry frees up its slot
                if (position < paths.size()) {
                    maxCount++;
                }
                // Video is offered only when no other tile already holds one, so at most one video
                // is picked through the selector.
                openImageSelector(position, maxCount, !hasVideoExcept(position));
            }

            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete:
                        // The tile position equals the index in paths, because buildItems makes
                        // tile i from paths[i]; after the removal every tile is rebuilt.
                        paths.remove(position);
                        refreshItems();
                        break;
                }
            }
        });

        addAddButton();
        // The grid starts with the single add tile before any record or pick arrives.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Checks tile hints rather than paths. The add tile has a null hint and never counts.
     */
    private boolean hasVideoExcept(int index) {
        // For tiles [v.mp4, a.jpg, add], index 0 gives false, so the video tile can be replaced
        // with another video. Index 1 gives true, so the selector leaves video out.
        boolean result = false;
        for (int i = 0; i < items.size(); i++) {
            if (i == index) continue;
            if (isVideo(items.get(i).getHint())) {
                result = true;
            }
        }
        return result;
    }

    private void openImageSelector(int pos, int maxCount, boolean allowVideo) {
        // The second title is used when video is offered.
        String title = "图片选择器";
        if (allowVideo) {
            title = "图片/视频选择器";
        }
        // Compression is off in the selector because compressAll handles it at submit. The tile
        // position and the remaining count go in with the request.
        PictureSelector.create()
                .setTitle(title)
                .setCrop(false)
                .setShowCamera(true)
                .setVideo(allowVideo)
                .setMultiSelect(true)
                .setPosition(pos)
                .setCompress(false)
                .setMaxCount(maxCount)
                .setSelected(null)
                .setImageLoader(new ImageLoader2() {
                    @Override
                    public void loadImage(ImageView imageView, String path) {
                        // Selector thumbnails and previews are local files, loaded through a file
                        // Uri.
                        GlideHelper.with(imageView.getContext()).load(Uri.fromFile(new File(path))).into(imageView);
                    }

                    @Override
                    public void loadPreImage(ImageView imageView, String path) {
                        GlideHelper.with(imageView.getContext()).load(Uri.fromFile(new File(path))).into(imageView);
                    }

                    @Override
                    public void clearMemoryCache() {

                    }
                })
                .start(activity, 2);
    }

    /**
     * Adds the initial empty add tile. Later lists are rebuilt by buildItems.
     */
    private void addAddButton() {
        // The add tile hides its icon and has a null hint, so isVideo and hasVideoExcept treat it
        // as empty.
        IconStateModel m2 = new IconStateModel();
        m2.setIconVisibility(View.GONE);
        m2.setHint(null);
        m2.setText("图片/视频");
        items.add(m2);
    }

    /**
     * When pos points at an existing file, that file is dropped and the new picks are appended
     * before sorting. For example, [a, b, c] with pos 1 and [x] gives [a, c, x].
     */
    public void addImages(int pos, List<String> list) {
        Log.d("add", "before size:" + paths.size());

        // A position at or past the end, as from the add tile, removes nothing and only appends.
        if (pos < paths.size()) {
            paths.remove(pos);
            Log.d("add", "remove size:" + paths.size());
        }

        for (String mo : list) {
            // New picks start uncompressed, so compressAll will process them.
            paths.add(new PathMo(mo, false));
        }

        Log.d("add", "later size:" + paths.size());
        refreshItems();
    }

    private void refreshItems() {
        // Videos are moved to the front
        Collections.sort(paths, new Comparator<PathMo>() {
            @Override
            public int compare(PathMo o1, PathMo o2) {
                if (isVideo(o1.getPath())) {
                    return -1;
                }
                if (isVideo(o2.getPath())) {
                    return 1;
                }
                return 0;
            }
        });

        // Cleared in place because the adapter keeps this list object.
        items.clear();
        buildItems();
        getAdapter().notifyDataSetChanged();
    }

    private void buildItems() {
        // paths may hold more than MAX_IMAGE_COUNT entries, but only the first nine get tiles.
        int count = paths.size() > MAX_IMAGE_COUNT ? MAX_IMAGE_COUNT : paths.size();

        for (int i = 0; i < count; i++) {
            IconStateModel m1 = new IconStateModel();
            String path = paths.get(i).getPath();
            m1.setHint(path);

            // Only remote videos get a preview frame. Index i matches the tile about to be added,
            // because items was just cleared.
            if (path.startsWith("http") && isVideo(path)) {
                loadVideoFrame(path, i);
            }

            // File tiles show their icon, while the add tile below hides it.
            m1.setIconVisibility(View.VISIBLE);
            // The first tile carries a different label from the rest.
            if (i == 0) {
                m1.setText("图片/视频");
            } else {
                m1.setText("插入图片");
            }
            items.add(m1);
        }

        // The trailing add tile appears only below the limit. 0 files gives one add tile, 4 files
        // gives 5 tiles, and 9 files gives 9 tiles with no add tile.
        if (count <= 0) {
            IconStateModel m2 = new IconStateModel();
            m2.setIconVisibility(View.GONE);
            m2.setHint(null);
            m2.setText("图片/视频");
            items.add(m2);
        } else if (count < MAX_IMAGE_COUNT) {
            IconStateModel m2 = new IconStateModel();
            m2.setIconVisibility(View.GONE);
            m2.setHint(null);
            m2.setText("插入图片");
            items.add(m2);
        }
    }

    /**
     * On success, the local path is replaced by the returned URL so uploadNext moves past it, and
     * the next step is triggered. On failure the loading dialog closes.
     */
    private void uploadImage(String path, final int index) {
        Log.d("upload path: ", path);

        Map<String, Object> params = new HashMap<>();
        // The file is sent under the key file, with the body built by RequestBodies.
        params.put("file", new File(path));

        ApiClient.create(CommonApi.class).uploadFile(
                RequestBodies.create(params))
                .enqueue(new BaseRequestCallback<HttpResult<UploadMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<UploadMo>> call, Response<HttpResult<UploadMo>> response) {
                        String url = response.body().getData().getUrl();
                        // uploadNext passes over this entry only because the returned URL starts
                        // with http. The index is the one uploadNext found.
                        paths.get(index).setPath(url);
                        handler.sendEmptyMessage(MSG_UPLOAD_NEXT);
                    }

                    @Override
                    public void onFailure(Call<HttpResult<UploadMo>> call, Throwable t) {
                        super.onFailure(call, t);
                        // Nothing else is reset. Entries already uploaded keep their URLs and
                        // flags, so a later submit skips them and resumes with the rest.
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * The check goes by extension only and is case sensitive, so ".MP4" does not count as a video.
     */
    private boolean isVideo(String path) {
        // Null or empty paths, such as the add tile's hint, are not videos.
        if (TextUtils.isEmpty(path)) return false;

        if (path.endsWith(".mp4") || path.endsWith(".3gp")) {
            return true;
        }
        return false;
    }

    /**
     * Fetching a frame can block on the network, so it runs on its own thread and posts
     * MSG_REFRESH back to the handler. The index refers to whatever items holds when the frame
     * arrives.
     */
    private void loadVideoFrame(String path, final int index) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The overload with a header map takes a URL source, which is what the remote
                // video paths are.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                try {
                    mmr.setDataSource(path, new HashMap<String, String>());
                    Bitmap bitmap = mmr.getFrameAtTime();
                    items.get(index).setIcon(new BitmapDrawable(ActivityHolder.getTopActivity().getResources(), bitmap));
                    items.get(index).setState(1);
                    handler.sendEmptyMessage(MSG_REFRESH);
                    Log.d("issue", "video");
                } catch (Exception ex) {
                    // A failed fetch is only printed, and the tile stays without an icon.
                    ex.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * The counters are reset before the worker starts, and compressTotal counts the entries not yet
     * compressed. Each completion sends MSG_COUNT_DONE.
     */
    private void compressAll() {
        compressTotal = 0;
        compressDone = 0;
        for (PathMo mo : paths) {
            // Server images and finished files are flagged compressed and not counted. Two server
            // images and one new photo give a compressTotal of 1.
            if (!mo.isCompress()) compressTotal++;
        }

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                // This loop only starts the work. Images finish through the listener callback,
                // while compressVideo may finish in place or later through ffmpeg.
                for (int i = 0; i < paths.size(); i++) {
                    final PathMo mo = paths.get(i);
                    if (mo.isCompress()) continue;

                    String path = paths.get(i).getPath();

                    if (isVideo(path)) {
                        compressVideo(path, i);
                    } else {
                        // Images go through ImageCompressor at quality 100. The listener keeps
                        // index i so the result lands on the right entry.
                        ImageCompressor.with(activity).load(new File(path)).setQuality(100).setCompressListener(new
                                FileDownloadCallback(i, new FileDownloadCallback.OnFileDownloadListener() {
                                    @Override
                                    public void onFileDownloaded(int index, File file) {
                                        // The compressed file replaces the picked path, and the
                                        // flag stops compressAll from handling it again.
                                        paths.get(index).setPath(file.getAbsolutePath());
                                        paths.get(index).setCompress(true);
                                        Log.d("codepath", paths.get(index).getPath());
                                        handler.sendEmptyMessage(MSG_COUNT_DONE);
                                    }

                                })).launch();
                    }
                }
                // Guarantees at least one MSG_COUNT_DONE when every entry was already compressed,
                // so the chain still reaches the upload step.
                if (compressTotal == 0) {
                    handler.sendEmptyMessage(MSG_COUNT_DONE);
                }
            }
        });
        thread.start();

    }

    /**
     * Runs on the compress worker thread. Output goes to a random .mp4 name under cache/compress/.
     */
    private void compressVideo(String path, final int index) {
        // Outputs go under compress/ in the app cache, and the directory is created here if
        // missing.
        String basePath = activity.getCacheDir().getAbsolutePath() + "/compress/";
        FileUtils.mkdirs(basePath);

        String filename = StringUtils.randomString() + ".mp4";
        final String outputPath = basePath + filename;

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(activity, Uri.parse(path));

        String bitrateStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        int bitrate = bitrateStr == null ? 0 : Integer.parseInt(bitrateStr);

        // Re-encode only when the bitrate is above the limit; a video without one is kept as is
        if (bitrate > MAX_BITRATE) {
            // This string is only logged. The command actually run is the array on the next line.
            String cmd = "ffmpeg -y -i " + path + " -b: " + "1024k -vcodec libx264 -preset superfast " + outputPath;
            Log.d("txet", cmd);
            // The arguments re-encode with libx264 at the superfast preset with 1024k, and -y
            // overwrites any existing output.
            String[] command = {"ffmpeg", "-y", "-i", path, "-b:", "1024k", "-vcodec", "libx264", "-preset", "superfast", outputPath};
            RxFFmpegInvoke.getInstance().runCommand(command, new RxFFmpegInvoke.IFFmpegListener() {
                @Override
                public void onFinish() {
                    // On completion the entry points at the new file and is counted like any
                    // other.
                    paths.get(index).setPath(outputPath);
                    paths.get(index).setCompress(true);
                    handler.sendEmptyMessage(MSG_COUNT_DONE);
                }

                @Override
                public void onProgress(int progress, long progressTime) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(String message) {
                    // A failed re-encode keeps the original file.
                    paths.get(index).setCompress(true);
                    handler.sendEmptyMessage(MSG_COUNT_DONE);
                }
            });
        } else {
            // A video under the limit keeps its original path and is only marked compressed.
            paths.get(index).setPath(path);
            paths.get(index).setCompress(true);
            handler.sendEmptyMessage(MSG_COUNT_DONE);
        }
    }

    /**
     * Uploads the first entry whose path does not start with "http" and returns. Its success
     * callback re-enters here, so uploads run one at a time. When none are left, the post step
     * runs.
     */
    private void uploadNext() {
        for (int i = 0; i < paths.size(); i++) {
            PathMo mo = paths.get(i);
            // Server images and finished uploads both start with http and are passed over. For
            // [http-a, /b, /c] this uploads /b first, then /c after /b's callback.
            if (!mo.getPath().startsWith("http")) {
                uploadImage(mo.getPath(), i);
                return;
            }
        }
        // Reached when no local path is left, including when every file came from the server.
        handler.sendEmptyMessage(MSG_UPLOAD_FINISH);
    }

    /**
     * Checks run in order and the first failure shows its message and stops. Price, quantity and
     * category are required only when mode is not 1.
     */
    public void submit(View view) {
        if (form.getDetailAddress() == null || form.getDetailAddress().isEmpty()) {
            ToastUtil.show("请输入商品简介");
            return;
        }
        // At least one file is required; the count is of paths, not tiles.
        if (paths.size() <= 0) {
            ToastUtil.show("请选择图片或视频");
            return;
        }
        if (mode != 1) {
            if (categoryPickPresenter.getSelectedCateId() == -1) {
                ToastUtil.show("请选择货品分类");
                return;
            }

            if (form.getDistrict() == null || form.getDistrict().isEmpty()) {
                ToastUtil.show("请输入单价");
                return;
            }

            if (form.getRegion() == null || form.getRegion().isEmpty()) {
                ToastUtil.show("请输入数量");
                return;
            }

            if (form.getCity() == null || form.getCity().isEmpty()) {
                ToastUtil.show("请输入最低起批量");
                return;
            }
        }

        if (selectedProvince == null || selectedCity == null || selectedArea == null) {
            ToastUtil.show("请选择所在地区");
            return;
        }

        if (form.getContactName() == null || form.getContactName().isEmpty()) {
            ToastUtil.show("请输入联系电话");
            return;
        }

        // Each submit makes a new dialog, replacing the reference an earlier one left.
        loadingDialog = DialogUtil.createLoadingDialog(activity);
        loadingDialog.show();
        // Compression starts through the handler, and the dialog stays up until the post request
        // completes.
        handler.sendEmptyMessage(MSG_COMPRESS);
    }

    private void onUploadFinished() {
        // The post is only queued here and its response comes later, so the values below are saved
        // without waiting for it.
        if (mode != 1) {
            postIssueOut();
        } else {
            postIssueIn();
        }
        // Saves the phone and area under the keys the constructor reads, so the next new post is
        // prefilled.
        DataStore.getInstance().put("phone", form.getContactName());
        DataStore.getInstance().put("province", selectedProvince.getAreaName());
        DataStore.getInstance().put("province_code", selectedProvince.getAreaId());
        DataStore.getInstance().put("area", selectedArea.getAreaName());
        DataStore.getInstance().put("area_code", selectedArea.getAreaId());
        DataStore.getInstance().put("city", selectedCity.getAreaName());
        DataStore.getInstance().put("city_code", selectedCity.getAreaId());
    }

    private void postIssueIn() {
        IssueInSub post = new IssueInSub();

        // Every path gets a leading comma, so [a, b] becomes ",a,b".
        StringBuffer imageSB = new StringBuffer();
        for (PathMo p : paths) {
            imageSB.append("," + p.getPath());
        }
        // The joined string goes out as one images field, leading comma included.
        post.setImages(imageSB.toString());
        post.setMobile(form.getContactName());
        post.setDes(form.getDetailAddress());
        post.setProvince(selectedProvince.getAreaId());
        post.setCity(selectedCity.getAreaId());
        post.setArea(selectedArea.getAreaId());
        // The id is sent only when editing existing goods. A new post leaves it unset.
        if (goodsId > 0) {
            post.setId(goodsId);
        }
        // On success the server's message is shown and the current top activity is closed.
        ApiClient.create(GoodsApi.class).addBuyGood(post).enqueue(new BaseRequestCallback<HttpResult>(loadingDialog) {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                ActivityHolder.finishCurrent();
            }
        });
    }

    private void postIssueOut() {
        IssueOutSub post = new IssueOutSub();
        // Paths are joined exactly as in postIssueIn, leading comma included.
        StringBuffer imageSB = new StringBuffer();
        for (PathMo p : paths) {
            imageSB.append("," + p.getPath());
        }
        post.setImages(imageSB.toString());
        // Price comes from district rounded to two places; stock from region and minimum batch
        // from city go through MoneyUtil.toInt.
        post.setPrice(MoneyUtil.round(form.getDistrict(), 2));
        post.setStor_nu(MoneyUtil.toInt(form.getRegion()));
        post.setMin_buy_nu(MoneyUtil.toInt(form.getCity()));
        post.setMobile(form.getContactName());
        post.setDes(form.getDetailAddress());
        post.setProvince(selectedProvince.getAreaId());
        post.setCity(selectedCity.getAreaId());
        post.setArea(selectedArea.getAreaId());
        // The chosen category id is sent only in this post; postIssueIn carries no category.
        post.setCate_id(categoryPickPresenter.getSelectedCateId());

        if (goodsId > 0) {
            post.setId(goodsId);
        }

        ApiClient.create(GoodsApi.class).addSellGood(post).enqueue(new BaseRequestCallback<HttpResult>(loadingDialog) {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.show(response.body().getMsg());
                ActivityHolder.finishCurrent();
            }
        });
    }
}
