/*
 * Displays one web page in a WebView under a toolbar title, with a progress bar. onCreate takes
 * the URL and title from the arguments, onCreateView inflates the layout and builds the binding,
 * and onViewCreated sets the title, shows the progress bar, starts the load, configures the
 * WebView settings and installs a WebViewLoadingClient that is given this fragment.
 */
package com.misabex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.binding.ProgressWebViewBinding;
import app.binding.AddressBinding;

import in.misabex.app.R;

import androidx.viewbinding.ViewBindings;

import app.ui.UiUtils;

import app.ui.support.BaseFragment;

import app.ui.support.WebViewLoadingClient;

/**
 * Displays an arbitrary URL inside a WebView.
 * Receives the URL via "bundleExtraLink" and the screen title via "title".
 */
public final class WebViewFragment extends BaseFragment {
    public static final int DEFAULT_SCROLL_STYLE = 0;

    /**
     * Defaults used when the fragment has no arguments bundle; a bundle without the link key also
     * leaves the URL empty.
     */
    public String link  = "";
    public String title = "";
    public ProgressWebViewBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String linkArg = args.getString("bundleExtraLink", "");
            this.link = linkArg;
            // Bundle.getString with a default returns the R.string.link text when the "title" key
            // is absent or maps to null.
            String titleArg = args.getString("title", getString(R.string.link));
            this.title = titleArg;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.fragment_web_view, null, false);
        // The same missingId chain as in other bindings: it names whichever required view was not
        // found in the exception thrown below.
        int missingId = R.id.progressView;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressView);
        if (progressBar != null) {
            missingId = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                AddressBinding.bindToolbar(toolbar);
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
                if (webView != null) {
                    LinearLayout layout = (LinearLayout) view;
                    this.binding = new ProgressWebViewBinding(layout, progressBar, webView);
                    return layout;
                }
                // Reached only when the toolbar was found but the WebView was not, so the id is
                // set after the failed lookup.
                missingId = R.id.webView;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ProgressWebViewBinding bd = this.binding;
        LinearLayout linearLayout = bd.layout;
        setToolbarTitle(linearLayout, this.title);
        String url = this.link;
        ProgressWebViewBinding bd2 = this.binding;
        ProgressBar progressView = bd2.progressBar;
        // The progress bar is shown before loading starts; the WebViewLoadingClient, which is
        // given this fragment, is installed afterwards.
        UiUtils.show(progressView);
        ProgressWebViewBinding bd3 = this.binding;
        bd3.webView.loadUrl(url);
        ProgressWebViewBinding bd4 = this.binding;
        bd4.webView.getSettings().setJavaScriptEnabled(true);
        ProgressWebViewBinding bd5 = this.binding;
        bd5.webView.getSettings().setBuiltInZoomControls(true);
        ProgressWebViewBinding bd6 = this.binding;
        bd6.webView.getSettings().setDisplayZoomControls(false);
        ProgressWebViewBinding bd7 = this.binding;
        bd7.webView.getSettings().setDomStorageEnabled(true);
        ProgressWebViewBinding bd8 = this.binding;
        bd8.webView.getSettings().setLoadsImagesAutomatically(true);
        ProgressWebViewBinding bd9 = this.binding;
        // 0 is View.SCROLLBARS_INSIDE_OVERLAY, which draws the scroll bars over the page content
        // instead of reserving space for them.
        bd9.webView.setScrollBarStyle(0);
        ProgressWebViewBinding bd10 = this.binding;
        bd10.webView.setWebViewClient(new WebViewLoadingClient(this));
    }
}
