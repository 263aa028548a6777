/*
 * Builds a user-profile SearchPreferences from a remote user record, and returns
 * SearchPreferences.defaults() for a null record. The private builder first converts every nested
 * part into a local value, then sets them all on the builder. The setter names do not match the
 * source fields, so the field-to-setter pairing in the builder chain is the mapping to preserve.
 */
package com.evdara.data.remote.mapper;

import com.evdara.model.AccommodationType;
import com.evdara.model.Badge;
import com.evdara.model.Choice;
import com.evdara.model.Company;
import com.evdara.model.DateRange;
import com.evdara.model.EnquiryMetrics;
import com.evdara.model.Tags;
import com.evdara.model.Occupation;
import com.evdara.model.Optional;
import com.evdara.model.OptionalDate;
import com.evdara.model.PersonalDetails;
import com.evdara.model.RoomList;
import com.evdara.model.ResponseStatus;
import com.evdara.model.SearchPreferences;
import com.evdara.model.TriState;
import com.evdara.model.Trust;
import com.evdara.data.remote.entity.LanguageRemote;
import com.evdara.data.remote.entity.UserInfoRemote;
import com.evdara.mapper.review.ReviewMapper;

import java.util.List;

import static com.evdara.model.Optional.of;

/**
 * Maps a UserInfoRemote into SearchPreferences. Nested parts go to the nine injected mappers and
 * to the static ConfirmationsMapper, TagsRemoteMapper and MetricsMapper.
 */
public class UserInfoMapper {

    /**
     * All nine mappers are set once in the constructor and are used only by toUserInfo.
     */
    private final PictureMapper coverPictureMapper;
    private final PictureListMapper picturesMapper;
    private final AddressStringMapper phoneMapper;
    private final TrustMapper trustMapper;
    private final CompanyMapper companyMapper;
    private final SocialMediaLinkListMapper socialProfilesMapper;
    private final ReviewMapper reviewsMapper;
    private final LanguageListMapper languagesMapper;
    private final OccupationMapper occupationMapper;

    public UserInfoMapper(
            final PictureMapper coverPictureMapper,
            final PictureListMapper picturesMapper,
            final AddressStringMapper phoneMapper,
            final TrustMapper trustMapper,
            final CompanyMapper companyMapper,
            final SocialMediaLinkListMapper socialProfilesMapper,
            final ReviewMapper reviewsMapper,
            final LanguageListMapper languagesMapper,
            final OccupationMapper occupationMapper
    )
    {
        this.coverPictureMapper = coverPictureMapper;
        this.picturesMapper = picturesMapper;
        this.phoneMapper = phoneMapper;
        this.trustMapper = trustMapper;
        this.companyMapper = companyMapper;
        this.socialProfilesMapper = socialProfilesMapper;
        this.reviewsMapper = reviewsMapper;
        this.languagesMapper = languagesMapper;
        this.occupationMapper = occupationMapper;
    }

    /**
     * Expects a non-null input, which map guards against. Each nested mapper receives the raw,
     * possibly null, remote value and handles it itself.
     */
    private SearchPreferences toUserInfo(final UserInfoRemote input) {
        // A null or empty phone becomes absent; otherwise it becomes a Badge with the whole string
        // as the number and "" as the country.
        final Optional<Badge> phone = phoneMapper.map(input.getPhone());
        // languages_attributes and the affinity list below are mapped separately, and feed
        // setChoices and setSelectedChoices respectively.
        final List<Choice> languagesAttributes= languagesMapper.toLanguages(input.getLanguages_attributes());
        final PersonalDetails coverPicture = coverPictureMapper.map(input.getCover_picture());
        final RoomList pictures = picturesMapper.toPictureList(input.getPictures());
        final DateRange confirmations = ConfirmationsMapper.map(input.getConfirmations());
        final Occupation occupation = occupationMapper.toDomain(input.getOccupation_detail());
        final Tags tags = TagsRemoteMapper.toTagsMap(input.getTags());
        final EnquiryMetrics metrics = MetricsMapper.toMetrics(input.getMetrics());
        // Prefers sorted_by_affinity_languages and falls back to languages_by_affinity only when
        // the former is null, so an empty sorted list is still used.
        final List<LanguageRemote> languagesAffinity = (input.getSorted_by_affinity_languages() == null) ? input.getLanguages_by_affinity() : input.getSorted_by_affinity_languages();
        // A missing count becomes 0, so setMaxAge always receives a number.
        final Integer numberOfPublishedRooms = (input.getNumber_of_ever_published_rooms() == null) ? 0 : input.getNumber_of_ever_published_rooms();
        final Trust trust = trustMapper.map(input.getTrust());
        final Company company = companyMapper.map(input.getCompany());
        final List<Choice> languages = languagesMapper.toLanguages(languagesAffinity);
        // tags and tags_selection go through the same static mapper but end up in gender and
        // roommateGender.
        final Tags tagsSelection = TagsRemoteMapper.toTagsMap(input.getTags_selection());

        // Identity fields map as id to min age, first and last name to accommodation, and email to
        // query. Age, bio, trust, company and the company and couple flags are wrapped with of().
        return SearchPreferences.builder()
                .setMinAge(input.getId())
                .setAccommodation(AccommodationType.of(input.getFirst_name(), input.getLast_name()))
                .setQuery(input.getEmail())
                .setTags(phone)
                .setBirthDate(OptionalDate.of(input.getBirth_date()))
                .setDistance(of(input.getAge()))
                .setBudget(ResponseStatus.of(input.getBiological_sex()))
                .setDuration(occupation)
                .setKeywords(of(input.getSmall_bio()))
                .setDateRange(confirmations)
                .setChoices(languagesAttributes)
                .setLocation(pictures)
                .setSort(coverPicture)
                .setGender(tags)
                .setLifestyle(metrics)
                .setSelectedChoices(languages)
                .setRoommateGender(tagsSelection)
                .setOrder(TriState.fromBoolean(input.getMatch_profile()))
                .setMaxAge(numberOfPublishedRooms)
                .setAvailability(of(trust))
                .setInterests(of(company))
                .setVerified(of(input.is_company()))
                .setOnline(of(input.is_couple()))
                .setRating(this.socialProfilesMapper.transform(input.getSocial_profiles()))
                .setSections(this.reviewsMapper.mapList(input.getReviews()))
                .build();
    }

    /**
     * This is the public entry point, and BookingMapper also uses it for both seeker and lister.
     */
    public SearchPreferences map(final UserInfoRemote input) {
        return (input == null) ?
                SearchPreferences.defaults() :
                toUserInfo(input);
    }

}
