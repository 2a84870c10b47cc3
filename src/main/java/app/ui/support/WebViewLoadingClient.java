/*
 * WebViewClient that ties a WebViewFragment's progress bar to page loading. The bar is shown when
 * a page starts. It is hidden when the page first becomes visible or when an error is reported.
 * shouldOverrideUrlLoading returns false, so links load inside the same WebView. onPageFinished
 * calls super and leaves the bar unchanged.
 */
package app.ui.support;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import app.binding.ProgressWebViewBinding;
import app.ui.UiUtils;
import com.misabex.app.ui.fragment.WebViewFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLoadingClient extends WebViewClient {

	public final WebViewFragment fragment;

	public WebViewLoadingClient(WebViewFragment webViewFragment) {
		fragment = webViewFragment;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
		// Returning false lets the WebView itself load every requested URL instead of handing it
		// to another app.
		return false;
	}

	@Override
	public final void onPageCommitVisible(WebView webView, String str) {
		// Page commit visible fires once the new content can be drawn, before the finished
		// callback, so the bar is hidden as soon as the content appears.
		super.onPageCommitVisible(webView, str);
		ProgressWebViewBinding progressWebViewBinding = fragment.binding;
		if (progressWebViewBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ProgressBar progressBar = progressWebViewBinding.progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressView");
		UiUtils.hide(progressBar);
	}

	@Override
	public final void onPageFinished(WebView webView, String str) {
		super.onPageFinished(webView, str);
		WebViewFragment webViewFragment = fragment;
		if (str == null) {
			String str3 = webViewFragment.link;
		}
		int i = WebViewFragment.DEFAULT_SCROLL_STYLE;
		Objects.requireNonNull(webViewFragment);
	}

	@Override
	public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
		super.onPageStarted(webView, str, bitmap);
		// The binding is lateinit; every callback throws if the view binding has not been set.
		ProgressWebViewBinding progressWebViewBinding = fragment.binding;
		if (progressWebViewBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ProgressBar progressBar = progressWebViewBinding.progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressView");
		// Shown on each page start, including redirects that start a new page.
		UiUtils.show(progressBar);
	}

	@Override
	public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
		// onReceivedError is also called for subresources, so a failed image or script hides the
		// bar as well as a failed main page.
		super.onReceivedError(webView, webResourceRequest, webResourceError);
		ProgressWebViewBinding progressWebViewBinding = fragment.binding;
		if (progressWebViewBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		ProgressBar progressBar = progressWebViewBinding.progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressView");
		UiUtils.hide(progressBar);
	}
}
