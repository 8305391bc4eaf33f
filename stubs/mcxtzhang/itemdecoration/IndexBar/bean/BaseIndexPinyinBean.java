// Stand-in for mcxtzhang ItemDecorationIndexBar (mcxtzhang.itemdecoration): a list entry indexed by
// the first pinyin letter of its target text; IndexBar.setmSourceDatas fills in the tag.
package mcxtzhang.itemdecoration.IndexBar.bean;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;

    /** The text whose pinyin gives the entry's index letter. */
    public abstract String getTarget();

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public BaseIndexPinyinBean setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
        return this;
    }
}
