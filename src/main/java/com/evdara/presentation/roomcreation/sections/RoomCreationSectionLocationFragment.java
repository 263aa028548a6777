/*
 * Runs the location step of room creation: city and street-address fields that respond to clicks,
 * a free-text second address line and a listing-reference field. Views are bound in onCreateView
 * and given listeners and default hints in setupViews; only then is the presenter attached. From
 * there it calls back through LocationSectionView to fill fields, switch the street field's look,
 * set city-specific hints and open the city or address picker. Picker results come back through
 * onActivityResult, and edits to the two free-text fields are sent to the presenter as the text
 * changes.
 */
package com.evdara.presentation.roomcreation.sections;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.common.utils.FakeEditText;
import com.evdara.model.AddressPlace;
import com.evdara.model.CityPlace;
import com.evdara.presentation.base.BaseFragment;
import com.evdara.common.utils.ViewUtils;
import com.evdara.presentation.roomcreation.RoomCreationActivity;

import es.inmovens.badi.R;

import javax.inject.Inject;

import kotlin.Unit;

public class RoomCreationSectionLocationFragment extends BaseFragment
    implements LocationSectionView {

  @BindView(R.id.edit_text_address_line_2)
  EditText addressLine2EditText;
  @BindView(R.id.edit_text_city)
  FakeEditText cityEditText;
  @BindView(R.id.edit_text_listing_reference)
  EditText listingReferenceEditText;
  @BindView(R.id.title_listing_reference)
  TextView listingReferenceTitleText;
  @BindView(R.id.edit_text_street_address)
  FakeEditText streetAddressEditText;
  @BindView(R.id.title_street_address)
  TextView streetAddressTitleText;

  /**
   * Injected in onAttach through the host activity's component and null before then, which
   * setUserVisibleHint checks for.
   */
  @Inject
  LocationSectionPresenter presenter;

  private Unbinder unbinder;

  /**
   * Registered on the city field in setupViews; the view argument is unused and exists only to fit
   * View.OnClickListener.
   */
  private void onCityClick(View v) {
    presenter.onClearLocation();
  }

  private void onStreetAddressClick(View v) {
    presenter.submitLocation();
  }

  /**
   * Returns Unit because ViewUtils.onTextChanged takes a Kotlin function of text and focus; the
   * focus flag is ignored here and in onListingReferenceChanged.
   */
  private Unit onAddressLine2Changed(String text, Boolean hasFocus) {
    presenter.onAddressEdited(text);
    return Unit.INSTANCE;
  }

  private Unit onListingReferenceChanged(String text, Boolean hasFocus) {
    presenter.onNeighborhoodChanged(text);
    return Unit.INSTANCE;
  }

  public static RoomCreationSectionLocationFragment newInstance() {
    return new RoomCreationSectionLocationFragment();
  }

  /**
   * Formats the given components into the streetAddressEditText using the given pattern.
   *
   * @param pattern (int) String resource of the pattern to format the address.
   * @param one (String) Used to substitute in the pattern.
   * @param two (String) Used to substitute in the pattern.
   */
  private void formatStreetAddress(int pattern, String one, String two) {
    // getString fills the pattern's arguments in the order given, so callers pass number and name
    // in the order their pattern needs: the UK and default patterns take the number first, and the
    // Spanish, Italian and French ones take the name first.
    String streetAddress = getString(pattern, one, two);
    streetAddressEditText.setText(streetAddress);
  }

  private void setupViews() {
    // Hint and underline colours are passed as color resource ids.
    cityEditText.setHint(getString(R.string.new_listing_flow_city_placeholder));
    cityEditText.setHintTextColor(R.color.medium_grey);
    cityEditText.setUnderlineColor(R.color.dark_grey);
    cityEditText.setOnClickListener(this::onCityClick);

    streetAddressEditText.setHint(getString(R.string.new_listing_flow_address_placeholder));
    streetAddressEditText.setHintTextColor(R.color.light_grey);
    streetAddressEditText.setUnderlineColor(R.color.light_grey);
    streetAddressEditText.setOnClickListener(this::onStreetAddressClick);
    // The street field is not clickable until the presenter calls enableStreetAddressInput.
    streetAddressEditText.setClickable(false);

    // Each edit to these two fields is passed to the presenter as it happens.
    ViewUtils.onTextChanged(addressLine2EditText, this::onAddressLine2Changed);
    ViewUtils.onTextChanged(listingReferenceEditText, this::onListingReferenceChanged);
  }

  @Override
  public void setAddressLine2(String line2) {
    addressLine2EditText.setText(line2);
  }

  @Override
  public void setStreetAddress(String streetAddress) {
    streetAddressEditText.setText(streetAddress);
  }

  @Override
  public void showUkStreetAddress(String streetNumber, String streetName) {
    formatStreetAddress(R.string.room_creation_location_street_format_uk, streetNumber, streetName);
  }

  @Override
  public void showParisHint() {
    streetAddressEditText.setHint(getString(R.string.ex_24_rue_saint_martin));
  }

  @Override
  public void showListingReference(String listingReference) {
    listingReferenceEditText.setText(listingReference);
    // The field and its title are made visible together.
    ViewUtils.show(listingReferenceEditText);
    ViewUtils.show(listingReferenceTitleText);
  }

  @Override
  public void showSpanishStreetAddress(String streetName, String streetNumber) {
    formatStreetAddress(R.string.room_creation_location_street_format_spain, streetName,
        streetNumber);
  }

  @Override
  public void showDefaultStreetAddress(String streetNumber, String streetName) {
    formatStreetAddress(R.string.room_creation_location_street_format_default, streetNumber,
        streetName);
  }

  @Override
  public void clearStreetAddress() {
    // Also empties the second address line, so no part of the previous address remains after a
    // clear.
    streetAddressEditText.clearText();
    addressLine2EditText.setText(null);
  }

  @Override
  public void clearCity() {
    streetAddressEditText.setHint(getString(R.string.new_listing_flow_address_placeholder));
  }

  @Override
  public void showItalianStreetAddress(String streetName, String streetNumber) {
    formatStreetAddress(R.string.room_creation_location_street_format_italy, streetName,
        streetNumber);
  }

  @Override
  public void disableStreetAddressInput() {
    streetAddressEditText.setHint(getString(R.string.new_listing_flow_address_placeholder));
  }

  @Override
  public void setCity(String cityName) {
    cityEditText.setText(cityName);
  }

  @Override
  public void openAddressPicker(String country, String lang) {
    LocationPickers.openAddress(this, country, lang);
  }

  @Override
  public void showNewYorkHint() {
    streetAddressEditText.setHint(getString(R.string.ex_27e28_new_york));
  }

  @Override
  public void showLondonHint() {
    streetAddressEditText.setHint(getString(R.string.ex_24_hanbury_street));
  }

  @Override
  public void enableStreetAddressInput() {
    // Darkens the title, hint and underline and makes the field clickable, undoing the light-grey,
    // non-clickable state set in setupViews.
    streetAddressTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_grey));
    streetAddressEditText.setHintTextColor(R.color.medium_grey);
    streetAddressEditText.setUnderlineColor(R.color.dark_grey);
    streetAddressEditText.setClickable(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Request code 50 carries a CityPlace under EXTRA_CITY_PLACE, and request code 25 carries an
    // AddressPlace under ADDRESS_PLACE. A result other than RESULT_OK, or any other request code,
    // is ignored.
    if (requestCode == 50) {
      if (resultCode == Activity.RESULT_OK) {
        // The cast requires the extra to hold a CityPlace; another type throws ClassCastException,
        // and a missing extra passes null to the presenter.
        CityPlace cityPlace = (CityPlace) data
            .getSerializableExtra("EXTRA_CITY_PLACE");
        presenter.onPlaceSelected(cityPlace);
      }
    } else if (requestCode == 25) {
      if (resultCode == Activity.RESULT_OK) {
        AddressPlace addressPlace = (AddressPlace) data
            .getSerializableExtra("ADDRESS_PLACE");
        presenter.onLocationSelected(addressPlace);
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    // Casts the host to RoomCreationActivity, so attaching to any other activity throws
    // ClassCastException; injection happens before super.onAttach.
    RoomCreationActivity activity = (RoomCreationActivity) getActivity();
    activity.component().injectRoomLocation(this);
    super.onAttach(context);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_room_creation_section_location, container, false);
    // Binding must happen before onViewCreated runs setupViews and attaches the presenter, both of
    // which use the bound fields.
    unbinder = ButterKnife.bind(this, v);
    return v;
  }

  @Override
  public void onDestroyView() {
    // After unbind the bound fields are null, so the presenter must not call into the view once
    // this line has run.
    unbinder.unbind();
    presenter.detachView();
    super.onDestroyView();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // setupViews runs before attachView, so the presenter's first calls find the listeners in
    // place and can replace the default hints.
    setupViews();
    presenter.attachView(this);
  }

  @Override
  public void showMilanHint() {
    streetAddressEditText.setHint(getString(R.string.ex_via_lombardi_24));
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The framework can call this before onAttach has injected the presenter; a hint that arrives
    // then is dropped.
    if (presenter != null) {
      presenter.onVisibilityChanged(isVisibleToUser);
    }
  }

  @Override
  public void openCityPicker() {
    LocationPickers.openCity(this);
  }

  @Override
  public void showBerlinHint() {
    streetAddressEditText.setHint(getString(R.string.ex_address_berlin));
  }

  @Override
  public void showFrenchStreetAddress(String streetName, String streetNumber) {
    formatStreetAddress(R.string.room_creation_location_street_format_france, streetName,
        streetNumber);
  }

  // BaseView: this section has no loading, error or empty state of its own; the host activity
  // shows progress and errors for the whole flow.
  @Override
  public void showLoading() {
  }

  @Override
  public void onRequestStarted() {
  }

  @Override
  public void showError(String message) {
  }

  @Override
  public void showEmptyState() {
  }

  @Override
  public Context getViewContext() {
    // Returns null while the fragment is not attached.
    return getContext();
  }
}
