/*
 * Builds its whole screen in code: a list backed by an ArrayAdapter of text lines, over an input
 * bar with a send button. At creation the single conversation is opened from the intent extras,
 * every stored message goes through show, and the unread count is cleared. Sending creates a text
 * message, hands it to JMessageClient and shows it at once. show is the only way lines reach the
 * adapter, so history and sent messages share the same "sender: text" format.
 */
package com.teltevex.weiapplication.module.msg.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.teltevex.basic.BaseActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

/**
 * The chat with one IM user, opened from the messages tab with targetId (the user's IM name),
 * targetAppKey and conv_title: the conversation's text messages, read once shown, and a text
 * message sent to the user.
 */
public class ChatActivity extends BaseActivity {
    private Conversation conversation;
    private ArrayAdapter<String> messages;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("conv_title");
        setTitle(title);
        conversation = Conversation.createSingleConversation(getIntent().getStringExtra("targetId"),
                getIntent().getStringExtra("targetAppKey"));
        // The adapter must exist before the loop, because show adds to it. History lines appear in
        // the order getAllMessage returns them.
        messages = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (Message message : conversation.getAllMessage()) {
            show(message);
        }
        // Cleared only after the history has been added, so opening the chat counts its messages
        // as read.
        conversation.resetUnreadCount();

        ListView list = new ListView(this);
        list.setAdapter(messages);
        final EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only input sends nothing, and the trimmed text is what gets
            // sent.
            if (text.isEmpty()) return;
            Message message = conversation.createSendTextMessage(text);
            JMessageClient.sendMessage(message);
            // The line is added right after the message is handed to sendMessage, without waiting
            // for any send result.
            show(message);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(this);
        // Width 0 with weight 1 lets the input take all the width the button leaves; -2 is
        // WRAP_CONTENT.
        bar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the list all the height above the bar; -1 is MATCH_PARENT.
        root.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(bar, -1, -2);
        setContentView(root);
    }

    private void show(Message message) {
        // Messages that are not text are skipped, so they never appear in the list.
        if (message.getContentType() != ContentType.text) return;
        // The user's own messages are labelled "我". Received ones carry the activity title, which
        // is the conv_title extra, not a name taken from the message.
        String who = message.getDirect() == MessageDirect.send ? "我" : getTitle().toString();
        messages.add(who + ": " + ((TextContent) message.getContent()).getText());
    }
}
