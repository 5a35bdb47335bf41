/*
 * Binds the web page screen's layout to an object holding the included title section and a
 * WebView. inflate creates the tree and hands its root to bind. bind looks up the title, builds
 * its nested binding, then looks up the WebView. It either returns the binding or throws naming
 * the missing id.
 */
package com.wd.shijingcarshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wd.shijingcarshared.R;

public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nested binding built from the included title layout; the title's views are reached through
     * it rather than through this class.
     */
    @NonNull
    public final LayoutTitleBinding includeTitle;
    @NonNull
    public final WebView webView;

    private ActivityWebBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutTitleBinding includeTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate so that the returned binding always wraps the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        // Calls addView on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Built before the WebView lookup, so if the WebView turns out to be missing, this
            // title binding is created and then discarded when the exception is thrown.
            LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);
            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; the WebView reference is handed over
            // unconfigured.
            return new ActivityWebBinding((LinearLayout) rootView, binding_includeTitle, webView);
        }
        // A missing webView yields a message ending in the resource name id/webView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
