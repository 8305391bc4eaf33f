/*
 * List entry for a multi-type RecyclerView adapter from the com.chad adapter library: the adapter
 * calls getItemType to pick a layout, and the item carries up to three section objects for that
 * layout to read. The sections are plain fields with no change notification, so views see new
 * values only when rebound.
 */
package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiSectionItem extends ObservableModel implements MultiItemEntity {


    private int itemType = 0x00;
    private CardItemModel firstSection;
    private SectionBodyEntity secondSection;
    private SectionFooterEntity thirdSection;

    /**
     * Returns this so a new item can be typed in one expression.
     */
    public MultiSectionItem setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public CardItemModel getFirstSection() {
        return firstSection;
    }

    public void setFirstSection(CardItemModel firstSection) {
        this.firstSection = firstSection;
    }

    public SectionBodyEntity getSecondSection() {
        return secondSection;
    }

    public void setSecondSection(SectionBodyEntity secondSection) {
        this.secondSection = secondSection;
    }

    public SectionFooterEntity getThirdSection() {
        return thirdSection;
    }

    public void setThirdSection(SectionFooterEntity thirdSection) {
        this.thirdSection = thirdSection;
    }
}
