package com.solvovan.grirms_autoparts.common.weight;

/**
 * Prepares server HTML for WebView.loadDataWithBaseURL.
 */
public class WebViewUtil {

    /**
     * Wraps the fragment in a page whose images shrink to the screen width.
     */
    public static String initWebViewFor19(String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + content + "</body></html>";
    }
}
