/*
 * Wraps the thank-you layout so callers get its root LinearLayout through the ViewBinding
 * interface. inflate builds the view tree and hands it to bind. bind only checks for null and
 * casts, because no child views are looked up.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class NetPromoterScoreThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NetPromoterScoreThanksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetPromoterScoreThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so parent only supplies layout params; the addView
    // below attaches the view when asked, and bind receives the new root either way.
    View root = inflater.inflate(R.layout.fragment_net_promoter_score_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetPromoterScoreThanksBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NetPromoterScoreThanksBinding((LinearLayout) rootView);
  }
}
