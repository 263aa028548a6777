/*
 * Makes a room draft Parcelable: writeToParcel flattens every RoomDraftBase field into a Parcel,
 * and CREATOR rebuilds the constructor arguments by reading the same sequence back. Most fields
 * are preceded by an int marker, 1 meaning null with nothing after it and 0 meaning the value
 * follows; booleans travel as 1 or 0. Ten fields (availability, policy, deposit, gender,
 * occupants, and the five Optional values from tags onward) are written with writeSerializable
 * alone. Because a Parcel carries no field names, the write order, read order and constructor
 * parameter order must stay identical.
 */
package com.evdara.presentation.roomcreation.view;

import android.os.Parcel;
import android.os.Parcelable;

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

import java.util.Date;

final class RoomParcelable extends RoomDraftBase {
  /**
   * Passes every argument straight to RoomDraftBase; CREATOR calls it with values read in
   * parameter order, so this order is part of the parcel format.
   */
  RoomParcelable(Integer ageMin, Integer bathrooms,
      Integer status, Integer level, String description, RoomPreferences availability, String title,
      String name, String subtitle, String url, String addressLine, String postcode, String website,
      String city, String region, Optional<String> country, String currencyCode, Double longitude,
      Double latitude, Date createdAt, Date updatedAt, Date availableFrom, TimeSlotRange policy,
      Integer capacity, Integer rooms, IdList locationDetails, HouseRules sharing,
      Pricing deposit, RoomList pricing, Boolean featured, Boolean published,
      Boolean ownerVerified, Boolean active, LimitOption roomType, Boolean verified,
      RangeFilter gender, RangeFilter occupants, Optional<Video> tags, Optional<Integer> rent,
      Optional<Integer> bedrooms, Optional<Integer> roomSize, Optional<Benefits> amenities,
      Boolean smoking, VisitPreferences filter) {
    super(ageMin, bathrooms, status, level, description, availability, title, name, subtitle, url,
        addressLine, postcode, website, city, region, country, currencyCode, longitude, latitude,
        createdAt, updatedAt, availableFrom, policy, capacity, rooms, locationDetails, sharing,
        deposit, pricing, featured, published, ownerVerified, active, roomType, verified, gender,
        occupants, tags, rent, bedrooms, roomSize, amenities, smoking, filter);
  }

  /**
   * 0 tells Android the parcel holds no file descriptors or other special objects.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Marker pattern used throughout: null writes only 1, otherwise 0 followed by the value. For
    // ageMin 25 the parcel gets 0 then 25; for null just 1, and the reader then skips the value
    // read.
    if (null == getAgeMin()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getAgeMin());
    }
    if (null == getBathrooms()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getBathrooms());
    }
    if (null == getStatus()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getStatus());
    }
    if (null == getLevel()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getLevel());
    }
    if (null == getDescription()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getDescription());
    }
    // No marker here: availability is written directly, and CREATOR reads it back with a bare
    // readSerializable and cast.
    dest.writeSerializable(getAvailability());
    if (null == getTitle()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getTitle());
    }
    if (null == getName()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getName());
    }
    if (null == getSubtitle()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getSubtitle());
    }
    if (null == getUrl()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getUrl());
    }
    if (null == getAddressLine()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getAddressLine());
    }
    if (null == getPostcode()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPostcode());
    }
    if (null == getWebsite()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getWebsite());
    }
    if (null == getCity()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCity());
    }
    if (null == getRegion()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRegion());
    }
    if (null == getCountry()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // writeSerializable takes a Serializable, so Optional and every model type passed to it must
      // implement that interface; such values are decoded with Java serialization on read.
      dest.writeSerializable(getCountry());
    }
    if (null == getCurrencyCode()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getCurrencyCode());
    }
    if (null == getLongitude()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Coordinates use writeDouble after the marker, so a missing coordinate stays distinct from
      // 0.0.
      dest.writeDouble(getLongitude());
    }
    if (null == getLatitude()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeDouble(getLatitude());
    }
    if (null == getCreatedAt()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getCreatedAt());
    }
    if (null == getUpdatedAt()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getUpdatedAt());
    }
    if (null == getAvailableFrom()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getAvailableFrom());
    }
    // policy, and deposit further down, are also written without a marker.
    dest.writeSerializable(getPolicy());
    if (null == getCapacity()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getCapacity());
    }
    if (null == getRooms()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(getRooms());
    }
    if (null == getLocationDetails()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getLocationDetails());
    }
    if (null == getSharing()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getSharing());
    }
    dest.writeSerializable(getDeposit());
    if (null == getPricing()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getPricing());
    }
    if (null == isFeatured()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // A non-null Boolean is stored after its 0 marker as int 1 for true and 0 for false, and
      // CREATOR restores it with readInt() == 1; so false is written as 0, 0 and true as 0, 1.
      dest.writeInt(isFeatured() ? 1 : 0);
    }
    if (null == isPublished()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isPublished() ? 1 : 0);
    }
    if (null == isOwnerVerified()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isOwnerVerified() ? 1 : 0);
    }
    if (null == isActive()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isActive() ? 1 : 0);
    }
    if (null == getRoomType()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getRoomType());
    }
    if (null == isVerified()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isVerified() ? 1 : 0);
    }
    // These seven fields carry no marker; each is one serialized object, matched by seven bare
    // readSerializable casts in CREATOR.
    dest.writeSerializable(getGender());
    dest.writeSerializable(getOccupants());
    dest.writeSerializable(getTags());
    dest.writeSerializable(getRent());
    dest.writeSerializable(getBedrooms());
    dest.writeSerializable(getRoomSize());
    dest.writeSerializable(getAmenities());
    if (null == isSmoking()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(isSmoking() ? 1 : 0);
    }
    // filter is the last value written, matching the last constructor argument CREATOR reads.
    if (null == getFilter()) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(getFilter());
    }
  }

  /**
   * Parcelable requires this public static CREATOR field; Android uses it to rebuild
   * RoomParcelable instances from a Parcel.
   */
  public static final Parcelable.Creator<RoomParcelable> CREATOR = new Parcelable.Creator<RoomParcelable>() {
    @Override
    public RoomParcelable createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, and evaluates a conditional's test before its
      // chosen branch, so each marker int is read just before its value, and a 1 marker skips the
      // value read. Example: the ints 1, 0, 3 at the start give ageMin null and bathrooms 3. Every
      // unmarked field is a single readSerializable cast.
      return new RoomParcelable(
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readString() : null,
          (RoomPreferences) in.readSerializable(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? (Optional<String>) in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? in.readDouble() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          in.readInt() == 0 ? (Date) in.readSerializable() : null,
          (TimeSlotRange) in.readSerializable(),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (IdList) in.readSerializable() : null,
          in.readInt() == 0 ? (HouseRules) in.readSerializable() : null,
          (Pricing) in.readSerializable(),
          in.readInt() == 0 ? (RoomList) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? (LimitOption) in.readSerializable() : null,
          in.readInt() == 0 ? in.readInt() == 1 : null,
          (RangeFilter) in.readSerializable(),
          (RangeFilter) in.readSerializable(),
          (Optional<Video>) in.readSerializable(),
          (Optional<Integer>) in.readSerializable(),
          (Optional<Integer>) in.readSerializable(),
          (Optional<Integer>) in.readSerializable(),
          (Optional<Benefits>) in.readSerializable(),
          in.readInt() == 0 ? in.readInt() == 1 : null,
          in.readInt() == 0 ? (VisitPreferences) in.readSerializable() : null
      );
    }

    // Android uses this to allocate arrays of this type; every entry starts as null.
    @Override
    public RoomParcelable[] newArray(int size) {
      return new RoomParcelable[size];
    }
  };
}
