/*
 * A list entry for a multi-type adapter that is also an index-bar bean. getItemType picks the view
 * type, 1 unless set otherwise, and getTarget hands the title to BaseIndexPinyinBean as its target
 * text.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import mcxtzhang.itemdecoration.IndexBar.bean.BaseIndexPinyinBean;

public class MultiItem extends BaseIndexPinyinBean implements MultiItemEntity {
    private int itemType = 1;
    private String title;
    private String content;
    private int index;

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String getTarget() {
        return title;
    }

    /**
     * setTitle and setItemType return this for chaining; the other setters return nothing.
     */
    public MultiItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MultiItem setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }
}
