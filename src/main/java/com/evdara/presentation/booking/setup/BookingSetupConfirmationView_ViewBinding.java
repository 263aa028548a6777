/*
 * Binds BookingSetupConfirmationView's card, icon, title and description from a source view and
 * routes debounced card clicks to the view's onClick. Every lookup throws if a view id is missing
 * or has the wrong type. unbind nulls the fields and detaches the click listener, and it can run
 * only once.
 */
package com.evdara.presentation.booking.setup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.inmovens.badi.R;

public class BookingSetupConfirmationView_ViewBinding implements Unbinder {
  private BookingSetupConfirmationView target;

  private View rootLayoutView;

  public BookingSetupConfirmationView_ViewBinding(final BookingSetupConfirmationView target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the rootLayout field and the click handler, so the card itself is the
    // click target.
    view = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout' and method 'onClick'");
    target.rootLayout = Utils.castView(view, R.id.root_layout, "field 'rootLayout'", CardView.class);
    // Kept so unbind can remove the listener after rootLayout on the target is cleared.
    rootLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.image_icon, "field 'iconImage'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleText'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionText'", TextView.class);
  }

  @Override
  public void unbind() {
    BookingSetupConfirmationView target = this.target;
    // A second unbind finds a null target and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.iconImage = null;
    target.titleText = null;
    target.descriptionText = null;

    // Removing the listener stops clicks from reaching a view whose bound fields are now null.
    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
