/*
 * Holds up to two goods cards for a two-slot row, built from GoodsMo by toItem, with visibility
 * and click handling for each slot. Each setter converts the goods and notifies the binding so
 * that slot refreshes. Clicks open a detail page chosen by the stored category.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;
import com.alibaba.android.arouter.launcher.ARouter;

import com.teltevex.weiapplication.module.good.dataModel.GoodsMo;

public class SectionFooterEntity extends ObservableModel {
    public PublishItemModel firstItem;
    public PublishItemModel secondItem;

    @Bindable
    public int getFirstVisibility(){
        // INVISIBLE rather than GONE, so an empty slot still takes its space in the layout.
        return firstItem != null ?View.VISIBLE:View.INVISIBLE;
    }

    @Bindable
    public int getSecondVisibility(){
        return secondItem != null ?View.VISIBLE:View.INVISIBLE;
    }

    /**
     * goodsMo must not be null, since toItem reads it directly.
     */
    public void setFirstItem(GoodsMo goodsMo){
        this.firstItem = toItem(goodsMo);
        notifyPropertyChanged(BR.item1View);
    }
    public void setSecondItem(GoodsMo goodsMo){
        this.secondItem = toItem(goodsMo);
        notifyPropertyChanged(BR.item2View);
    }

    /**
     * Only valid once firstItem is set; stock holds the category, where 1 opens GoodsInDetail and
     * any other value GoodsInfo.
     */
    public void onFirstClick(View v){
        if(firstItem.getStock()==1) {
            ARouter.getInstance().build("/hubert/GoodsInDetail").withInt("id", firstItem.getRank()).navigation();
        }else {
            ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", firstItem.getRank()).navigation();
        }
    }
    /**
     * Only valid once secondItem is set, and it routes the same way as the first slot.
     */
    public void onSecondClick(View v){
        if(secondItem.getStock()==1) {
            ARouter.getInstance().build("/hubert/GoodsInDetail").withInt("id", secondItem.getRank()).navigation();
        }else {
            ARouter.getInstance().build("/hubert/GoodsInfo").withInt("id", secondItem.getRank()).navigation();
        }
    }


    /**
     * rank holds the goods id and stock the category id, and the click handlers read both.
     */
    private PublishItemModel toItem(GoodsMo goodsMo){
        PublishItemModel item = new PublishItemModel();
        item.setRank(goodsMo.getId());
        item.setLocation(goodsMo.getIcon_image());
        item.setName(goodsMo.getCreated_at());
        item.setViewCount(goodsMo.getView_count());
        item.setSubtitle(goodsMo.getProvince_name()+goodsMo.getCity_name());
        item.setTitle(goodsMo.getTitle());
        item.setAddress(goodsMo.getImperfect_name());
        item.setDescription(goodsMo.getPrice());
        item.setAmount(""+goodsMo.getStor_nu());
        item.setStock(goodsMo.getCate_id());
        // Category 1 gets item type and flag 0, and any other category gets 1; for example,
        // cate_id 3 yields type 1 and flag 1.
        if(goodsMo.getCate_id()==1) {
            item.setItemType(0);
            item.setFlag(0);
        } else {
            item.setItemType(1);
            item.setFlag(1);
        }
        return item;
    }
}
