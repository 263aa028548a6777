/*
 * View contract for the location section: clearing, enabling and disabling the address inputs,
 * opening the address and city pickers, showing a listing reference, a city hint, or a street
 * address in one of several country formats, and setting field values.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.presentation.base.BaseView;

public interface LocationSectionView extends BaseView {
  void clearStreetAddress();

  void clearCity();

  void enableStreetAddressInput();

  void disableStreetAddressInput();

  void openAddressPicker(String street, String city);

  void openCityPicker();

  void showListingReference(String reference);

  void showLondonHint();

  void showParisHint();

  void showBerlinHint();

  void showMilanHint();

  void showNewYorkHint();

  void showDefaultStreetAddress(String street, String streetNumber);

  void showFrenchStreetAddress(String street, String streetNumber);

  void showItalianStreetAddress(String street, String streetNumber);

  void showSpanishStreetAddress(String street, String streetNumber);

  void showUkStreetAddress(String street, String streetNumber);

  void setAddressLine2(String value);

  void setCity(String value);

  void setStreetAddress(String street);
}
