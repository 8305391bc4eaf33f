/*
 * Orders conversations with non-empty extra data ahead of the rest and leaves ties to
 * ConversationComparator.
 */
package unnamed;

import android.text.TextUtils;

import cn.jpush.im.android.api.model.Conversation;

/**
 * Pinned conversations (those carrying extra data) first, then newest first by the time of the
 * last message.
 */
public class PinnedComparator extends ConversationComparator {

    @Override
    public int compare(Conversation a, Conversation b) {
        boolean pinnedA = !TextUtils.isEmpty(a.getExtra());
        boolean pinnedB = !TextUtils.isEmpty(b.getExtra());
        if (pinnedA != pinnedB) {
            // A pinned a gives -1 and sorts first. When both or neither are pinned, the comparison
            // falls through to the superclass.
            return pinnedA ? -1 : 1;
        }
        return super.compare(a, b);
    }
}
