/*
 * Invite screen. The constructor requests the share info and fills inviteInfo with the invite
 * code, invite count, money and share image address. Copy puts the code on the clipboard. Share
 * opens an options dialog; the chosen option is stored in shareType and then handled by
 * shareRunnable on a new background thread.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.weiapplication.module.user.dataModel.InvitMo;

import java.io.IOException;
import retrofit2.Call;
import retrofit2.Response;

/**
 * 邀请页控制器：加载邀请码信息、复制邀请码、分享邀请图。
 */
public class InvitePage {
    //分享弹窗中选中的选项
    private int shareType = 0;
    /**
     * Fields are reused: name holds the invite code and note holds the share image address. Copy
     * and share read them, so both are empty until loadInvite succeeds.
     */
    public PersonPriceModel inviteInfo = new PersonPriceModel();

    public InvitePage() {
        loadInvite();
    }

    /**
     * 返回按钮：关闭当前页面
     */
    public void onBackClick(View view) {
        ActivityHolder.finishCurrent();
    }

    /**
     * 复制邀请码按钮：将邀请码复制到剪贴板
     */
    public void onCopyClick(View view) {
        ClipboardUtil.copyToClipboard(inviteInfo.getName());
        ToastUtil.show("已复制");
    }

    /**
     * 分享按钮：弹出分享选项
     */
    public void onShareClick(View view) {
        OptionsDialog dialog = new OptionsDialog(view.getContext());
        dialog.setOptionListener(new OptionsDialog.OptionListener() {
            @Override
            public void onOptionSelected(Dialog dialog, int option) {
                // shareType must be set before the thread starts, because the runnable reads this
                // field and does not receive the option as an argument.
                shareType = option;

                // A new thread is started for each selection, so the download runs off the calling
                // thread.
                new Thread(shareRunnable).start();

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    Runnable shareRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                // Option 1 passes 0 and option 2 passes 1 to the downloader, together with the
                // image address. Any other option does nothing, and an IOException ends the run
                // with no message.
                if (shareType == 1) {
                    ImageDownloader.download(0, inviteInfo.getNote());
                } else if (shareType == 2) {
                    ImageDownloader.download(1, inviteInfo.getNote());
                }
            } catch (IOException e) {
                //ignored error
            }
        }
    };


    /**
     * 加载邀请信息（邀请码、邀请人数、获得金额、分享图链接）
     */
    public void loadInvite() {
        ApiClient.create(UserApi.class)
                .getShareInfo()
                .enqueue(new BaseRequestCallback<HttpResult<InvitMo>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<InvitMo>> call, Response<HttpResult<InvitMo>> response) {
                        InvitMo moData = response.body().getData();
                        inviteInfo.setName(moData.getInvite_code());
                        inviteInfo.setPeopleCount(moData.getInvite_num());
                        inviteInfo.setPrice(moData.getMoney());
                        inviteInfo.setNote(moData.getInvite_image());
                    }
                });
    }
}
