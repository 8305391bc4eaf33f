/*
 * Holds an identity verification form (name, id number, id type, and front and back image paths)
 * plus a review status and a reject reason, all read by data binding. Setters store their value
 * and raise change notifications by numeric id. Several getters are derived rather than stored.
 * The add-prompt and preview visibilities come from whether each image path is set. The reviewed
 * and unreviewed visibilities, the submitted flag and the reject message come from status.
 */
package unnamed;

import android.databinding.Bindable;
import android.view.View;

/**
 * IdCardAuthModel - bindable identity verification form and review status
 */
public class IdCardAuthModel extends ObservableModel {
    private String realName;
    private String idNumber;
    /**
     * Starts as a Chinese prompt label rather than null, so the bound view shows text before a
     * type is picked.
     */
    private String idType = "证件类型";
    private String frontImage;
    private String backImage;

    private String rejectReason;
    /**
     * Starts at -1, which is neither 0 nor 2. The unreviewed views show, the reviewed ones hide,
     * isSubmitted is true and the reject message is empty.
     */
    private int status = -1;


    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getFrontImage() {
        return frontImage;
    }

    @Bindable
    public int getFrontAddVisibility() {
        // Null and empty both count as no image. In that case the add prompt shows, and the
        // preview getter below returns exactly the opposite.
        return frontImage == null || frontImage.isEmpty() ? View.VISIBLE : View.GONE;
    }
    @Bindable
    public int getFrontImageVisibility() {
        return frontImage == null || frontImage.isEmpty() ? View.GONE : View.VISIBLE;
    }
    /**
     * Three getters read frontImage, and three change notifications follow the write. The back
     * image setter follows the same pattern.
     */
    public void setFrontImage(String frontImage) {
        this.frontImage = frontImage;
        notifyPropertyChanged(96);
        notifyPropertyChanged(117);
        notifyPropertyChanged(13);
    }

    @Bindable
    public String getBackImage() {
        return backImage;
    }


    @Bindable
    public int getBackAddVisibility() {
        return backImage == null || backImage.isEmpty() ? View.VISIBLE : View.GONE;
    }
    @Bindable
    public int getBackImageVisibility() {
        return backImage == null || backImage.isEmpty() ? View.GONE : View.VISIBLE;
    }

    public void setBackImage(String backImage) {
        this.backImage = backImage;
        notifyPropertyChanged(9);
        notifyPropertyChanged(94);
        notifyPropertyChanged(162);
    }


    @Bindable
    public String getRejectMessage() {
        // Only status 2 yields text: a Chinese prefix followed by the reason. For example, status
        // 2 with reason "blurry" gives the prefix plus "blurry", while any other status gives "".
        // With status 2 and no reason set, the text ends in "null".
        if(status == 2){
            return "驳回原因:" + rejectReason;
        }
        return "";
    }

    public void setRejectReason(String reason) {
        this.rejectReason = reason;
        notifyPropertyChanged(17);
    }

    private int getRejectReasonVisibility(){
        return rejectReason == null || rejectReason.isEmpty() ? View.GONE : View.VISIBLE;
    }


    public int getStatus(){
        return status;
    }

    /**
     * Notifies the ids tied to the status, the reject message (17) among them.
     */
    public void setStatus(int s){
        status = s;
        notifyPropertyChanged(17);
        notifyPropertyChanged(87);
        notifyPropertyChanged(101);
        notifyPropertyChanged(27);
    }

    @Bindable
    public int getUnreviewedVisibility(){
        // Only status 0 counts as reviewed. Status 0 shows the reviewed views, and every other
        // value shows the unreviewed ones.
        return status == 0 ? View.GONE : View.VISIBLE;
    }
    @Bindable
    public int getReviewedVisibility(){
        return status == 0 ? View.VISIBLE : View.GONE;
    }

    /**
     * Uses the same test as getUnreviewedVisibility, so it is true exactly when the unreviewed
     * views are visible.
     */
    @Bindable
    public boolean isSubmitted(){
        return status != 0;
    }
}
