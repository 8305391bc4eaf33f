// Stand-in for mcxtzhang ItemDecorationIndexBar (mcxtzhang.itemdecoration): a vertical bar of index
// letters beside a list. setmSourceDatas tags each entry with the first letter of its target's
// pinyin ("#" when it is no letter); touching a letter shows it in the hint view and scrolls the
// list to the first entry with that tag.
package mcxtzhang.itemdecoration.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.icu.text.Transliterator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import mcxtzhang.itemdecoration.IndexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

public class IndexBar extends View {
    private static final List<String> ALL_INDEX = Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#");
    private static Transliterator pinyin;

    private List<String> mIndexDatas = ALL_INDEX;
    private boolean isNeedRealIndex;
    private List<? extends BaseIndexPinyinBean> mSourceDatas = new ArrayList<>();
    private TextView mPressedShowTextView;
    private LinearLayoutManager mLayoutManager;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IndexBar(Context context, AttributeSet attrs) {
        // This stub reads no styled attributes from attrs, so text size and colour are always the
        // values below; the library's IndexBar takes them from its XML attributes.
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPaint.setColor(0xff969696);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setmPressedShowTextView(TextView mPressedShowTextView) {
        this.mPressedShowTextView = mPressedShowTextView;
        return this;
    }

    /** true: the bar lists only the letters the entries have; false: A to Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        isNeedRealIndex = needRealIndex;
        initIndexDatas();
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager mLayoutManager) {
        this.mLayoutManager = mLayoutManager;
        return this;
    }

    /**
     * This stub only tags the entries and keeps their order; the library's IndexBar also sorts the
     * list by pinyin unless it is told the list is already sorted.
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> mSourceDatas) {
        this.mSourceDatas = mSourceDatas;
        for (BaseIndexPinyinBean bean : mSourceDatas) {
            bean.setBaseIndexTag(indexTag(bean.getTarget()));
        }
        initIndexDatas();
        return this;
    }

    private static String indexTag(String target) {
        if (pinyin == null) pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        String latin = target == null ? "" : pinyin.transliterate(target).trim();
        char first = latin.isEmpty() ? '#' : Character.toUpperCase(latin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }

    private void initIndexDatas() {
        if (!isNeedRealIndex) {
            mIndexDatas = ALL_INDEX;
        } else {
            TreeSet<String> tags = new TreeSet<>();
            for (BaseIndexPinyinBean bean : mSourceDatas) tags.add(bean.getBaseIndexTag());
            boolean other = tags.remove("#");
            mIndexDatas = new ArrayList<>(tags);
            if (other) mIndexDatas.add("#");
        }
        invalidate();
    }

    private float gapHeight() {
        return (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / Math.max(1, mIndexDatas.size());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = gapHeight();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexDatas.size(); i++) {
            float centerY = getPaddingTop() + gap * i + gap / 2;
            canvas.drawText(mIndexDatas.get(i), getWidth() / 2f, centerY - (metrics.ascent + metrics.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (mIndexDatas.isEmpty()) return true;
                int index = (int) ((event.getY() - getPaddingTop()) / gapHeight());
                String tag = mIndexDatas.get(Math.max(0, Math.min(index, mIndexDatas.size() - 1)));
                if (mPressedShowTextView != null) {
                    mPressedShowTextView.setVisibility(View.VISIBLE);
                    mPressedShowTextView.setText(tag);
                }
                if (mLayoutManager != null) {
                    for (int i = 0; i < mSourceDatas.size(); i++) {
                        if (tag.equals(mSourceDatas.get(i).getBaseIndexTag())) {
                            mLayoutManager.scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressedShowTextView != null) mPressedShowTextView.setVisibility(View.GONE);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
