/*
 * Plain holder for a layout, its progress bar and its web view; the constructor only stores the
 * three references it receives and does no lookup or null check.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class ProgressWebViewBinding {

    public final android.widget.LinearLayout layout;
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;

    public ProgressWebViewBinding(LinearLayout layout
            , ProgressBar progressBar
            , WebView webView) {
        this.layout = layout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
