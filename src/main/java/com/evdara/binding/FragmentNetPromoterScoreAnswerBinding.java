/*
 * Wraps the answer step of a net promoter score screen: a LinearLayout root with an answer text
 * field, an image and a title text. inflate builds the tree from
 * R.layout.fragment_net_promoter_score_answer and passes it to bind. bind requires all three ids
 * under the root and throws on the first one missing.
 */
package com.evdara.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.inmovens.badi.R;

public final class FragmentNetPromoterScoreAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable answer field, found under edit_text_nps_answer.
   */
  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final TextView answerTitle;

  private FragmentNetPromoterScoreAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEditText, @NonNull ImageView answerImage,
      @NonNull TextView answerTitle) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.answerImage = answerImage;
    this.answerTitle = answerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetPromoterScoreAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added with addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_net_promoter_score_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetPromoterScoreAnswerBinding bind(@NonNull View rootView) {
    // On a missing view, id names the view that was not found.
    int id;
    // The three lookups share the same pattern: set id, search, break on null, so the exception
    // names whichever id failed first.
    missingId: {
      id = R.id.edit_text_nps_answer;
      EditText answerEditText = rootView.findViewById(id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.image_nps_answer;
      ImageView answerImage = rootView.findViewById(id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.text_nps_answer_title;
      TextView answerTitle = rootView.findViewById(id);
      if (answerTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new FragmentNetPromoterScoreAnswerBinding((LinearLayout) rootView, answerEditText,
          answerImage, answerTitle);
    }
    // Reached only after a break; id then holds one of the three lookup ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
