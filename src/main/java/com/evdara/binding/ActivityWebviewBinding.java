/*
 * Turns an inflated activity_webview layout into typed fields. inflate inflates the layout and
 * hands its root to bind, which looks up the web view, the close button and the progress_view
 * overlay. The nested ProgressViewBinding then binds the overlay and its spinner. None of the
 * lookups is checked for null, so a view missing from the layout leaves its field null instead of
 * throwing.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

/** Holds the views of R.layout.activity_webview: the page, the close button and the progress overlay. */
public final class ActivityWebviewBinding implements ViewBinding {

    /** The progress overlay (R.id.progress_view) and its spinner. */
    public static final class ProgressViewBinding implements ViewBinding {
        @NonNull
        private final FrameLayout rootView;
        @NonNull
        public final ProgressBar progress;

        private ProgressViewBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progress) {
            this.rootView = rootView;
            this.progress = progress;
        }

        @Override
        @NonNull
        public FrameLayout getRoot() {
            return rootView;
        }

        @NonNull
        public static ProgressViewBinding bind(@NonNull View rootView) {
            // The cast lets a null rootView through, and the findViewById call then throws
            // NullPointerException.
            return new ProgressViewBinding((FrameLayout) rootView, rootView.findViewById(R.id.progress));
        }
    }

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageButton close;
    @NonNull
    public final ProgressViewBinding progressView;

    private ActivityWebviewBinding(@NonNull FrameLayout rootView, @NonNull WebView webView,
            @NonNull ImageButton close, @NonNull ProgressViewBinding progressView) {
        this.rootView = rootView;
        this.webView = webView;
        this.close = close;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so that bind gets the layout's
        // own root and not the parent. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View rootView) {
        // Arguments are evaluated left to right, so the overlay is bound last, and its ProgressBar
        // is searched for only inside progress_view.
        return new ActivityWebviewBinding((FrameLayout) rootView, rootView.findViewById(R.id.web_view),
                rootView.findViewById(R.id.close), ProgressViewBinding.bind(rootView.findViewById(R.id.progress_view)));
    }
}
