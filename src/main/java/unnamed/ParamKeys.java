/*
 * String keys for request parameters. SignedParamsBuilder uses FILE_KEY and TOKEN_KEY when
 * building signed queries.
 */
package unnamed;

public class ParamKeys {

    public static final String FILE_KEY = "file";
    public static final String PAGE_KEY = "page";
    public static final String ACCOUNT_KEY = "account";
    public static final String TYPE_KEY = "type";
    public static final String CATE_ID_KEY = "cate_id";
    public static final String GOODS_ID_KEY = "goods_id";
    public static final String TOKEN_KEY = "token";
}
