/*
 * Drives the messages tab of MainAct and the screens it opens. Rows come from the local server's
 * seeded notices and from IM messages sent before the app user logs in. The tab list puts notice
 * rows first and conversation rows after them, so the first conversation is at row 2 when notices
 * exist and at row 0 when they do not. imSend logs the IM client in as the sender, and only
 * afterwards does logIn switch the app to the receiving account.
 */
package com.teltevex.weiapplication.module.msg.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import com.teltevex.weiapplication.AppTestBase;
import com.teltevex.weiapplication.MainAct;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import unnamed.ChatItemBinding;
import unnamed.MsgFragBinding;
import unnamed.NotificationDetailActBinding;
import unnamed.NotificationItemBinding;
import unnamed.NotificationsActBinding;

/**
 * The messages tab (system notices and IM conversations), the chat, the notices list and a
 * notice's detail, on the stand-in's seed notices and the IM stand-in.
 */
public class MessagesTest extends AppTestBase {

  @Test
  public void conversationOpensTheChatWhoseSentMessageThenShowsInTheTab() {
    imSend("shop_u2", "im_pw_2", "shop_u1", "你好");
    logIn("13800000001", "123456");
    // The controller is kept so that MainAct can be paused and resumed around the chat screen.
    ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
    RecyclerView list = messagesTab(main.get());
    MsgFragBinding notice = row(list, 0);
    assertEquals("活动通知", notice.type.getText().toString());
    assertEquals("年度会员限时298元，可无限发布商品。", notice.content.getText().toString());
    ChatItemBinding chat = row(list, 2);
    assertEquals("shop_u2", chat.name.getText().toString());
    assertEquals("你好", chat.message.getText().toString());
    assertEquals("1", chat.badge.getText().toString());

    tap(list, chat.getRoot());
    Intent opened = started(ChatActivity.class);
    assertEquals("shop_u2", opened.getStringExtra("targetId"));
    main.pause();
    ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, opened).setup().get();
    // ChatActivity's content is one LinearLayout: the message ListView at index 0, then the input
    // bar with the EditText at 0 and the send Button at 1.
    LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    ListView messages = (ListView) root.getChildAt(0);
    LinearLayout bar = (LinearLayout) root.getChildAt(1);
    assertEquals("shop_u2: 你好", messages.getAdapter().getItem(0));
    ((EditText) bar.getChildAt(0)).setText("在的");
    ((Button) bar.getChildAt(1)).performClick();
    assertEquals("我: 在的", messages.getAdapter().getItem(1));
    Conversation kept = Conversation.createSingleConversation("shop_u2", null);
    // Fetching the single conversation again shows that it holds two messages, the received one
    // and the one just sent.
    assertEquals(2, kept.getAllMessage().size());

    main.resume();
    ChatItemBinding after = row(messagesTab(main.get()), 2);
    // After resume the conversation row shows the text sent from the chat. The hidden badge means
    // that opening the chat cleared the unread count.
    assertEquals("在的", after.message.getText().toString());
    assertEquals(View.GONE, after.badge.getVisibility());
  }

  @Test
  public void conversationsShowWhenThereAreNoNotices() throws Exception {
    ((List<?>) field(field(server, "seed"), "notices")).clear();
    // This send comes from a different IM account than in the first test, and the app then logs in
    // with the second phone number.
    imSend("shop_u3", "im_pw_3", "shop_u2", "还有货吗");
    logIn("13800000002", "123456");

    RecyclerView list = messagesTab(Robolectric.buildActivity(MainAct.class).setup().get());
    ChatItemBinding chat = row(list, 0);
    assertEquals("shop_u3", chat.name.getText().toString());
    assertEquals("还有货吗", chat.message.getText().toString());
  }

  @Test
  public void noticeRowOpensTheNoticesWhoseRowOpensItsDetail() {
    // No login here: the notice rows render without a session.
    RecyclerView tab = messagesTab(Robolectric.buildActivity(MainAct.class).setup().get());
    // Row 1 is the second notice-type row, and tapping it opens NotificationsAct; in that list row
    // 2 is the third notice, and it opens the detail.
    tap(tab, ((MsgFragBinding) row(tab, 1)).getRoot());
    NotificationsActBinding page = binding(next(NotificationsAct.class).get());
    NotificationItemBinding last = row(page.recyclerView, 2);
    assertEquals("平台上线公告", last.title.getText().toString());
    // The summary line joins the notice's time and its type with two spaces; the detail shows the
    // time alone.
    assertEquals("2024-04-01 08:00:00  系统通知", last.summary.getText().toString());

    tap(page.recyclerView, last.getRoot());
    NotificationDetailActBinding detail = binding(next(NotificationDetailAct.class).get());
    assertEquals("平台上线公告", detail.title.getText().toString());
    assertEquals("2024-04-01 08:00:00", detail.time.getText().toString());
    assertEquals("欢迎使用本平台，发布与求购信息均可免费浏览。", detail.content.getText().toString());
  }

  /** The IM user from sends text to the IM user to, through the IM stand-in. */
  private static void imSend(String from, String password, String to, String text) {
    // The IM client logs in as the sender, so the message goes out from that account; the receiver
    // is addressed by a single conversation with the id to.
    JMessageClient.login(from, password, null);
    JMessageClient.sendMessage(Conversation.createSingleConversation(to, null).createSendTextMessage(text));
  }

  private static RecyclerView messagesTab(MainAct main) {
    // Index 3 of MainAct's tabs is the messages tab; the cast requires that tab's view to be the
    // RecyclerView itself.
    return (RecyclerView) tab(main, 3);
  }
}
