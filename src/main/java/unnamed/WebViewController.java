/*
 * Sets up an AdvancedWebView for an in-app page. It loads either the url or the inline html,
 * installs BlockingWebViewClient to filter resource requests, and configures zoom, wide-viewport
 * layout, UTF-8 default encoding and a fixed user agent. As an AdvancedWebView.Listener it sends
 * tel, sms and mailto links to other apps and loads every other external link in the same view.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebSettings;

import im.delight.android.webview.AdvancedWebView;

public class WebViewController implements AdvancedWebView.Listener {
    private AdvancedWebView webView;
    private String url;

    public WebViewController(AdvancedWebView webView, String title, String url, String html) {
        this.webView = webView;
        this.url = url;

        // Something loads only when exactly one of url and html is non-empty; with both or neither
        // given, nothing is loaded.
        if (!TextUtils.isEmpty(url) && TextUtils.isEmpty(html)) {
            webView.loadUrl(url);
        }

        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(html)) {
            webView.loadHtml(html);
        }
        webView.setWebViewClient(new BlockingWebViewClient());

        WebSettings webSettings = webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The user agent is replaced entirely rather than appended to, so pages see only
        // "Android".
        webSettings.setUserAgentString("Android");
    }

    @Override
    public void onPageStarted(String s, Bitmap bitmap) {

    }

    // Phone, SMS and mail links are handed to other apps
    @Override
    public void onExternalPageRequest(String s) {
        if (s.startsWith("tel:") || s.startsWith("sms:") || s.startsWith("mailto:")) {
            webView.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
        } else {
            webView.loadUrl(s);
        }
    }

    @Override
    public void onPageError(int i, String s, String s1) {

    }

    @Override
    public void onPageFinished(String s) {

    }

    @Override
    public void onDownloadRequested(String s, String s1, String s2, long l, String s3, String s4) {

    }
}
