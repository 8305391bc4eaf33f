/*
 * Observable model for one notification row. Title and content are bindable, type and time are
 * plain properties that getSummary joins into one display line, and id carries the server
 * identifier.
 */
package unnamed;

import android.databinding.Bindable;

public class NotificationItem extends ObservableModel {
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(154);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(156);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(109);
    }

    public String getType() {
        return type;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(109);
    }

    public String getTime() {
        return time;
    }

    @Bindable
    public String getSummary() {
        // Built on every read: time "t" and type "x" give "t  x", joined by two spaces, and a null
        // field shows as "null".
        return time + "  " + type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        // Setting the id raises no notification.
        this.id = id;
    }

    private int id;
    private String title;
    private String type;
    private String time;
    private String content;
}
