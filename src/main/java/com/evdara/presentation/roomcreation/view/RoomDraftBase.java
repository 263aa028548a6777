/*
 * Converts a room draft to and from a JSON object through Gson, next to an abstract base class
 * whose only job is to pass its constructor values on to RoomDraft. The nested adapter reads an
 * object key by key. It sends each known key to one RoomDraft2 builder setter, skips unknown keys
 * and JSON nulls, and builds the result once the object closes. Writing walks the getters in a
 * fixed sequence and emits each of its keys, writing null for absent values. Reading and writing
 * share one set of volatile delegate-adapter fields, each filled from the supplied Gson the first
 * time a value of that type appears, so neither direction has to run first.
 */
package com.evdara.presentation.roomcreation.view;

import com.evdara.model.Benefits;
import com.evdara.model.HouseRules;
import com.evdara.model.IdList;
import com.evdara.model.LimitOption;
import com.evdara.model.Optional;
import com.evdara.model.Pricing;
import com.evdara.model.RangeFilter;
import com.evdara.model.RoomList;
import com.evdara.model.RoomPreferences;
import com.evdara.model.TimeSlotRange;
import com.evdara.model.Video;
import com.evdara.data.model.visit.VisitPreferences;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * Being abstract and package-private, this class can only be instantiated through a concrete
 * subclass in this package, and it adds no state or behaviour of its own beyond the constructor.
 */
abstract class RoomDraftBase extends RoomDraft {

    /**
     * Optional here is com.evdara.model.Optional, as the imports show, not java.util.Optional. The
     * parameter order must match RoomDraft's constructor exactly. Many neighbours share a type;
     * status, status2 and level are all Integer, and longitude and latitude are both Double. A
     * swapped pair would compile and silently put values in the wrong fields.
     */
    RoomDraftBase(final Integer ageMin, final Integer status, final Integer status2,
                  final Integer level, final String description, final RoomPreferences availability,
                  final String title, final String name, final String subtitle, final String url,
                  final String addressLine, final String postcode, final String website,
                  final String city, final String region, final Optional<String> country,
                  final String currencyCode, final Double longitude, final Double latitude,
                  final Date createdAt, final Date updatedAt, final Date availableFrom,
                  final TimeSlotRange policy, final Integer capacity, final Integer rooms,
                  final IdList locationDetails, final HouseRules sharing, final Pricing deposit,
                  final RoomList pricing, final Boolean isFeatured, final Boolean isPublished,
                  final Boolean isOwnerVerified, final Boolean isActive,
                  final LimitOption roomType, final Boolean isVerified,
                  final RangeFilter gender, final RangeFilter occupants,
                  final Optional<Video> tags, final Optional<Integer> rent,
                  final Optional<Integer> bedrooms, final Optional<Integer> bathrooms,
                  final Optional<Benefits> amenities, final Boolean isSmoking,
                  final VisitPreferences filter) {
        // All 44 values are forwarded unchanged and in the same order, with no checks or defaults,
        // so any null handling or validation happens in RoomDraft if anywhere.
        super(ageMin, status, status2, level, description, availability, title, name, subtitle, url,
                addressLine, postcode, website, city, region, country, currencyCode, longitude,
                latitude, createdAt, updatedAt, availableFrom, policy, capacity, rooms,
                locationDetails, sharing, deposit, pricing, isFeatured, isPublished,
                isOwnerVerified, isActive, roomType, isVerified, gender, occupants, tags, rent,
                bedrooms, bathrooms, amenities, isSmoking, filter);
    }

    // Reads and writes a RoomDraft2 field by field; delegate adapters are looked up lazily and cached.
    static final class RoomDraftTypeAdapter extends TypeAdapter<RoomDraft2> {
        /**
         * Integer delegate shared by the id, status, bedType, placeType, maleTenants and
         * femaleTenants keys in both read and write, so whichever of them is met first triggers
         * the single lookup. Being volatile, a reference stored by one thread is visible to
         * others. If two threads race on the first lookup, both may call gson.getAdapter, and the
         * later store simply replaces the earlier one.
         */
        private volatile TypeAdapter<Integer> integerAdapter;
        /**
         * String delegate shared by eleven keys: description, title, address, addressLine2,
         * listingReference, displayAddress, street, streetNumber, city, country and postalCode.
         * With Gson's built-in String adapter a JSON number or boolean is also accepted and turned
         * into text, so {"city": 42} yields "42".
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Used only for the preferences key, whose nested value it decodes entirely on its own.
         */
        private volatile TypeAdapter<RoomPreferences> preferencesAdapter;
        /**
         * Delegate for the parameterized Optional<String> behind countryCode. It cannot reuse
         * stringAdapter, because the wrapper type resolves to its own adapter through a TypeToken
         * rather than a plain Class.
         */
        private volatile TypeAdapter<Optional<String>> stringListAdapter;
        /**
         * Double delegate shared by latitude and longitude. Gson's built-in adapter calls
         * JsonReader.nextDouble, which also parses quoted numbers, so "51.5" given as a string
         * reads as 51.5.
         */
        private volatile TypeAdapter<Double> doubleAdapter;
        /**
         * Date delegate shared by availableFrom, availableTo and publishedAt. The text format it
         * reads and writes is whatever the supplied Gson instance uses for Date.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        /**
         * Used only for the stayInterval key.
         */
        private volatile TypeAdapter<TimeSlotRange> stayIntervalAdapter;
        /**
         * Used only for the amenities key, decoded as an IdList.
         */
        private volatile TypeAdapter<IdList> amenitiesAdapter;
        /**
         * Used only for the houseRules key.
         */
        private volatile TypeAdapter<HouseRules> houseRulesAdapter;
        /**
         * Used only for the pricing key, decoded as a Pricing.
         */
        private volatile TypeAdapter<Pricing> pricingAdapter;
        /**
         * Used only for the pictures key, decoded as a RoomList.
         */
        private volatile TypeAdapter<RoomList> picturesAdapter;
        /**
         * Boolean delegate shared by owned, allowedToBook, allowedToEdit, hasBookingActivity,
         * picturesPendingUpload and professionalPhotosInterest. Gson's built-in Boolean adapter
         * also accepts a JSON string and parses it with Boolean.parseBoolean, so "TRUE" reads as
         * true and "yes" as false.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        /**
         * Used only for the requestsSummary key, decoded as a LimitOption.
         */
        private volatile TypeAdapter<LimitOption> requestsSummaryAdapter;
        /**
         * RangeFilter delegate shared by the size and flatSize keys.
         */
        private volatile TypeAdapter<RangeFilter> sizeAdapter;
        /**
         * Delegate for the parameterized Optional<Video> behind the video key.
         */
        private volatile TypeAdapter<Optional<Video>> videoAdapter;
        /**
         * Delegate for the parameterized Optional<Integer> shared by singleBedrooms,
         * doubleBedrooms and bathrooms. It is separate from integerAdapter because the wrapper
         * type has its own adapter.
         */
        private volatile TypeAdapter<Optional<Integer>> integerListAdapter;
        /**
         * Delegate for the parameterized Optional<Benefits> behind the benefits key.
         */
        private volatile TypeAdapter<Optional<Benefits>> benefitsAdapter;
        /**
         * Used only for the visitPreferences key.
         */
        private volatile TypeAdapter<VisitPreferences> visitPreferencesAdapter;

        /**
         * Every delegate comes from this instance, so any adapter or factory registered on it for
         * these value types is the one used here. Keeping it lets each lookup wait until a value
         * of that type is first met, instead of resolving every delegate up front.
         */
        private final Gson gson;

        /**
         * Performs no lookups, so construction is cheap, and a delegate that cannot be created
         * fails only when the first value of its type is read or written. A null Gson is not
         * checked here and would fail with a NullPointerException at the first lookup.
         */
        RoomDraftTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null, otherwise a RoomDraft2 built from one JSON object. Keys
         * may arrive in any order. A key that is absent or null calls no setter, leaving that
         * builder field as the builder started it. A non-object value, such as an array, makes
         * beginObject throw IllegalStateException.
         */
        @Override
        public RoomDraft2 read(JsonReader jsonReader) throws IOException {
            // A top-level null is handled before beginObject, which would throw on a NULL token.
            // Consuming it with nextNull leaves the reader positioned correctly for the caller.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            RoomDraft2.Builder builder = RoomDraft2.builder();
            // The loop ends when hasNext sees the closing brace. A duplicated key reaches the
            // switch again and calls the same setter a second time with the later value.
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and ignored before dispatch, so {"city": null} never
                // calls setTitle and behaves like an omitted key; the delegates therefore never
                // see a NULL token. Skipping nextNull would leave the value pending and make the
                // next nextName call throw.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Matching is by exact, case-sensitive key. Each key's pairing with a builder
                // setter exists only in this switch, so adding or renaming a JSON field means
                // editing a case here and the matching step in write, which keeps its own pairing.
                switch (_name) {
                    // The id value is decoded as Integer and stored with setMinStay, so {"id": 7}
                    // calls setMinStay(7). With Gson's built-in Integer adapter, a value beyond
                    // int range such as 3000000000 throws JsonSyntaxException instead of wrapping.
                    case "id": {
                        // The volatile field is read once into a local so the null check and the
                        // read call use the same reference even if another thread stores
                        // meanwhile. The lookup result is written back, so later Integer keys skip
                        // gson.getAdapter.
                        TypeAdapter<Integer> integerAdapter_ageMin_get = this.integerAdapter;
                        if (integerAdapter_ageMin_get == null) {
                            this.integerAdapter = integerAdapter_ageMin_get = this.gson.getAdapter(Integer.class);
                        }
                        builder.setMinStay(integerAdapter_ageMin_get.read(jsonReader));
                        break;
                    }
                    // The status value is stored through setLevel, using the shared Integer
                    // delegate, which is looked up here only if no earlier Integer key has already
                    // cached it.
                    case "status": {
                        TypeAdapter<Integer> integerAdapter_statusValue_get = this.integerAdapter;
                        if (integerAdapter_statusValue_get == null) {
                            this.integerAdapter = integerAdapter_statusValue_get = this.gson.getAdapter(Integer.class);
                        }
                        builder.setLevel(integerAdapter_statusValue_get.read(jsonReader));
                        break;
                    }
                    // The bedType value goes to setRooms as an Integer.
                    case "bedType": {
                        TypeAdapter<Integer> integerAdapter_status_get = this.integerAdapter;
                        if (integerAdapter_status_get == null) {
                            this.integerAdapter = integerAdapter_status_get = this.gson.getAdapter(Integer.class);
                        }
                        builder.setRooms(integerAdapter_status_get.read(jsonReader));
                        break;
                    }
                    // The placeType value goes to setCapacity as an Integer.
                    case "placeType": {
                        TypeAdapter<Integer> integerAdapter_level_get = this.integerAdapter;
                        if (integerAdapter_level_get == null) {
                            this.integerAdapter = integerAdapter_level_get = this.gson.getAdapter(Integer.class);
                        }
                        builder.setCapacity(integerAdapter_level_get.read(jsonReader));
                        break;
                    }
                    // The first String key met fills stringAdapter for the ten other String keys.
                    case "description": {
                        TypeAdapter<String> stringAdapter_description_get = this.stringAdapter;
                        if (stringAdapter_description_get == null) {
                            this.stringAdapter = stringAdapter_description_get = this.gson.getAdapter(String.class);
                        }
                        builder.setDescription(stringAdapter_description_get.read(jsonReader));
                        break;
                    }
                    // The preferences value goes to setAvailability. The RoomPreferences delegate
                    // must consume exactly that one value, nested object and all, or the next
                    // nextName would start in the wrong place.
                    case "preferences": {
                        TypeAdapter<RoomPreferences> preferencesAdapter_availability_get = this.preferencesAdapter;
                        if (preferencesAdapter_availability_get == null) {
                            this.preferencesAdapter = preferencesAdapter_availability_get = this.gson.getAdapter(RoomPreferences.class);
                        }
                        builder.setAvailability(preferencesAdapter_availability_get.read(jsonReader));
                        break;
                    }
                    // The title value is stored through setWebsite.
                    case "title": {
                        TypeAdapter<String> stringAdapter_title_get = this.stringAdapter;
                        if (stringAdapter_title_get == null) {
                            this.stringAdapter = stringAdapter_title_get = this.gson.getAdapter(String.class);
                        }
                        builder.setWebsite(stringAdapter_title_get.read(jsonReader));
                        break;
                    }
                    // The address value is stored through setSubtitle.
                    case "address": {
                        TypeAdapter<String> stringAdapter_name_get = this.stringAdapter;
                        if (stringAdapter_name_get == null) {
                            this.stringAdapter = stringAdapter_name_get = this.gson.getAdapter(String.class);
                        }
                        builder.setSubtitle(stringAdapter_name_get.read(jsonReader));
                        break;
                    }
                    // The addressLine2 value is stored through setRegion.
                    case "addressLine2": {
                        TypeAdapter<String> stringAdapter_subtitle_get = this.stringAdapter;
                        if (stringAdapter_subtitle_get == null) {
                            this.stringAdapter = stringAdapter_subtitle_get = this.gson.getAdapter(String.class);
                        }
                        builder.setRegion(stringAdapter_subtitle_get.read(jsonReader));
                        break;
                    }
                    // The listingReference value is stored through setSlug.
                    case "listingReference": {
                        TypeAdapter<String> stringAdapter_url_get = this.stringAdapter;
                        if (stringAdapter_url_get == null) {
                            this.stringAdapter = stringAdapter_url_get = this.gson.getAdapter(String.class);
                        }
                        builder.setSlug(stringAdapter_url_get.read(jsonReader));
                        break;
                    }
                    // The displayAddress value is stored through setUrl.
                    case "displayAddress": {
                        TypeAdapter<String> stringAdapter_addressLine_get = this.stringAdapter;
                        if (stringAdapter_addressLine_get == null) {
                            this.stringAdapter = stringAdapter_addressLine_get = this.gson.getAdapter(String.class);
                        }
                        builder.setUrl(stringAdapter_addressLine_get.read(jsonReader));
                        break;
                    }
                    // The street value is stored through setAddressLine.
                    case "street": {
                        TypeAdapter<String> stringAdapter_postcode_get = this.stringAdapter;
                        if (stringAdapter_postcode_get == null) {
                            this.stringAdapter = stringAdapter_postcode_get = this.gson.getAdapter(String.class);
                        }
                        builder.setAddressLine(stringAdapter_postcode_get.read(jsonReader));
                        break;
                    }
                    // The streetNumber value is stored through setPostcode. Because the String
                    // delegate accepts numbers, both "12a" and 12 arrive as text, the latter as
                    // "12".
                    case "streetNumber": {
                        TypeAdapter<String> stringAdapter_website_get = this.stringAdapter;
                        if (stringAdapter_website_get == null) {
                            this.stringAdapter = stringAdapter_website_get = this.gson.getAdapter(String.class);
                        }
                        builder.setPostcode(stringAdapter_website_get.read(jsonReader));
                        break;
                    }
                    // The city value is stored through setTitle.
                    case "city": {
                        TypeAdapter<String> stringAdapter_city_get = this.stringAdapter;
                        if (stringAdapter_city_get == null) {
                            this.stringAdapter = stringAdapter_city_get = this.gson.getAdapter(String.class);
                        }
                        builder.setTitle(stringAdapter_city_get.read(jsonReader));
                        break;
                    }
                    // The country value is stored through setCity.
                    case "country": {
                        TypeAdapter<String> stringAdapter_region_get = this.stringAdapter;
                        if (stringAdapter_region_get == null) {
                            this.stringAdapter = stringAdapter_region_get = this.gson.getAdapter(String.class);
                        }
                        builder.setCity(stringAdapter_region_get.read(jsonReader));
                        break;
                    }
                    // The countryCode value is wrapped as Optional<String> and stored with
                    // setCountry. Which adapter handles the wrapper depends on the factories
                    // registered on the supplied Gson.
                    case "countryCode": {
                        TypeAdapter<Optional<String>> stringListAdapter_country_get = this.stringListAdapter;
                        if (stringListAdapter_country_get == null) {
                            // TypeToken.getParameterized builds the Optional<String> type at run
                            // time, since a Class literal cannot carry a type argument. getAdapter
                            // then returns a wildcard-typed adapter, hence the unchecked cast,
                            // which matches because the token names exactly that type.
                            this.stringListAdapter = stringListAdapter_country_get = (TypeAdapter<Optional<String>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, String.class));
                        }
                        builder.setCountry(stringListAdapter_country_get.read(jsonReader));
                        break;
                    }
                    // The postalCode value is stored through setCurrencyCode.
                    case "postalCode": {
                        TypeAdapter<String> stringAdapter_currencyCode_get = this.stringAdapter;
                        if (stringAdapter_currencyCode_get == null) {
                            this.stringAdapter = stringAdapter_currencyCode_get = this.gson.getAdapter(String.class);
                        }
                        builder.setCurrencyCode(stringAdapter_currencyCode_get.read(jsonReader));
                        break;
                    }
                    // The latitude value goes to setLatitude and fills the shared Double delegate
                    // if longitude has not already done so.
                    case "latitude": {
                        TypeAdapter<Double> doubleAdapter_longitude_get = this.doubleAdapter;
                        if (doubleAdapter_longitude_get == null) {
                            this.doubleAdapter = doubleAdapter_longitude_get = this.gson.getAdapter(Double.class);
                        }
                        builder.setLatitude(doubleAdapter_longitude_get.read(jsonReader));
                        break;
                    }
                    // The longitude value goes to setLongitude.
                    case "longitude": {
                        TypeAdapter<Double> doubleAdapter_latitude_get = this.doubleAdapter;
                        if (doubleAdapter_latitude_get == null) {
                            this.doubleAdapter = doubleAdapter_latitude_get = this.gson.getAdapter(Double.class);
                        }
                        builder.setLongitude(doubleAdapter_latitude_get.read(jsonReader));
                        break;
                    }
                    // The availableFrom value is stored through setCreatedAt, using the shared
                    // Date delegate.
                    case "availableFrom": {
                        TypeAdapter<Date> dateAdapter_createdAt_get = this.dateAdapter;
                        if (dateAdapter_createdAt_get == null) {
                            this.dateAdapter = dateAdapter_createdAt_get = this.gson.getAdapter(Date.class);
                        }
                        builder.setCreatedAt(dateAdapter_createdAt_get.read(jsonReader));
                        break;
                    }
                    // The availableTo value is stored through setUpdatedAt.
                    case "availableTo": {
                        TypeAdapter<Date> dateAdapter_updatedAt_get = this.dateAdapter;
                        if (dateAdapter_updatedAt_get == null) {
                            this.dateAdapter = dateAdapter_updatedAt_get = this.gson.getAdapter(Date.class);
                        }
                        builder.setUpdatedAt(dateAdapter_updatedAt_get.read(jsonReader));
                        break;
                    }
                    // The publishedAt value is stored through setAvailableFrom.
                    case "publishedAt": {
                        TypeAdapter<Date> dateAdapter_availableFrom_get = this.dateAdapter;
                        if (dateAdapter_availableFrom_get == null) {
                            this.dateAdapter = dateAdapter_availableFrom_get = this.gson.getAdapter(Date.class);
                        }
                        builder.setAvailableFrom(dateAdapter_availableFrom_get.read(jsonReader));
                        break;
                    }
                    // The stayInterval value is decoded as a TimeSlotRange and stored with
                    // setPolicy.
                    case "stayInterval": {
                        TypeAdapter<TimeSlotRange> stayIntervalAdapter_policy_get = this.stayIntervalAdapter;
                        if (stayIntervalAdapter_policy_get == null) {
                            this.stayIntervalAdapter = stayIntervalAdapter_policy_get = this.gson.getAdapter(TimeSlotRange.class);
                        }
                        builder.setPolicy(stayIntervalAdapter_policy_get.read(jsonReader));
                        break;
                    }
                    // The maleTenants value is stored through setStatus as an Integer.
                    case "maleTenants": {
                        TypeAdapter<Integer> integerAdapter_capacity_get = this.integerAdapter;
                        if (integerAdapter_capacity_get == null) {
                            this.integerAdapter = integerAdapter_capacity_get = this.gson.getAdapter(Integer.class);
                        }
                        builder.setStatus(integerAdapter_capacity_get.read(jsonReader));
                        break;
                    }
                    // The femaleTenants value is stored through setAgeMin as an Integer.
                    case "femaleTenants": {
                        TypeAdapter<Integer> integerAdapter_rooms_get = this.integerAdapter;
                        if (integerAdapter_rooms_get == null) {
                            this.integerAdapter = integerAdapter_rooms_get = this.gson.getAdapter(Integer.class);
                        }
                        builder.setAgeMin(integerAdapter_rooms_get.read(jsonReader));
                        break;
                    }
                    // The amenities value is decoded as an IdList and stored with
                    // setLocationDetails.
                    case "amenities": {
                        TypeAdapter<IdList> amenitiesAdapter_locationDetails_get = this.amenitiesAdapter;
                        if (amenitiesAdapter_locationDetails_get == null) {
                            this.amenitiesAdapter = amenitiesAdapter_locationDetails_get = this.gson.getAdapter(IdList.class);
                        }
                        builder.setLocationDetails(amenitiesAdapter_locationDetails_get.read(jsonReader));
                        break;
                    }
                    // The houseRules value is stored through setSharing.
                    case "houseRules": {
                        TypeAdapter<HouseRules> houseRulesAdapter_sharing_get = this.houseRulesAdapter;
                        if (houseRulesAdapter_sharing_get == null) {
                            this.houseRulesAdapter = houseRulesAdapter_sharing_get = this.gson.getAdapter(HouseRules.class);
                        }
                        builder.setSharing(houseRulesAdapter_sharing_get.read(jsonReader));
                        break;
                    }
                    // The pricing value is decoded as a Pricing and stored with setDeposit.
                    case "pricing": {
                        TypeAdapter<Pricing> pricingAdapter_deposit_get = this.pricingAdapter;
                        if (pricingAdapter_deposit_get == null) {
                            this.pricingAdapter = pricingAdapter_deposit_get = this.gson.getAdapter(Pricing.class);
                        }
                        builder.setDeposit(pricingAdapter_deposit_get.read(jsonReader));
                        break;
                    }
                    // The pictures value is decoded as a RoomList and stored with setPricing.
                    case "pictures": {
                        TypeAdapter<RoomList> picturesAdapter_pricing_get = this.picturesAdapter;
                        if (picturesAdapter_pricing_get == null) {
                            this.picturesAdapter = picturesAdapter_pricing_get = this.gson.getAdapter(RoomList.class);
                        }
                        builder.setPricing(picturesAdapter_pricing_get.read(jsonReader));
                        break;
                    }
                    // The owned value is stored through setSmoking as a Boolean.
                    case "owned": {
                        TypeAdapter<Boolean> booleanAdapter_isFeatured_get = this.booleanAdapter;
                        if (booleanAdapter_isFeatured_get == null) {
                            this.booleanAdapter = booleanAdapter_isFeatured_get = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setSmoking(booleanAdapter_isFeatured_get.read(jsonReader));
                        break;
                    }
                    // The allowedToBook value is stored through setPublished.
                    case "allowedToBook": {
                        TypeAdapter<Boolean> booleanAdapter_isPublished_get = this.booleanAdapter;
                        if (booleanAdapter_isPublished_get == null) {
                            this.booleanAdapter = booleanAdapter_isPublished_get = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setPublished(booleanAdapter_isPublished_get.read(jsonReader));
                        break;
                    }
                    // The allowedToEdit value is stored through setActive.
                    case "allowedToEdit": {
                        TypeAdapter<Boolean> booleanAdapter_isOwnerVerified_get = this.booleanAdapter;
                        if (booleanAdapter_isOwnerVerified_get == null) {
                            this.booleanAdapter = booleanAdapter_isOwnerVerified_get = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setActive(booleanAdapter_isOwnerVerified_get.read(jsonReader));
                        break;
                    }
                    // The hasBookingActivity value is stored through setOwnerVerified.
                    case "hasBookingActivity": {
                        TypeAdapter<Boolean> booleanAdapter_isActive_get = this.booleanAdapter;
                        if (booleanAdapter_isActive_get == null) {
                            this.booleanAdapter = booleanAdapter_isActive_get = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setOwnerVerified(booleanAdapter_isActive_get.read(jsonReader));
                        break;
                    }
                    // The requestsSummary value is decoded as a LimitOption and stored with
                    // setRoomType.
                    case "requestsSummary": {
                        TypeAdapter<LimitOption> requestsSummaryAdapter_roomType_get = this.requestsSummaryAdapter;
                        if (requestsSummaryAdapter_roomType_get == null) {
                            this.requestsSummaryAdapter = requestsSummaryAdapter_roomType_get = this.gson.getAdapter(LimitOption.class);
                        }
                        builder.setRoomType(requestsSummaryAdapter_roomType_get.read(jsonReader));
                        break;
                    }
                    // The picturesPendingUpload value is stored through setFeatured.
                    case "picturesPendingUpload": {
                        TypeAdapter<Boolean> booleanAdapter_isVerified_get = this.booleanAdapter;
                        if (booleanAdapter_isVerified_get == null) {
                            this.booleanAdapter = booleanAdapter_isVerified_get = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setFeatured(booleanAdapter_isVerified_get.read(jsonReader));
                        break;
                    }
                    // The size value is decoded as a RangeFilter and stored with setGender.
                    case "size": {
                        TypeAdapter<RangeFilter> sizeAdapter_gender_get = this.sizeAdapter;
                        if (sizeAdapter_gender_get == null) {
                            this.sizeAdapter = sizeAdapter_gender_get = this.gson.getAdapter(RangeFilter.class);
                        }
                        builder.setGender(sizeAdapter_gender_get.read(jsonReader));
                        break;
                    }
                    // The flatSize value is decoded as a RangeFilter and stored with setOccupants,
                    // reusing the delegate that size may already have cached.
                    case "flatSize": {
                        TypeAdapter<RangeFilter> sizeAdapter_occupants_get = this.sizeAdapter;
                        if (sizeAdapter_occupants_get == null) {
                            this.sizeAdapter = sizeAdapter_occupants_get = this.gson.getAdapter(RangeFilter.class);
                        }
                        builder.setOccupants(sizeAdapter_occupants_get.read(jsonReader));
                        break;
                    }
                    // The video value is wrapped as Optional<Video> and stored with setVideo.
                    case "video": {
                        TypeAdapter<Optional<Video>> videoAdapter_tags_get = this.videoAdapter;
                        if (videoAdapter_tags_get == null) {
                            this.videoAdapter = videoAdapter_tags_get = (TypeAdapter<Optional<Video>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Video.class));
                        }
                        builder.setVideo(videoAdapter_tags_get.read(jsonReader));
                        break;
                    }
                    // The singleBedrooms value is wrapped as Optional<Integer> and stored with
                    // setRent.
                    case "singleBedrooms": {
                        TypeAdapter<Optional<Integer>> integerListAdapter_rent_get = this.integerListAdapter;
                        if (integerListAdapter_rent_get == null) {
                            this.integerListAdapter = integerListAdapter_rent_get = (TypeAdapter<Optional<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Integer.class));
                        }
                        builder.setRent(integerListAdapter_rent_get.read(jsonReader));
                        break;
                    }
                    // The doubleBedrooms value is wrapped as Optional<Integer> and stored with
                    // setBedCount.
                    case "doubleBedrooms": {
                        TypeAdapter<Optional<Integer>> integerListAdapter_bedrooms_get = this.integerListAdapter;
                        if (integerListAdapter_bedrooms_get == null) {
                            this.integerListAdapter = integerListAdapter_bedrooms_get = (TypeAdapter<Optional<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Integer.class));
                        }
                        builder.setBedCount(integerListAdapter_bedrooms_get.read(jsonReader));
                        break;
                    }
                    // The bathrooms value is wrapped as Optional<Integer> and stored with
                    // setPhotoCount.
                    case "bathrooms": {
                        TypeAdapter<Optional<Integer>> integerListAdapter_bathrooms_get = this.integerListAdapter;
                        if (integerListAdapter_bathrooms_get == null) {
                            this.integerListAdapter = integerListAdapter_bathrooms_get = (TypeAdapter<Optional<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Integer.class));
                        }
                        builder.setPhotoCount(integerListAdapter_bathrooms_get.read(jsonReader));
                        break;
                    }
                    // The benefits value is wrapped as Optional<Benefits> and stored with
                    // setAmenities.
                    case "benefits": {
                        TypeAdapter<Optional<Benefits>> benefitsAdapter_amenities_get = this.benefitsAdapter;
                        if (benefitsAdapter_amenities_get == null) {
                            this.benefitsAdapter = benefitsAdapter_amenities_get = (TypeAdapter<Optional<Benefits>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Benefits.class));
                        }
                        builder.setAmenities(benefitsAdapter_amenities_get.read(jsonReader));
                        break;
                    }
                    // The professionalPhotosInterest value is stored through setVerified as a
                    // Boolean.
                    case "professionalPhotosInterest": {
                        TypeAdapter<Boolean> booleanAdapter_isSmoking_get = this.booleanAdapter;
                        if (booleanAdapter_isSmoking_get == null) {
                            this.booleanAdapter = booleanAdapter_isSmoking_get = this.gson.getAdapter(Boolean.class);
                        }
                        builder.setVerified(booleanAdapter_isSmoking_get.read(jsonReader));
                        break;
                    }
                    // The visitPreferences value is decoded as VisitPreferences and stored with
                    // setFilter.
                    case "visitPreferences": {
                        TypeAdapter<VisitPreferences> visitPreferencesAdapter_filter_get = this.visitPreferencesAdapter;
                        if (visitPreferencesAdapter_filter_get == null) {
                            this.visitPreferencesAdapter = visitPreferencesAdapter_filter_get = this.gson.getAdapter(VisitPreferences.class);
                        }
                        builder.setFilter(visitPreferencesAdapter_filter_get.read(jsonReader));
                        break;
                    }
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // an unknown key is tolerated without throwing the reader out of step. Being
                    // the last case, it needs no break.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // Consumes the closing brace before building, so an enclosing parse continues right
            // after this object.
            jsonReader.endObject();
            // Called exactly once, after every key is consumed, so whatever build requires of the
            // collected values applies only to the final state.
            return builder.build();
        }

        /**
         * Writes every key in one fixed sequence, whatever order read was given. A null field is
         * written as an explicit null after its name. When the JsonWriter's serializeNulls is
         * false, Gson's writer drops such name-and-null pairs, so the key is missing from the
         * output.
         */
        @Override
        public void write(JsonWriter jsonWriter, RoomDraft2 object) throws IOException {
            // A null draft becomes a bare JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // Each name is emitted before its null check, so the name always precedes either null
            // or a value. The id value comes from getAgeMin.
            jsonWriter.name("id");
            if (object.getAgeMin() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter_ageMin_get = this.integerAdapter;
                if (integerAdapter_ageMin_get == null) {
                    this.integerAdapter = integerAdapter_ageMin_get = this.gson.getAdapter(Integer.class);
                }
                integerAdapter_ageMin_get.write(jsonWriter, object.getAgeMin());
            }
            // The status value comes from getBathrooms.
            jsonWriter.name("status");
            if (object.getBathrooms() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter_statusValue_get = this.integerAdapter;
                if (integerAdapter_statusValue_get == null) {
                    this.integerAdapter = integerAdapter_statusValue_get = this.gson.getAdapter(Integer.class);
                }
                integerAdapter_statusValue_get.write(jsonWriter, object.getBathrooms());
            }
            // The bedType value comes from getStatus.
            jsonWriter.name("bedType");
            if (object.getStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter_status_get = this.integerAdapter;
                if (integerAdapter_status_get == null) {
                    this.integerAdapter = integerAdapter_status_get = this.gson.getAdapter(Integer.class);
                }
                integerAdapter_status_get.write(jsonWriter, object.getStatus());
            }
            // The placeType value comes from getLevel.
            jsonWriter.name("placeType");
            if (object.getLevel() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter_level_get = this.integerAdapter;
                if (integerAdapter_level_get == null) {
                    this.integerAdapter = integerAdapter_level_get = this.gson.getAdapter(Integer.class);
                }
                integerAdapter_level_get.write(jsonWriter, object.getLevel());
            }
            jsonWriter.name("description");
            if (object.getDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_description_get = this.stringAdapter;
                if (stringAdapter_description_get == null) {
                    this.stringAdapter = stringAdapter_description_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_description_get.write(jsonWriter, object.getDescription());
            }
            // The preferences value comes from getAvailability and is written whole by the
            // RoomPreferences delegate.
            jsonWriter.name("preferences");
            if (object.getAvailability() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RoomPreferences> preferencesAdapter_availability_get = this.preferencesAdapter;
                if (preferencesAdapter_availability_get == null) {
                    this.preferencesAdapter = preferencesAdapter_availability_get = this.gson.getAdapter(RoomPreferences.class);
                }
                preferencesAdapter_availability_get.write(jsonWriter, object.getAvailability());
            }
            jsonWriter.name("title");
            if (object.getTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_title_get = this.stringAdapter;
                if (stringAdapter_title_get == null) {
                    this.stringAdapter = stringAdapter_title_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_title_get.write(jsonWriter, object.getTitle());
            }
            // The address value comes from getName.
            jsonWriter.name("address");
            if (object.getName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_name_get = this.stringAdapter;
                if (stringAdapter_name_get == null) {
                    this.stringAdapter = stringAdapter_name_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_name_get.write(jsonWriter, object.getName());
            }
            // The addressLine2 value comes from getSubtitle.
            jsonWriter.name("addressLine2");
            if (object.getSubtitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_subtitle_get = this.stringAdapter;
                if (stringAdapter_subtitle_get == null) {
                    this.stringAdapter = stringAdapter_subtitle_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_subtitle_get.write(jsonWriter, object.getSubtitle());
            }
            // The listingReference value comes from getUrl.
            jsonWriter.name("listingReference");
            if (object.getUrl() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_url_get = this.stringAdapter;
                if (stringAdapter_url_get == null) {
                    this.stringAdapter = stringAdapter_url_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_url_get.write(jsonWriter, object.getUrl());
            }
            // The displayAddress value comes from getAddressLine.
            jsonWriter.name("displayAddress");
            if (object.getAddressLine() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_addressLine_get = this.stringAdapter;
                if (stringAdapter_addressLine_get == null) {
                    this.stringAdapter = stringAdapter_addressLine_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_addressLine_get.write(jsonWriter, object.getAddressLine());
            }
            // The street value comes from getPostcode.
            jsonWriter.name("street");
            if (object.getPostcode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_postcode_get = this.stringAdapter;
                if (stringAdapter_postcode_get == null) {
                    this.stringAdapter = stringAdapter_postcode_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_postcode_get.write(jsonWriter, object.getPostcode());
            }
            // The streetNumber value comes from getWebsite.
            jsonWriter.name("streetNumber");
            if (object.getWebsite() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_website_get = this.stringAdapter;
                if (stringAdapter_website_get == null) {
                    this.stringAdapter = stringAdapter_website_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_website_get.write(jsonWriter, object.getWebsite());
            }
            jsonWriter.name("city");
            if (object.getCity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_city_get = this.stringAdapter;
                if (stringAdapter_city_get == null) {
                    this.stringAdapter = stringAdapter_city_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_city_get.write(jsonWriter, object.getCity());
            }
            // The country value comes from getRegion.
            jsonWriter.name("country");
            if (object.getRegion() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_region_get = this.stringAdapter;
                if (stringAdapter_region_get == null) {
                    this.stringAdapter = stringAdapter_region_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_region_get.write(jsonWriter, object.getRegion());
            }
            // Only a null wrapper is written as null here. A non-null Optional from getCountry
            // goes to the delegate, which decides how an empty one appears.
            jsonWriter.name("countryCode");
            if (object.getCountry() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Optional<String>> stringListAdapter_country_get = this.stringListAdapter;
                if (stringListAdapter_country_get == null) {
                    this.stringListAdapter = stringListAdapter_country_get = (TypeAdapter<Optional<String>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, String.class));
                }
                stringListAdapter_country_get.write(jsonWriter, object.getCountry());
            }
            // The postalCode value comes from getCurrencyCode.
            jsonWriter.name("postalCode");
            if (object.getCurrencyCode() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter_currencyCode_get = this.stringAdapter;
                if (stringAdapter_currencyCode_get == null) {
                    this.stringAdapter = stringAdapter_currencyCode_get = this.gson.getAdapter(String.class);
                }
                stringAdapter_currencyCode_get.write(jsonWriter, object.getCurrencyCode());
            }
            // The latitude value comes from getLongitude.
            jsonWriter.name("latitude");
            if (object.getLongitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter_longitude_get = this.doubleAdapter;
                if (doubleAdapter_longitude_get == null) {
                    this.doubleAdapter = doubleAdapter_longitude_get = this.gson.getAdapter(Double.class);
                }
                doubleAdapter_longitude_get.write(jsonWriter, object.getLongitude());
            }
            // The longitude value comes from getLatitude.
            jsonWriter.name("longitude");
            if (object.getLatitude() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Double> doubleAdapter_latitude_get = this.doubleAdapter;
                if (doubleAdapter_latitude_get == null) {
                    this.doubleAdapter = doubleAdapter_latitude_get = this.gson.getAdapter(Double.class);
                }
                doubleAdapter_latitude_get.write(jsonWriter, object.getLatitude());
            }
            // The availableFrom value comes from getCreatedAt, formatted by the Date delegate.
            jsonWriter.name("availableFrom");
            if (object.getCreatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter_createdAt_get = this.dateAdapter;
                if (dateAdapter_createdAt_get == null) {
                    this.dateAdapter = dateAdapter_createdAt_get = this.gson.getAdapter(Date.class);
                }
                dateAdapter_createdAt_get.write(jsonWriter, object.getCreatedAt());
            }
            // The availableTo value comes from getUpdatedAt.
            jsonWriter.name("availableTo");
            if (object.getUpdatedAt() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter_updatedAt_get = this.dateAdapter;
                if (dateAdapter_updatedAt_get == null) {
                    this.dateAdapter = dateAdapter_updatedAt_get = this.gson.getAdapter(Date.class);
                }
                dateAdapter_updatedAt_get.write(jsonWriter, object.getUpdatedAt());
            }
            // The publishedAt value comes from getAvailableFrom.
            jsonWriter.name("publishedAt");
            if (object.getAvailableFrom() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter_availableFrom_get = this.dateAdapter;
                if (dateAdapter_availableFrom_get == null) {
                    this.dateAdapter = dateAdapter_availableFrom_get = this.gson.getAdapter(Date.class);
                }
                dateAdapter_availableFrom_get.write(jsonWriter, object.getAvailableFrom());
            }
            // The stayInterval value comes from getPolicy.
            jsonWriter.name("stayInterval");
            if (object.getPolicy() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<TimeSlotRange> stayIntervalAdapter_policy_get = this.stayIntervalAdapter;
                if (stayIntervalAdapter_policy_get == null) {
                    this.stayIntervalAdapter = stayIntervalAdapter_policy_get = this.gson.getAdapter(TimeSlotRange.class);
                }
                stayIntervalAdapter_policy_get.write(jsonWriter, object.getPolicy());
            }
            // The maleTenants value comes from getCapacity.
            jsonWriter.name("maleTenants");
            if (object.getCapacity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter_capacity_get = this.integerAdapter;
                if (integerAdapter_capacity_get == null) {
                    this.integerAdapter = integerAdapter_capacity_get = this.gson.getAdapter(Integer.class);
                }
                integerAdapter_capacity_get.write(jsonWriter, object.getCapacity());
            }
            // The femaleTenants value comes from getRooms.
            jsonWriter.name("femaleTenants");
            if (object.getRooms() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> integerAdapter_rooms_get = this.integerAdapter;
                if (integerAdapter_rooms_get == null) {
                    this.integerAdapter = integerAdapter_rooms_get = this.gson.getAdapter(Integer.class);
                }
                integerAdapter_rooms_get.write(jsonWriter, object.getRooms());
            }
            // The amenities value comes from getLocationDetails.
            jsonWriter.name("amenities");
            if (object.getLocationDetails() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<IdList> amenitiesAdapter_locationDetails_get = this.amenitiesAdapter;
                if (amenitiesAdapter_locationDetails_get == null) {
                    this.amenitiesAdapter = amenitiesAdapter_locationDetails_get = this.gson.getAdapter(IdList.class);
                }
                amenitiesAdapter_locationDetails_get.write(jsonWriter, object.getLocationDetails());
            }
            // The houseRules value comes from getSharing.
            jsonWriter.name("houseRules");
            if (object.getSharing() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<HouseRules> houseRulesAdapter_sharing_get = this.houseRulesAdapter;
                if (houseRulesAdapter_sharing_get == null) {
                    this.houseRulesAdapter = houseRulesAdapter_sharing_get = this.gson.getAdapter(HouseRules.class);
                }
                houseRulesAdapter_sharing_get.write(jsonWriter, object.getSharing());
            }
            // The pricing value comes from getDeposit.
            jsonWriter.name("pricing");
            if (object.getDeposit() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Pricing> pricingAdapter_deposit_get = this.pricingAdapter;
                if (pricingAdapter_deposit_get == null) {
                    this.pricingAdapter = pricingAdapter_deposit_get = this.gson.getAdapter(Pricing.class);
                }
                pricingAdapter_deposit_get.write(jsonWriter, object.getDeposit());
            }
            // The pictures value comes from getPricing.
            jsonWriter.name("pictures");
            if (object.getPricing() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RoomList> picturesAdapter_pricing_get = this.picturesAdapter;
                if (picturesAdapter_pricing_get == null) {
                    this.picturesAdapter = picturesAdapter_pricing_get = this.gson.getAdapter(RoomList.class);
                }
                picturesAdapter_pricing_get.write(jsonWriter, object.getPricing());
            }
            // The owned value comes from isFeatured, which returns a Boolean object and so can be
            // null, hence the check.
            jsonWriter.name("owned");
            if (object.isFeatured() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter_isFeatured_get = this.booleanAdapter;
                if (booleanAdapter_isFeatured_get == null) {
                    this.booleanAdapter = booleanAdapter_isFeatured_get = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter_isFeatured_get.write(jsonWriter, object.isFeatured());
            }
            // The allowedToBook value comes from isPublished.
            jsonWriter.name("allowedToBook");
            if (object.isPublished() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter_isPublished_get = this.booleanAdapter;
                if (booleanAdapter_isPublished_get == null) {
                    this.booleanAdapter = booleanAdapter_isPublished_get = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter_isPublished_get.write(jsonWriter, object.isPublished());
            }
            // The allowedToEdit value comes from isOwnerVerified.
            jsonWriter.name("allowedToEdit");
            if (object.isOwnerVerified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter_isOwnerVerified_get = this.booleanAdapter;
                if (booleanAdapter_isOwnerVerified_get == null) {
                    this.booleanAdapter = booleanAdapter_isOwnerVerified_get = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter_isOwnerVerified_get.write(jsonWriter, object.isOwnerVerified());
            }
            // The hasBookingActivity value comes from isActive.
            jsonWriter.name("hasBookingActivity");
            if (object.isActive() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter_isActive_get = this.booleanAdapter;
                if (booleanAdapter_isActive_get == null) {
                    this.booleanAdapter = booleanAdapter_isActive_get = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter_isActive_get.write(jsonWriter, object.isActive());
            }
            // The requestsSummary value comes from getRoomType.
            jsonWriter.name("requestsSummary");
            if (object.getRoomType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<LimitOption> requestsSummaryAdapter_roomType_get = this.requestsSummaryAdapter;
                if (requestsSummaryAdapter_roomType_get == null) {
                    this.requestsSummaryAdapter = requestsSummaryAdapter_roomType_get = this.gson.getAdapter(LimitOption.class);
                }
                requestsSummaryAdapter_roomType_get.write(jsonWriter, object.getRoomType());
            }
            // The picturesPendingUpload value comes from isVerified.
            jsonWriter.name("picturesPendingUpload");
            if (object.isVerified() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter_isVerified_get = this.booleanAdapter;
                if (booleanAdapter_isVerified_get == null) {
                    this.booleanAdapter = booleanAdapter_isVerified_get = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter_isVerified_get.write(jsonWriter, object.isVerified());
            }
            // The size value comes from getGender.
            jsonWriter.name("size");
            if (object.getGender() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RangeFilter> sizeAdapter_gender_get = this.sizeAdapter;
                if (sizeAdapter_gender_get == null) {
                    this.sizeAdapter = sizeAdapter_gender_get = this.gson.getAdapter(RangeFilter.class);
                }
                sizeAdapter_gender_get.write(jsonWriter, object.getGender());
            }
            // The flatSize value comes from getOccupants.
            jsonWriter.name("flatSize");
            if (object.getOccupants() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<RangeFilter> sizeAdapter_occupants_get = this.sizeAdapter;
                if (sizeAdapter_occupants_get == null) {
                    this.sizeAdapter = sizeAdapter_occupants_get = this.gson.getAdapter(RangeFilter.class);
                }
                sizeAdapter_occupants_get.write(jsonWriter, object.getOccupants());
            }
            // The video value comes from getTags.
            jsonWriter.name("video");
            if (object.getTags() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Optional<Video>> videoAdapter_tags_get = this.videoAdapter;
                if (videoAdapter_tags_get == null) {
                    this.videoAdapter = videoAdapter_tags_get = (TypeAdapter<Optional<Video>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Video.class));
                }
                videoAdapter_tags_get.write(jsonWriter, object.getTags());
            }
            // The singleBedrooms value comes from getRent.
            jsonWriter.name("singleBedrooms");
            if (object.getRent() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Optional<Integer>> integerListAdapter_rent_get = this.integerListAdapter;
                if (integerListAdapter_rent_get == null) {
                    this.integerListAdapter = integerListAdapter_rent_get = (TypeAdapter<Optional<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Integer.class));
                }
                integerListAdapter_rent_get.write(jsonWriter, object.getRent());
            }
            // The doubleBedrooms value comes from getBedrooms.
            jsonWriter.name("doubleBedrooms");
            if (object.getBedrooms() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Optional<Integer>> integerListAdapter_bedrooms_get = this.integerListAdapter;
                if (integerListAdapter_bedrooms_get == null) {
                    this.integerListAdapter = integerListAdapter_bedrooms_get = (TypeAdapter<Optional<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Integer.class));
                }
                integerListAdapter_bedrooms_get.write(jsonWriter, object.getBedrooms());
            }
            // The bathrooms value comes from getRoomSize.
            jsonWriter.name("bathrooms");
            if (object.getRoomSize() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Optional<Integer>> integerListAdapter_bathrooms_get = this.integerListAdapter;
                if (integerListAdapter_bathrooms_get == null) {
                    this.integerListAdapter = integerListAdapter_bathrooms_get = (TypeAdapter<Optional<Integer>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Integer.class));
                }
                integerListAdapter_bathrooms_get.write(jsonWriter, object.getRoomSize());
            }
            // The benefits value comes from getAmenities.
            jsonWriter.name("benefits");
            if (object.getAmenities() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Optional<Benefits>> benefitsAdapter_amenities_get = this.benefitsAdapter;
                if (benefitsAdapter_amenities_get == null) {
                    this.benefitsAdapter = benefitsAdapter_amenities_get = (TypeAdapter<Optional<Benefits>>) this.gson.getAdapter(TypeToken.getParameterized(Optional.class, Benefits.class));
                }
                benefitsAdapter_amenities_get.write(jsonWriter, object.getAmenities());
            }
            // The professionalPhotosInterest value comes from isSmoking.
            jsonWriter.name("professionalPhotosInterest");
            if (object.isSmoking() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Boolean> booleanAdapter_isSmoking_get = this.booleanAdapter;
                if (booleanAdapter_isSmoking_get == null) {
                    this.booleanAdapter = booleanAdapter_isSmoking_get = this.gson.getAdapter(Boolean.class);
                }
                booleanAdapter_isSmoking_get.write(jsonWriter, object.isSmoking());
            }
            // The visitPreferences value comes from getFilter.
            jsonWriter.name("visitPreferences");
            if (object.getFilter() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<VisitPreferences> visitPreferencesAdapter_filter_get = this.visitPreferencesAdapter;
                if (visitPreferencesAdapter_filter_get == null) {
                    this.visitPreferencesAdapter = visitPreferencesAdapter_filter_get = this.gson.getAdapter(VisitPreferences.class);
                }
                visitPreferencesAdapter_filter_get.write(jsonWriter, object.getFilter());
            }
            // Balances the beginObject above. Leaving it out would leave the writer inside an open
            // object, and closing or writing the next value would then fail.
            jsonWriter.endObject();
        }

        /**
         * Returns the fixed text "TypeAdapter(RoomDraft)", which is 22 characters and fits the
         * builder's initial capacity of 26 without regrowing. It is identical for every instance
         * and includes no per-instance state such as the Gson.
         */
        @Override
        public String toString() {
            return new StringBuilder(26).append("TypeAdapter(").append("RoomDraft").append(")").toString();
        }
    }
}
