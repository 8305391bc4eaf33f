/*
 * Orders conversations by the time of their last message, newest first.
 */
package unnamed;

import cn.jpush.im.android.api.model.Conversation;

import java.util.Comparator;

/**
 * Newest conversation first, by the time of its last message.
 */
public class ConversationComparator implements Comparator<Conversation> {

    @Override
    public int compare(Conversation a, Conversation b) {
        // The arguments are swapped (b before a) to sort in descending order. Long.compare avoids
        // the overflow that subtracting the two times could cause.
        return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
    }
}
