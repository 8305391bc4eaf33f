/*
 * Process-wide singleton that builds signed URL query strings. It parses or creates parameters in
 * a key-sorted TreeMap, adds the session token when one exists, and signs the sorted key names
 * with a seconds timestamp. It then appends sign and time and serialises everything as key=value
 * pairs. The instance is created lazily by the holder class on first getInstance call.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class SignedParamsBuilder {

    private TreeMap<String, String> params = new TreeMap<>();

    private static class Holder {
        static SignedParamsBuilder INSTANCE = new SignedParamsBuilder();
    }

    private SignedParamsBuilder() {
    }

    public static SignedParamsBuilder getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The sign is computed before "sign" and "time" are inserted, so neither key is part of the
     * signed text.
     */
    public String buildSignedQuery(String query) {
        TreeMap<String, String> map = parseQuery(query);
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            map.put(ParamKeys.TOKEN_KEY, token);
        }
        // Whole seconds since the epoch; the same string feeds both the sign and the time
        // parameter.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        map.put("sign", computeSign(map, timestamp));
        map.put("time", timestamp);
        return toQueryString(map);
    }

    /**
     * Like buildSignedQuery, but starts from a fixed file=file pair instead of a parsed query.
     */
    public String buildUploadQuery() {
        TreeMap<String, String> map = new TreeMap<>();
        map.put(ParamKeys.FILE_KEY, ParamKeys.FILE_KEY);
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            map.put(ParamKeys.TOKEN_KEY, token);
        }
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000L);
        map.put("sign", computeSign(map, timestamp));
        map.put("time", timestamp);
        return toQueryString(map);
    }

    /**
     * Splits on '&' then '='. A pair without '=' maps to "". For "a=b=c", only "b" is kept. An
     * empty query yields one entry with an empty key.
     */
    private TreeMap<String, String> parseQuery(String query) {
        TreeMap<String, String> map = new TreeMap<>();
        String[] split = query.split("&");
        for (String str : split) {
            String[] strings = str.split("=");
            map.put(strings[0], strings.length > 1 ? strings[1] : "");
        }
        return map;
    }

    private TreeMap<String, String> addTokenAndTime(TreeMap<String, String> map) {
        String token = getToken();
        if (!TextUtils.isEmpty(token)) {
            map.put(ParamKeys.TOKEN_KEY, token);
        }
        map.put("time", String.valueOf(System.currentTimeMillis() / 1000L));
        return map;
    }

    /**
     * Only key names are concatenated, in sorted order, never the values. Example: keys a and b
     * with time "100" give "ab100", then the salt constant, then a lowercase MD5 of the whole.
     */
    private String computeSign(TreeMap treeMap, String time) {
        Set entrys = treeMap.entrySet();
        Iterator iterator = entrys.iterator();
        StringBuilder str = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getValue() != null) {
                str.append(entry.getKey());
            }
        }
        str.append(time).append("SIGN_SALT_PLACEHOLDER");
        return CryptoUtils.hash(CryptoUtils.HashAlgorithm.MD5, str.toString()).toLowerCase();
    }

    /**
     * Values are URL-encoded as UTF-8 and output follows TreeMap key order. The trailing '&' is
     * cut when the text is longer than one character, and an empty map gives "".
     */
    private String toQueryString(TreeMap treeMap) {
        Set entrys = treeMap.entrySet();
        Iterator iterator = entrys.iterator();
        StringBuilder str = new StringBuilder();
        try {
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (entry.getValue() != null) {
                    str.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue().toString(), "utf-8")).append("&");
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (str.toString().length() > 1) {
            return str.toString().substring(0, str.length() - 1);
        }
        return str.toString();
    }

    /**
     * A null or empty token leaves the token key out of both the sign and the query.
     */
    private String getToken() {
        return UserSession.getToken();
    }

}
