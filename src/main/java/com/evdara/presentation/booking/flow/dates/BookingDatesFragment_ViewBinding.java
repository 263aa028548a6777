/*
 * Binds the dates fragment's views and listeners by resource id, and clears them again. The
 * constructor looks up each required view in the inflated layout, assigns it to the matching
 * fragment field, and connects the two buttons and the checkbox to the fragment's handler methods.
 * unbind nulls those fields and removes the listeners. The three *Source fields keep the views
 * that carry listeners, so unbind can still detach them after the fragment's own fields are
 * cleared.
 */
package com.evdara.presentation.booking.flow.dates;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingDatesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as already cleared.
   */
  private BookingDatesFragment target;

  private View moveInSource;

  private View moveOutSource;

  private View moveOutCheckBoxSource;

  public BookingDatesFragment_ViewBinding(final BookingDatesFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, naming the field in its
    // message, so the layout and the annotated fields must stay in step.
    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.datesTitleText = Utils.findRequiredViewAsType(source, R.id.text_dates_title, "field 'datesTitleText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_move_in, "field 'moveInButton' and method 'onMoveInButtonClick'");
    target.moveInButton = view;
    moveInSource = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
    // onMoveInButtonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveInButtonClick();
      }
    });
    target.moveInImage = Utils.findRequiredViewAsType(source, R.id.image_move_in, "field 'moveInImage'", ImageView.class);
    target.moveInText = Utils.findRequiredViewAsType(source, R.id.text_move_in, "field 'moveInText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_move_out, "field 'moveOutButton' and method 'onMoveOutButtonClick'");
    target.moveOutButton = view;
    moveOutSource = view;
    // Same debounced wiring for the move-out button, which calls onMoveOutButtonClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoveOutButtonClick();
      }
    });
    target.moveOutImage = Utils.findRequiredViewAsType(source, R.id.image_move_out, "field 'moveOutImage'", ImageView.class);
    target.moveOutTitleText = Utils.findRequiredViewAsType(source, R.id.text_move_out_title, "field 'moveOutTitleText'", TextView.class);
    target.moveOutText = Utils.findRequiredViewAsType(source, R.id.text_move_out, "field 'moveOutText'", TextView.class);
    target.warningView = Utils.findRequiredViewAsType(source, R.id.layout_warning, "field 'warningView'", ViewGroup.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.layout_error, "field 'errorView'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.checkbox_move_out_date, "field 'moveOutCheckBox' and method 'onMoveOutCheckBoxChanged'");
    // castView checks that the view really is a CheckBox before assigning it to the field.
    target.moveOutCheckBox = Utils.castView(view, R.id.checkbox_move_out_date, "field 'moveOutCheckBox'", CheckBox.class);
    // The listener is attached through CompoundButton and passes both the button and its new
    // checked state to onMoveOutCheckBoxChanged.
    moveOutCheckBoxSource = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onMoveOutCheckBoxChanged(p0, p1);
      }
    });
    target.moveOutDateView = Utils.findRequiredViewAsType(source, R.id.layout_move_out_date, "field 'moveOutDateView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    BookingDatesFragment target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.datesTitleText = null;
    target.moveInButton = null;
    target.moveInImage = null;
    target.moveInText = null;
    target.moveOutButton = null;
    target.moveOutImage = null;
    target.moveOutTitleText = null;
    target.moveOutText = null;
    target.warningView = null;
    target.errorView = null;
    target.moveOutCheckBox = null;
    target.moveOutDateView = null;

    // The listeners are removed through the saved *Source views, since the matching fragment
    // fields were nulled just above.
    moveInSource.setOnClickListener(null);
    moveInSource = null;
    moveOutSource.setOnClickListener(null);
    moveOutSource = null;
    ((CompoundButton) moveOutCheckBoxSource).setOnCheckedChangeListener(null);
    moveOutCheckBoxSource = null;
  }
}
