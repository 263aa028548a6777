/*
 * Header row for an expandable tag category. It shows the category's title and icon and an arrow
 * that animates when the group opens or closes. The expandable-list library calls expand and
 * collapse on this holder. These run a 300 ms half-turn of the arrow around its centre, and the
 * arrow stays at its final angle afterwards.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import es.inmovens.badi.R;

public class TagCategoryHolder extends GroupViewHolder {

  private ImageView iconView;
  private TextView titleView;
  private ImageView arrowView;


  /**
   * The three child views are looked up once here, so the item layout must contain all three ids
   * or the setters will fail on null.
   */
  TagCategoryHolder(@NonNull View view) {
    super(view);
    titleView = view.findViewById(R.id.text_tag_category_title);
    iconView = view.findViewById(R.id.image_tag_category_icon);
    arrowView = view.findViewById(R.id.image_tag_category_arrow);
  }

  /**
   * Turns the arrow from 180 to 360 degrees around its centre, with the pivot at 0.5 of its own
   * width and height. setFillAfter keeps the end angle instead of snapping back.
   */
  private void rotateArrowDown() {
    final RotateAnimation rotateAnim = new RotateAnimation(180.0f, 360.0f, RotateAnimation.RELATIVE_TO_SELF,
        0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnim.setDuration(300);
    rotateAnim.setFillAfter(true);
    arrowView.setAnimation(rotateAnim);
  }

  /**
   * Turns the arrow from 360 back to 180 degrees, which is the reverse of rotateArrowDown, so
   * alternating expand and collapse flips the arrow each time.
   */
  private void rotateArrowUp() {
    final RotateAnimation rotateAnim = new RotateAnimation(360.0f, 180.0f, RotateAnimation.RELATIVE_TO_SELF,
        0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnim.setDuration(300);
    rotateAnim.setFillAfter(true);
    arrowView.setAnimation(rotateAnim);
  }

  @Override
  public void collapse() {
    rotateArrowDown();
  }

  @Override
  public void expand() {
    rotateArrowUp();
  }

  public void setIcon(int tagCategoryIcon) {
    iconView.setImageResource(tagCategoryIcon);
  }

  /**
   * Takes the title from the ExpandableGroup itself, so the header shows whatever title the group
   * was built with.
   */
  public void setTitle(ExpandableGroup tagCategory) {
    titleView.setText(tagCategory.getTitle());
  }
}
