/*
 * Intercepts every resource request of a WebView and answers it with an empty WebResourceResponse
 * when the lowercased URL contains any block_list entry; every other request gets the default
 * WebViewClient handling.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class BlockingWebViewClient extends WebViewClient {

    // Answers requests to blocked URLs with an empty response
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.d("Dapp url ", "start Loading " + url);

        // Only the URL is lowercased, so a block_list entry containing capitals can never match.
        if (isBlockedUrl(ClipboardUtil.getContext(view), url.toLowerCase())) {
            return new WebResourceResponse(null, null, null);
        } else {
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * Plain substring test, so an entry matches anywhere in the URL; the array is read from
     * resources again on every request.
     */
    private static boolean isBlockedUrl(Context context, String url) {
        String[] blockedUrls = context.getResources().getStringArray(R.array.block_list);
        for (String blockedUrl : blockedUrls) {
            if (url.contains(blockedUrl)) {
                return true;
            }
        }
        return false;
    }
}
