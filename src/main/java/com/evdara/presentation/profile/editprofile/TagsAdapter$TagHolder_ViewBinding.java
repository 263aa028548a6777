/*
 * Binds a tag row's checkbox to TagsAdapter.TagHolder's tagCheckbox field and clears it on unbind;
 * there is no click handling.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class TagsAdapter$TagHolder_ViewBinding implements Unbinder {
  private TagsAdapter.TagHolder target;

  @UiThread
  public TagsAdapter$TagHolder_ViewBinding(TagsAdapter.TagHolder target, View source) {
    this.target = target;

    target.tagCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox_tag, "field 'tagCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagsAdapter.TagHolder target = this.target;
    // Once target is null, any later unbind throws rather than touching the row again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagCheckbox = null;
  }
}
