/*
 * Read-only pair of an integer type and a name, with no setters declared.
 */
package com.teltevex.weiapplication.module.user.dataModel;

public class CardTypeMo {
    int type;
    String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
