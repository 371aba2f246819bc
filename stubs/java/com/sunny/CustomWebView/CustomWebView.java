// Stand-in for the CustomWebView extension: web views by id inside an arrangement, with ad blocking.
package com.sunny.CustomWebView;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CustomWebView extends AndroidNonvisibleComponent {
    private final Map<Integer, WebView> webViews = new HashMap<>();
    private final Set<String> adHosts = new HashSet<>();
    private WebView current;
    private boolean blockAds;
    private boolean displayZoom = true;
    private boolean zoomEnabled = true;
    private boolean followLinks = true;
    private boolean promptForPermission = true;

    public CustomWebView(ComponentContainer container) {
        super(container.$form());
    }

    /** A new web view filling the arrangement, known by its id. */
    public void CreateWebView(AndroidViewComponent container, int id) {
        WebView webView = new WebView(form);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void setWebViewString(String text) {
                form.runOnUiThread(() -> EventDispatcher.dispatchEvent(CustomWebView.this, "WebViewStringChanged", text));
            }
        }, "AppInventor");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return !followLinks;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return blockAds && adHosts.contains(request.getUrl().getHost())
                        ? new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]))
                        : null;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (!promptForPermission) {
                    request.grant(request.getResources());
                    return;
                }
                new AlertDialog.Builder(form).setMessage(request.getOrigin() + " asks for permission")
                        .setPositiveButton("Allow", (dialog, which) -> request.grant(request.getResources()))
                        .setNegativeButton("Deny", (dialog, which) -> request.deny()).show();
            }
        });
        ((ViewGroup) container.getView()).addView(webView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webViews.put(id, webView);
        applyZoom(webView);
    }

    public void SetWebView(int id) {
        current = webViews.get(id);
    }

    public void GoToUrl(String url) {
        current.loadUrl(url);
    }

    /** Removes and destroys the web view of that id; an unknown id does nothing. */
    public void RemoveWebView(int id) {
        WebView webView = webViews.remove(id);
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            if (current == webView) {
                current = null;
            }
        }
    }

    public void BlockAds(boolean block) {
        blockAds = block;
    }

    /** One host a line; with BlockAds on, requests to them get an empty answer. */
    public void AdHosts(String hosts) {
        adHosts.clear();
        for (String host : hosts.split("\\s*\\n\\s*")) {
            if (!host.trim().isEmpty()) {
                adHosts.add(host.trim());
            }
        }
    }

    public void DisplayZoom(boolean display) {
        displayZoom = display;
        webViews.values().forEach(this::applyZoom);
    }

    public void ZoomEnabled(boolean enabled) {
        zoomEnabled = enabled;
        webViews.values().forEach(this::applyZoom);
    }

    public void FollowLinks(boolean follow) {
        followLinks = follow;
    }

    public void PromptForPermission(boolean prompt) {
        promptForPermission = prompt;
    }

    private void applyZoom(WebView webView) {
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setDisplayZoomControls(displayZoom);
    }
}
