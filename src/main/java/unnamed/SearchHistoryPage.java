/*
 * Keeps a search history and a search box for the screen whose binding is passed in. The history
 * lives in DataStore under "historySearch" as one string, with each entry followed by a comma.
 * loadHistory splits that string into TextModel rows. submitSearch appends a new keyword, opens
 * the goods list in search mode and reloads the rows. Tapping a row only copies its text into the
 * input; a search runs only from the search button or the keyboard's action key, and both call
 * submitSearch.
 */
package unnamed;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.basic.BaseDataBindingAdapter;
import com.teltevex.basic.BaseDataBindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryPage extends BaseListFragment {
    /**
     * Binding of the hosting screen; it supplies searchInput for reading, filling and focusing the
     * query.
     */
    SearchActBinding binding;
    private List<TextModel> historyItems;

    public SearchHistoryPage(SearchActBinding binding) {
        this.binding = binding;
        this.historyItems = new ArrayList<>();
        setupRecyclerView();
        // The adapter is set before loading, so loadHistory can notify it.
        loadHistory();

        // 自动弹出键盘
        InputMethodManager imm = (InputMethodManager) binding.getRoot().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks the input method to show the keyboard for searchInput as soon as the page is built.
        imm.showSoftInput(binding.searchInput, 0);
    }

    private void loadHistory() {
        historyItems.clear();
        String items = DataStore.getInstance().get("historySearch", String.class);
        if (items == null) return;

        for (String item : items.split(",")) {
            // Skips empty pieces, such as the single "" that splitting an empty stored string
            // yields after onClearClick.
            if (!item.isEmpty()) {
                TextModel model = new TextModel();
                model.setText(item);
                historyItems.add(model);
            }
        }
        getAdapter().notifyDataSetChanged();
    }

    public void onBackClick(View v) {
        ActivityHolder.finishCurrent();
    }

    public void onSearchClick(View v) {
        submitSearch(binding.searchInput.getText().toString().trim());
    }

    public void onClearClick(View v) {
        // Stores an empty string rather than removing the key, so later reads see "" and
        // submitSearch appends to it.
        DataStore.getInstance().put("historySearch", "");
        loadHistory();
    }

    private void submitSearch(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            ToastUtil.show("请输入内容");
            return;
        }

        String stored = DataStore.getInstance().get("historySearch", String.class);
        if (stored != null) {
            // Leaves the history unchanged when the keyword is already an entry: with
            // "shoes,bags," stored, "bags" matches ",bags," and is not added again, while "hats"
            // gives "shoes,bags,hats,".
            stored = stored.contains("," + keyword + ",") || stored.startsWith(keyword + ",")
                    ? stored
                    : stored + keyword + ",";
        } else {
            stored = keyword + ",";
        }

        DataStore.getInstance().put("historySearch", stored);
        // Opens the goods list with the search flag set and the keyword as the name extra.
        ARouter.getInstance().build("/hubert/GoodsList").withBoolean("search", true).withString("name", keyword).navigation();
        loadHistory();
    }

    private void setupRecyclerView() {
        setSpanCount(6);

        setAdapter(new BaseDataBindingAdapter(R.layout.search_item, historyItems) {
            @Override
            public void convert(BaseViewHolder helper, Object item) {
                bindItem((BaseDataBindingViewHolder) helper, (TextModel) item);
            }

            protected void bindItem(BaseDataBindingViewHolder holder, TextModel item) {
                ViewDataBinding binding = holder.getBinding();
                binding.setVariable(BR.item, item);
                binding.executePendingBindings();
            }
        });

        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                String text = historyItems.get(position).getText();
                binding.searchInput.setText(text);
                // Moves the cursor to the end of the copied text; it does not submit the search.
                binding.searchInput.setSelection(text.length());
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    // 键盘回车搜索
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Treats the GO and DONE actions and a hardware Enter key-down as a submit; returning
            // true consumes the event, and false leaves it to default handling.
            if (actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                submitSearch(binding.searchInput.getText().toString().trim());
                return true;
            }
            return false;
        }
    };
}
