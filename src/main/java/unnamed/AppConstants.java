/*
 * Holds two public integer constants shared app-wide: a default limit and NONE.
 */
package unnamed;

/**
 * 用来描述app相关的常量
 */

public class AppConstants {

    public static final int DEFAULT_LIMIT = 0x9999;
    public static final int NONE = 0;


}
