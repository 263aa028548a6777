/*
 * Connects BookingFlowActivity to its layout. The constructor finds each required view by id in
 * the source view, casts it to the field's type and stores it in the activity's field. It also
 * attaches click listeners to the neutral, negative and positive buttons that call the matching
 * activity handlers. unbind clears those fields and listeners and may run only once. The three
 * button views are kept in their own fields so their listeners can still be removed after the
 * activity's fields are nulled.
 */
package com.evdara.presentation.booking.flow;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdara.common.utils.LockableViewPager;
import com.evdara.common.utils.foldablebanner.FoldableBannerView;

import es.inmovens.badi.R;

public class BookingFlowActivity_ViewBinding implements Unbinder {
  private BookingFlowActivity target;

  private View negativeButtonView;
  private View neutralButtonView;
  private View positiveButtonView;

  /**
   * A missing id or wrong view type throws right away, quoting the field and method names given
   * here, instead of leaving a null field.
   */
  public BookingFlowActivity_ViewBinding(BookingFlowActivity target, View source) {
    this.target = target;

    target.progressView = Utils.findRequiredView(source, R.id.view_progress, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.currentStepText = Utils.findRequiredViewAsType(source, R.id.text_current_step, "field 'currentStepText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager_booking_flow, "field 'viewPager'", LockableViewPager.class);
    target.additionalInfoButton = Utils.findRequiredViewAsType(source, R.id.button_additional_info, "field 'additionalInfoButton'", Button.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_neutral, "field 'neutralButton' and method 'onNeutralButtonClick'");
    target.neutralButton = Utils.castView(view, R.id.button_neutral, "field 'neutralButton'", Button.class);
    neutralButtonView = view;
    // DebouncingOnClickListener drops further clicks until a reset it posts to the main thread
    // runs. A rapid double tap therefore calls the handler once. Because that flag is shared, a
    // tap on another button in the same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeutralButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_negative, "field 'negativeButton' and method 'onNegativeButtonClick'");
    target.negativeButton = Utils.castView(view, R.id.button_negative, "field 'negativeButton'", Button.class);
    negativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_positive, "field 'positiveButton' and method 'onPositiveButtonClick'");
    target.positiveButton = Utils.castView(view, R.id.button_positive, "field 'positiveButton'", Button.class);
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClick();
      }
    });
    target.badiGuaranteeBannerView = Utils.findRequiredViewAsType(source, R.id.banner_guarantee_foldable_banner, "field 'badiGuaranteeBannerView'", FoldableBannerView.class);
    target.bookingFlowButtonslayout = Utils.findRequiredViewAsType(source, R.id.layout_booking_flow_buttons, "field 'bookingFlowButtonslayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied and this.target nulled first, so a second unbind hits the null check
    // and throws IllegalStateException.
    BookingFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.toolbar = null;
    target.progressBar = null;
    target.currentStepText = null;
    target.viewPager = null;
    target.additionalInfoButton = null;
    target.neutralButton = null;
    target.negativeButton = null;
    target.positiveButton = null;
    target.badiGuaranteeBannerView = null;
    target.bookingFlowButtonslayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the
    // buttons no longer reach it.
    neutralButtonView.setOnClickListener(null);
    neutralButtonView = null;
    negativeButtonView.setOnClickListener(null);
    negativeButtonView = null;
    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
