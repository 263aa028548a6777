/*
 * Drives the location step of room creation by reading the shared RoomDraft2 from the
 * RoomCreationPresenter, rendering its address fields into a LocationSectionView, and sending each
 * edited draft back through showRoom. attachView registers this presenter as the Location
 * section's callback, renders the draft through onSectionSaved, and starts loading a map of
 * per-country Fields. That map arrives asynchronously in LocationCacheCallback and is read only
 * when a city is picked, to choose the size unit for the gender and occupants range filters. Edit
 * handlers reassign the draft returned by with... calls and pass the result to showRoom. After a
 * city or address pick they also call onBackPressed on the room-creation presenter.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.data.usecase.GetCountryFields;
import com.evdara.data.usecase.base.SingleObserverBase;
import com.evdara.data.model.common.Fields;
import com.evdara.model.AddressPlace;
import com.evdara.model.CityPlace;
import com.evdara.model.Optional;
import com.evdara.model.Pricing;
import com.evdara.model.RangeFilter;
import com.evdara.model.SizeUnitType;
import com.evdara.presentation.base.BasePresenter;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.SectionCallback;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import java.util.HashMap;

public class LocationSectionPresenter extends BasePresenter<LocationSectionView> implements SectionCallback {
    /**
     * Holds the shared draft and the flow state such as last step and section display, and
     * receives every updated draft through showRoom.
     */
    private final RoomCreationPresenter roomCreationRepository;
    private final Analytics analytics;
    /**
     * Loads the per-country Fields map. It is started in attachView and onVisibilityChanged and
     * disposed in detachView.
     */
    private final GetCountryFields locationLoader;

    /**
     * Per-country Fields keyed by lower-case country code. It stays null until the first
     * successful load and is replaced as a whole on each success.
     */
    private HashMap<String, Fields> locationCache;

    public LocationSectionPresenter(RoomCreationPresenter roomCreation, Analytics analytics, GetCountryFields locationLoader) {
        this.roomCreationRepository = roomCreation;
        this.analytics = analytics;
        this.locationLoader = locationLoader;
    }

    /**
     * Returns the size unit from the cached Fields for the place's country. It falls back to
     * SizeUnitType.defaultValue() when the country code is null, the cache has not loaded yet, or
     * the code is not a key; for example, code "ES" is looked up as "es".
     */
    private SizeUnitType findCachedLocation(CityPlace place) {
        SizeUnitType preferences = SizeUnitType.defaultValue();
        if (place.getCountryCode() != null && locationCache != null) {
            if (locationCache.containsKey(place.getCountryCode().toLowerCase())) {
                Fields entry = locationCache.get(place.getCountryCode().toLowerCase());
                preferences = SizeUnitType.of(entry.getSizeUnit().getValue());
            }
        }
        return preferences;
    }

    /**
     * True only for a non-null, non-empty string.
     */
    private boolean isPresent(String value) {
        return value != null && !value.isEmpty();
    }

    /**
     * onLocationSelected passes the place's currency code here as the name argument.
     */
    private RoomDraft2 withAddress(RoomDraft2 room, String address) {
        // If the deposit flag is set, a new Pricing holding only the name replaces it.
        // Otherwise the existing one keeps its other fields and only its name changes.
        Pricing deposit = (room.getDeposit().getFlag()) ?
                Pricing.builder().setName(address).build() :
                room.getDeposit().withName(address);
        return room.withDeposit(deposit);
    }

    private void updateBasicInfo(RoomDraft2 room) {
        // Throws through checkViewAttached if no view is attached, before getView is dereferenced.
        checkViewAttached();
        getView().setAddressLine2(room.getSubtitle());
    }

    /**
     * Sets the city and unlocks street input only when the draft's location is non-null and
     * non-empty; otherwise the view is left unchanged.
     */
    private void updateSummary(RoomDraft2 room) {
        if (room.getLocation() != null && !room.getLocation().isEmpty()) {
            getView().setCity(room.getLocation());
            getView().enableStreetAddressInput();
        }
    }

    /**
     * Called from onSectionSaved only on the last step of the flow.
     */
    private void showLocationDetails(RoomDraft2 room) {
        checkViewAttached();
        getView().showListingReference(room.getUrl());
    }

    /**
     * The country checks run in order, so the first matching predicate decides the single view
     * call. Drafts matching none of them get clearCity.
     */
    private void showPropertyType(RoomDraft2 room) {
        if (room.isSpanish()) {
            getView().disableStreetAddressInput();
        } else if (room.isFrench()) {
            getView().showParisHint();
        } else if (room.isUk()) {
            getView().showLondonHint();
        } else if (room.isItalian()) {
            getView().showMilanHint();
        } else if (room.isUsa()) {
            getView().showNewYorkHint();
        } else if (room.isGerman()) {
            getView().showBerlinHint();
        } else {
            getView().clearCity();
        }
    }

    /**
     * Without a website only the postcode is shown. With one, the first matching country predicate
     * picks the view method, and the rest use the default.
     */
    private void showRoomDetails(RoomDraft2 room) {
        checkViewAttached();
        if (!room.hasWebsite()) {
            getView().setStreetAddress(room.getPostcode());
        } else if (room.isSpanish()) {
            getView().showSpanishStreetAddress(room.getPostcode(), room.getWebsite());
        } else if (room.isFrench()) {
            getView().showFrenchStreetAddress(room.getPostcode(), room.getWebsite());
        } else if (room.isUk()) {
            getView().showUkStreetAddress(room.getPostcode(), room.getWebsite());
        } else if (room.isItalian()) {
            getView().showItalianStreetAddress(room.getPostcode(), room.getWebsite());
        } else {
            getView().showDefaultStreetAddress(room.getPostcode(), room.getWebsite());
        }
    }

    /**
     * Re-renders the whole section from the current draft and then asks the flow to show the
     * Location section. Each helper reads the same draft instance, so they stay consistent.
     */
    @Override
    public void onSectionSaved() {
        RoomDraft2 room = roomCreationRepository.getRoom();
        updateSummary(room);
        showPropertyType(room);
        showRoomDetails(room);
        updateBasicInfo(room);
        if (roomCreationRepository.isLastStep()) {
            showLocationDetails(room);
        }
        roomCreationRepository.showSection(RoomSectionType.Location);
    }

    /**
     * Re-renders on every show, but fetches the country map again only when it is missing or
     * empty. Hiding does nothing.
     */
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            onSectionSaved();
            if (locationCache == null || locationCache.isEmpty()) {
                locationLoader.execute(new LocationCacheCallback());
            }
        }
    }

    public void submitLocation() {
        checkViewAttached();
        RoomDraft2 room = roomCreationRepository.getRoom();
        // Hands the picker the draft's country value and location so it can start from the current
        // selection.
        getView().openAddressPicker(room.getCountry().value(), room.getLocation());
    }

    /**
     * Stores the typed text through withRegion and publishes the draft without navigating back.
     */
    public void onAddressEdited(String address) {
        checkViewAttached();
        RoomDraft2 room = roomCreationRepository.getRoom().withRegion(address);
        roomCreationRepository.showRoom(room);
    }

    /**
     * super.attachView must run first because onSectionSaved calls getView. openSection registers
     * this presenter before the first render.
     */
    public void attachView(LocationSectionView view) {
        super.attachView(view);
        roomCreationRepository.openSection(RoomSectionType.Location, this);
        onSectionSaved();
        // Always starts a load here, even if a cache from an earlier attach is already set.
        locationLoader.execute(new LocationCacheCallback());
    }

    /**
     * Applies a picked street address to the draft, shows the street details, and publishes the
     * draft, then navigates back.
     */
    public void onLocationSelected(AddressPlace place) {
        checkViewAttached();
        RoomDraft2 room = roomCreationRepository.getRoom();
        // Name presence is captured before the edits so the analytics event below fires only on a
        // transition from empty to filled.
        boolean hadName = room.getName() != null && !room.getName().isEmpty();
        // When the picked city or country differs from the draft, or the region is unset, the city
        // line in the view is refreshed right away.
        if (!room.getCity().equals(place.getCity()) || room.getRegion() == null
                || !room.getRegion().equals(place.getCountry())) {
            room = room.withTitle(place.getCity())
                       .withCity(place.getCountry())
                       .withCountry(Optional.of(place.getCountryCode().getValue()));
            getView().setCity(room.getLocation());
        }

        // Copies the picked place's address parts and coordinates into the draft whether or not
        // the city changed.
        room = room.withSubtitle(place.getAddress())
                   .withAddressLine(place.getStreet())
                   .withPostcode(place.getStreetNumber())
                   .withTitle(place.getCity())
                   .withCity(place.getCountry())
                   .withCountry(Optional.of(place.getCountryCode().getValue()))
                   .withCurrencyCode(place.getPostalCode())
                   .withLatitude(place.getCoordinates().latitude())
                   .withLongitude(place.getCoordinates().longitude());

        room = withAddress(room, place.getCurrencyCode());
        showRoomDetails(room);
        boolean hasName = room.getName() != null && !room.getName().isEmpty();
        // For example, a draft with no name that gains one here is tracked once. A draft that
        // already had a name is not tracked again.
        if (!hadName && hasName) {
            analytics.track(AnalyticsEvents.roomFormLocationValid(room.getAgeMin()));
        }
        // The draft is published before onBackPressed so the previous screen sees the updated
        // room.
        roomCreationRepository.showRoom(room);
        roomCreationRepository.onBackPressed();
    }

    /**
     * Disposes the loader before detaching so a late LocationCacheCallback result is not delivered
     * after the view is gone.
     */
    @Override
    public void detachView() {
        locationLoader.dispose();
        super.detachView();
    }

    /**
     * Clearing the location just reopens the city picker; the draft is not changed here.
     */
    public void onClearLocation() {
        checkViewAttached();
        getView().openCityPicker();
    }

    /**
     * Applies a picked city. When it differs from the draft's current city, every street-level
     * field is reset first, so no old address survives the city change.
     */
    public void onPlaceSelected(CityPlace place) {
        checkViewAttached();
        RoomDraft2 room = roomCreationRepository.getRoom();
        // A null current city skips the reset, so a first pick keeps any existing street fields.
        if (room.getCity() != null && !room.getCity().equals(place.getCity())) {
            getView().clearStreetAddress();
            room = room.withSubtitle(null).withAddressLine(null).withPostcode(null).withTitle(null)
                    .withCity(null).withCountry(null).withCurrencyCode(null)
                    .withLatitude(null).withLongitude(null).withRegion(null);
        }
        // Title, city and country come from the place. Both range filters are rebuilt so they use
        // the size unit of the picked country.
        room = room.withTitle(place.getCity())
                   .withCity(place.getCountry())
                   .withCountry(Optional.of(place.getCountryCode()))
                   .withGender(buildAddressOption(place, room.getGender()))
                   .withOccupants(buildAddressOption(place, room.getOccupants()));
        updateSummary(room);
        showPropertyType(room);
        roomCreationRepository.showRoom(room);
        roomCreationRepository.onBackPressed();
        // Tracked on every city pick, after the draft is published and navigation has gone back.
        analytics.track(AnalyticsEvents.roomFormInitEmpty());
    }

    /**
     * Stores the text through withSlug and publishes the draft without navigating back.
     */
    public void onNeighborhoodChanged(String neighborhood) {
        checkViewAttached();
        RoomDraft2 room = roomCreationRepository.getRoom().withSlug(neighborhood);
        roomCreationRepository.showRoom(room);
    }

    /**
     * The section counts as filled only when city, region and name are all non-null and non-empty.
     */
    @Override
    public boolean hasChanges() {
        RoomDraft2 room =  roomCreationRepository.getRoom();
        return isPresent(room.getCity()) && isPresent(room.getRegion()) && isPresent(room.getName());
    }

    /**
     * A null or unlimited filter becomes the default for the unit. Otherwise its limit is kept and
     * the unit replaced; for example, a limit of 20 gives RangeFilter.of(20, unit).
     */
    private RangeFilter buildAddressOption(CityPlace place, RangeFilter original) {
        SizeUnitType preferences = findCachedLocation(place);
        RangeFilter filter;
        if (original == null || original.isUnlimited()) {
            filter = RangeFilter.ofPreferences(preferences);
        } else {
            filter = RangeFilter.of(original.getLimit(), preferences);
        }
        return filter;
    }

    private void setLocationCache(HashMap<String, Fields> locationCache) {
        this.locationCache = locationCache;
    }
    
    /**
     * Inner class so it can store the loaded map on the enclosing presenter. Only success is
     * overridden; other outcomes are handled by SingleObserverBase.
     */
    private class LocationCacheCallback extends SingleObserverBase<HashMap<String, Fields>> {

        @Override
        public void onSuccess(HashMap<String, Fields> locationCache) {
            setLocationCache(locationCache);
        }
    }
}
