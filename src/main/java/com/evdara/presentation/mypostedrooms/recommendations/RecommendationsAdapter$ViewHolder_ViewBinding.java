/*
 * Fills the recommendation card holder's fields from the views of one inflated card, and nulls
 * them on unbind.
 */
package com.evdara.presentation.mypostedrooms.recommendations;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class RecommendationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendationsAdapter.ViewHolder target;

  public RecommendationsAdapter$ViewHolder_ViewBinding(RecommendationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The verified label is taken as a plain View because the holder only toggles its visibility;
    // the other four are checked against their widget types.
    target.verifiedLabelLayout = Utils.findRequiredView(source, R.id.layout_label_verified_recommendation, "field 'verifiedLabelLayout'");
    target.nameText = Utils.findRequiredViewAsType(source, R.id.text_recommendation_name, "field 'nameText'", TextView.class);
    target.ageText = Utils.findRequiredViewAsType(source, R.id.text_recommendation_age, "field 'ageText'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.image_thumbnail_recommendation, "field 'userImage'", ImageView.class);
    target.trustedImage = Utils.findRequiredViewAsType(source, R.id.image_trusted, "field 'trustedImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecommendationsAdapter.ViewHolder target = this.target;
    // Throws on a second call, since target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifiedLabelLayout = null;
    target.nameText = null;
    target.ageText = null;
    target.userImage = null;
    target.trustedImage = null;
  }
}
