/*
 * Fills the fragment's view fields from its inflated layout, hooks the two text fields'
 * afterTextChanged to the fragment's handlers, and undoes all of this in unbind. The constructor
 * looks up each id in source and fails if a view is missing or has the wrong type. It keeps both
 * EditTexts and their watchers so that unbind can remove the same watcher instances. The object is
 * used as construct, then unbind once; a second unbind throws IllegalStateException.
 */
package com.evdara.presentation.roomcreation.sections;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdara.common.utils.BannerView;
import com.evdara.presentation.common.VideoUploadView;
import com.evdara.presentation.picturemanagerview.PicturesManagerView;

import es.inmovens.badi.R;

public class RoomCreationSectionPhotosFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where it also serves as the marker that bindings were already released.
   */
  private RoomCreationSectionPhotosFragment target;

  /**
   * The view and its watcher are kept as a pair so unbind removes exactly the listener that was
   * added here.
   */
  private View roomNameView;

  private TextWatcher roomNameTextWatcher;

  private View roomDescriptionView;

  private TextWatcher roomDescriptionTextWatcher;

  public RoomCreationSectionPhotosFragment_ViewBinding(final RoomCreationSectionPhotosFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.view_root, "field 'rootView'", ScrollView.class);
    target.picturesManagerView = Utils.findRequiredViewAsType(source, R.id.view_pictures_manager, "field 'picturesManagerView'", PicturesManagerView.class);
    target.videoUploadTitle = Utils.findRequiredViewAsType(source, R.id.text_video_upload_title, "field 'videoUploadTitle'", TextView.class);
    target.videoUploadView = Utils.findRequiredViewAsType(source, R.id.view_video_upload, "field 'videoUploadView'", VideoUploadView.class);
    // Looked up as a plain View first, because the same view is needed both for the field and as
    // the host of the text watcher; the message names both uses.
    view = Utils.findRequiredView(source, R.id.edit_text_room_name, "field 'roomNameEditText' and method 'onRoomNameTextChange'");
    target.roomNameEditText = Utils.castView(view, R.id.edit_text_room_name, "field 'roomNameEditText'", EditText.class);
    roomNameView = view;
    // Only afterTextChanged forwards to the fragment; the other two callbacks stay empty, which
    // matches the AFTER_TEXT_CHANGED binding.
    roomNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onRoomNameTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(roomNameTextWatcher);
    target.roomNameCharactersRemainingText = Utils.findRequiredViewAsType(source, R.id.text_room_name_characters_remaining, "field 'roomNameCharactersRemainingText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_text_room_description, "field 'roomDescriptionEditText' and method 'onRoomDescriptionTextChange'");
    target.roomDescriptionEditText = Utils.castView(view, R.id.edit_text_room_description, "field 'roomDescriptionEditText'", EditText.class);
    roomDescriptionView = view;
    roomDescriptionTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onRoomDescriptionTextChange(s);
      }
    };
    ((TextView) view).addTextChangedListener(roomDescriptionTextWatcher);
    target.roomDescriptionCharactersRemainingText = Utils.findRequiredViewAsType(source, R.id.text_room_description_characters_remaining, "field 'roomDescriptionCharactersRemainingText'", TextView.class);
    target.bannerTipPhotosView = Utils.findRequiredViewAsType(source, R.id.view_banner_tip_photos, "field 'bannerTipPhotosView'", BannerView.class);
    target.professionalPhotosLayout = Utils.findRequiredViewAsType(source, R.id.professional_photos_layout, "field 'professionalPhotosLayout'", LinearLayout.class);
    target.benefitFirstTextView = Utils.findRequiredViewAsType(source, R.id.text_benefit_first, "field 'benefitFirstTextView'", TextView.class);
    target.benefitSecondTextView = Utils.findRequiredViewAsType(source, R.id.text_benefit_second, "field 'benefitSecondTextView'", TextView.class);
    target.benefitThirdTextView = Utils.findRequiredViewAsType(source, R.id.text_benefit_third, "field 'benefitThirdTextView'", TextView.class);
    target.proPhotosInterestCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox_professional_photos_interest, "field 'proPhotosInterestCheckBox'", CheckBox.class);
    // Bound as a plain View, so only the view's presence is checked, not its type.
    target.badiProgressView = Utils.findRequiredView(source, R.id.view_progress, "field 'badiProgressView'");
    target.videoUploadDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_video_upload_description, "field 'videoUploadDescriptionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomCreationSectionPhotosFragment target = this.target;
    // Guards against a second unbind, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, and then both watchers are detached from the views they were
    // added to, so edits made after unbind no longer reach the fragment's handlers.
    target.rootView = null;
    target.picturesManagerView = null;
    target.videoUploadTitle = null;
    target.videoUploadView = null;
    target.roomNameEditText = null;
    target.roomNameCharactersRemainingText = null;
    target.roomDescriptionEditText = null;
    target.roomDescriptionCharactersRemainingText = null;
    target.bannerTipPhotosView = null;
    target.professionalPhotosLayout = null;
    target.benefitFirstTextView = null;
    target.benefitSecondTextView = null;
    target.benefitThirdTextView = null;
    target.proPhotosInterestCheckBox = null;
    target.badiProgressView = null;
    target.videoUploadDescriptionTextView = null;

    ((TextView) roomNameView).removeTextChangedListener(roomNameTextWatcher);
    roomNameTextWatcher = null;
    roomNameView = null;
    ((TextView) roomDescriptionView).removeTextChangedListener(roomDescriptionTextWatcher);
    roomDescriptionTextWatcher = null;
    roomDescriptionView = null;
  }
}
