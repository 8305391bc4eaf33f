/*
 * Read-only benefit entry from a response. All four values are Strings, so color_text and icon
 * arrive unparsed and the screen decides how to use them.
 */
package com.teltevex.weiapplication.module.user.dataModel;

/**
 * One VIP benefit text with its icon and colour text.
 */
public class VipTextMo {
    private String title;
    private String text;
    private String color_text;
    private String icon;

    public String getColor_text() {
        return color_text;
    }

    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }
}
