package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.CustomContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import com.alibaba.android.arouter.launcher.ARouter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;
import com.teltevex.weiapplication.module.msg.adapter.MsgAdapter;
import com.teltevex.weiapplication.module.msg.dataModel.MsgMo;
import com.teltevex.weiapplication.module.msg.dataModel.NotificationSub;
import com.teltevex.weiapplication.module.msg.ui.ChatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Call;
import retrofit2.Response;

public class MsgListPage extends BaseListFragment {
    private Map<String, String> drafts = new HashMap<>();
    List<Conversation> pinned = new ArrayList<>();
    List<Conversation> tagged = new ArrayList<>();
    List<Conversation> systemConversations = new ArrayList<>();
    private List<Conversation> conversations = new ArrayList<>();

    private List<ConversationItem> items = new ArrayList<>();
    public MsgListPage() {
        super();
        initAdapter();
        loadNotifications();
    }

    private void initAdapter() {
        setSpanCount(0);
        MsgAdapter msgAdapter = new MsgAdapter(items);
        setAdapter(msgAdapter);
        addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position1) {
                super.onItemClick(adapter, view, position1);
                ConversationItem item = items.get(position1);
                if (item.getItemType() == 1)
                    ARouter.getInstance().build("/hubert/Notifications").navigation();
                else {
                    Intent i = new Intent();
                    i.putExtra("targetId", item.getConversationId());
                    i.putExtra("targetAppKey", item.getConversationName());
                    i.putExtra("conv_title", item.getSubtitle());
                    i.setClass(ActivityHolder.getTopActivity(), ChatActivity.class);
                    ActivityHolder.getTopActivity().startActivity(i);
                }
            }

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
    private void loadNotifications(){
        NotificationSub subData = new NotificationSub();
        subData.setShow_type(1);
        ApiClient.create(UserApi.class).getNotices(subData).enqueue(new BaseRequestCallback<HttpResult<ListData<MsgMo>>>() {
            @Override
            public void onSuccess(Call<HttpResult<ListData<MsgMo>>> call, Response<HttpResult<ListData<MsgMo>>> response) {
                refreshItems(response.body().getData().getList());
            }
        });
    }
    private  void refreshItems(List<MsgMo> list){
        if (list.size() > 0) {
        ConversationItem item = new ConversationItem();
        item.setItemType(1);
        item.setSubtitle(list.get(0).getType_name());
        item.setTime(list.get(0).getContent());
        item.setAvatar(AppContext.getContext().getDrawable(R.mipmap.ic_system_notice));
        items.add(item);
        if (list.size() > 1){
            ConversationItem item1 = new ConversationItem();
            item1.setItemType(1);
            item1.setSubtitle(list.get(1).getType_name());
            item1.setTime(list.get(1).getContent());
            item1.setAvatar(AppContext.getContext().getDrawable(R.mipmap.ic_system_notice));
            items.add(item1);
        }
        }
        classifyConversations();
        if (conversations != null && conversations.size() > 0) {
            for (final Conversation con:conversations
                 ) {
                ConversationItem item1 = new ConversationItem();
                item1.setSubtitle(con.getTitle());
                item1.setConversationId(((UserInfo)con.getTargetInfo()).getUserName());
                item1.setConversationName(con.getTargetAppKey());
                String draftText = drafts.get(con.getId());
                Context context = AppContext.getContext();
                if (TextUtils.isEmpty(draftText)) {
                    Message message = con.getLatestMessage();
                    if (message != null) {
                        TimeFormatter formatter = new TimeFormatter(context, message.getCreateTime());
                        item1.setDetail(formatter.format());
                        ContentType type = message.getContentType();
                        String msgContent;
                        switch (type) {
                            case text:
                                msgContent = ((TextContent) message.getContent()).getText();
                                break;
                            case image:
                                msgContent = context.getString(R.string.type_picture);
                                break;
                            case voice:
                                msgContent = context.getString(R.string.type_voice);
                                break;
                            case video:
                                msgContent = context.getString(R.string.type_video);
                                break;
                            case file:
                                // a file message carrying a "video" extra is shown with its own label
                                String videoPath = message.getContent().getStringExtra("video");
                                if (!TextUtils.isEmpty(videoPath)) {
                                    msgContent = context.getString(R.string.type_short_video);
                                } else {
                                    msgContent = context.getString(R.string.type_file);
                                }
                                break;
                            case location:
                                msgContent = context.getString(R.string.type_location);
                                break;
                            case eventNotification:
                                msgContent = context.getString(R.string.event_notification);
                                break;
                            case prompt:
                                msgContent = ((PromptContent) message.getContent()).getPromptText();
                                break;
                            case custom:
                                Boolean isBlackListHint = ((CustomContent) message.getContent()).getBooleanValue("blackList");
                                if (isBlackListHint != null && isBlackListHint) {
                                    msgContent = context.getString(R.string.in_blacklist_hint);
                                } else {
                                    msgContent = context.getString(R.string.type_custom);
                                }
                                break;
                            case unknown:
                            default:
                                msgContent = message.getContent() instanceof TextContent ? ((TextContent) message.getContent()).getText() : "";
                                break;
                        }
                        if (message.getUnreceiptCnt() != 0) {
                            item1.setTime(msgContent);
                        } else if (message.getTargetType().equals(ConversationType.single)
                                && message.getDirect().equals(MessageDirect.send)
                                && !message.getContentType().equals(ContentType.prompt)
                                && !(((UserInfo) message.getTargetInfo()).getUserName().equals(JMessageClient.getMyInfo().getUserName()))) {
                            if (message.getStatus() == MessageStatus.send_fail) {
                                item1.setTime(msgContent);
                            } else {
                                item1.setTime(msgContent);
                            }
                        } else {
                            item1.setTime(msgContent);
                        }
                    } else {
                        if (con.getLastMsgDate() == 0){
                            item1.setDetail("");
                            item1.setTime("");
                        }else {
                            TimeFormatter formatter = new TimeFormatter(context, con.getLastMsgDate());
                            item1.setDetail(formatter.format());
                            item1.setTime("");
                        }
                    }

                } else {
                    String draft = context.getString(R.string.draft);
                    String line = draft + draftText;
                    SpannableStringBuilder builder = new SpannableStringBuilder(line);
                    builder.setSpan(new ForegroundColorSpan(Color.RED),
                            0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    item1.setTime(builder);
                }
                item1.setUnreadCount(con.getUnReadMsgCnt());
                items.add(item1);
            }
        }
        getAdapter().notifyDataSetChanged();
    }
    private void classifyConversations() {
        tagged.clear();
        pinned.clear();
        systemConversations.clear();
        conversations = JMessageClient.getConversationList();
        if (conversations != null && conversations.size() > 0) {
            ConversationComparator conversationComparator = new ConversationComparator();
            Collections.sort(conversations, conversationComparator);
            for (Conversation con:conversations
                 ) {
                if ((con.getTargetId().equals("feedback_Android") || (con.getType().equals(ConversationType.chatroom)))) {
                    systemConversations.add(con);
                }
                if (!TextUtils.isEmpty(con.getExtra())) {
                    tagged.add(con);
                }
            }
            pinned.addAll(tagged);
            conversations.removeAll(tagged);
            conversations.removeAll(systemConversations);
        }
        // conversations carrying extra data are placed at the top of the list
        if (pinned != null && pinned.size() > 0) {
            PinnedComparator pinnedComparator = new PinnedComparator();
            Collections.sort(pinned, pinnedComparator);
            for (int i = 0; i < pinned.size(); i++) {
                conversations.add(i, pinned.get(i));
            }
        }
    }
}
