/*
 * Drives the availability section of room creation. Each handler reads the shared draft from the
 * RoomCreationPresenter and derives an updated copy through with-methods. It pushes that copy back
 * through showRoom and, in most handlers, then calls onBackPressed. onSectionSaved rebinds every
 * control from the current draft and fills defaults on the way, such as a creation date of now and
 * a region-based currency name. The servicesState toggle decides whether hasChanges needs a
 * cleaning subtype. Date, stay-policy and deposit handlers check each other through
 * isDateRangeValid and clearDates, so changing one can wipe the updatedAt date.
 */
package com.evdara.presentation.roomcreation.sections;

import com.evdara.analytics.Analytics;
import com.evdara.analytics.AnalyticsEvents;
import com.evdara.common.utils.DateHelper;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.core.fragment.StringExtensions;
import com.evdara.model.Benefit;
import com.evdara.model.Benefits;
import com.evdara.model.DurationState;
import com.evdara.model.Optional;
import com.evdara.model.PlaceType;
import com.evdara.model.Pricing;
import com.evdara.model.TimeSlotRange;
import com.evdara.presentation.base.PresenterLifecycle;
import com.evdara.presentation.base.ReadinessPresenter;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.roomcreation.RoomCreationPresenter;
import com.evdara.presentation.roomcreation.SectionCallback;
import com.evdara.presentation.roomcreation.view.RoomDraft2;

import es.inmovens.badi.R;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RoomAvailabilityPresenter extends ReadinessPresenter<RoomDetailsView>
        implements PresenterLifecycle<RoomDetailsView>, SectionCallback {

    /**
     * Named nulls used to clear the updatedAt date and the deposit count; showEndDatePicker
     * compares against unsetDate with ==, which is a plain null check.
     */
    private static final Date unsetDate = null;
    private static final Integer unsetInteger = null;

    /**
     * When enabled, hasChanges also requires the draft's amenities to hold a cleaning subtype
     * benefit; setServicesEnabled is the only writer here.
     */
    private final ToggleState servicesState;
    private final RoomCreationPresenter manager;
    private final ResourceHelper resources;
    /**
     * Only used to look up a currency code for the draft's region in onSectionSaved.
     */
    private final PriceFormatter durationMapper;

    public RoomAvailabilityPresenter(RoomCreationPresenter manager, ToggleState servicesState, ResourceHelper resources, PriceFormatter durationMapper) {
        this.manager = manager;
        this.servicesState = servicesState;
        this.resources = resources;
        this.durationMapper = durationMapper;
    }

    @Override
    public void attachView(RoomDetailsView view) {
        // The base class stores the view first, then this presenter is registered with the manager
        // as the callback for the Room section.
        super.attachView(view);
        manager.openSection(RoomSectionType.Room, this);
    }

    @Override
    public void onSectionSaved() {
        RoomDraft2 draft = manager.getRoom();
        RoomDraft2 updated = draft;

        // An enabled policy is replaced by an unset range, so the min-stay control shows the unset
        // minimum's hours and the lift is hidden.
        if (updated.getPolicy().isEnabled()) {
            TimeSlotRange range = TimeSlotRange.unset();
            updated = updated.withPolicy(range);

            getView().setBedroomCount(range.getMin().getHours());
            getView().hideLift();

        } else {
            // A zero minimum keeps only the existing maximum on a fresh range; otherwise the
            // policy is left as it is and both limits are displayed.
            if (updated.getPolicy().getMin().isZero()) {
                DurationState max = updated.getPolicy().getMax();
                TimeSlotRange range = TimeSlotRange.unset().withMax(max);

                updated = updated.withPolicy(range);
                bindStayLimit(range.getMax());

            } else {
                TimeSlotRange policy = updated.getPolicy();
                getView().setBedroomCount(policy.getMin().getHours());

                bindStayLimit(policy.getMax());
            }
        }

        // A missing creation date defaults to the current moment, so the label below always has a
        // date to format.
        if (updated.getCreatedAt() == null) {
            updated = updated.withCreatedAt(new Date());
        }

        String createdAt = DateHelper.getShortDateFormat().format(updated.getCreatedAt());
        getView().setRoomSize(createdAt);

        // With no updatedAt, the end date controls show "no date" and a zero maximum hides the
        // lift. Otherwise the maximum is shown in hours.
        if (updated.getUpdatedAt() == null) {
            getView().showHouseRules();
            getView().showNoRoomsError();

            if (updated.getPolicy().getMax().isZero()) {
                getView().hideLift();
            } else {
                getView().setBathroomCount(updated.getPolicy().getMax().getHours());
            }

        } else {
            String updatedAt = DateHelper.getShortDateFormat().format(updated.getUpdatedAt());
            getView().setRoomDescription(updatedAt);

            getView().showHouseRules();
            getView().hideFlatmates();
        }

        Pricing deposit = updated.getDeposit();

        // A flagged deposit is swapped for an empty builder-made Pricing, the same reset that
        // setMinimumNights and setMaximumNights apply; the swapped value reaches the stored draft
        // only through the region branch below.
        if (deposit.getFlag()) {
            deposit = Pricing.builder().build();
        }

        // With a region and no deposit name, the code returned by currencyCodeForCountry for that
        // region becomes the name and is stored in the draft.
        if (updated.hasRegion() && !deposit.hasName()) {
            String currency = durationMapper.currencyCodeForCountry(updated.getRegion());
            deposit = deposit.withName(currency);

            updated = updated.withDeposit(deposit);
        }

        getView().showAddressError(deposit.getName());
        getView().setPropertyType(deposit.getName());

        if (deposit.hasLimit()) {
            getView().showErrorMessage(String.valueOf(deposit.getLimit()));
        }

        if (!deposit.getEnabled()) {
            getView().hideHouseRules();

        } else {
            getView().showRoomSize();
        }

        // A zero count shows an empty title, a non-zero set count is shown as text, and an unset
        // count touches neither control.
        if (deposit.isCountZero()) {
            getView().showLoading();
            getView().showRoomTitle("");

        } else if (deposit.hasCount()) {
            getView().hideAmenitiesDisabled();

            String count = String.valueOf(deposit.getCount());
            getView().showRoomTitle(count);
        }

        manager.showRoom(updated);
        updateNextButton();
        showServices(updated);

        manager.showSection(RoomSectionType.Room);
    }

    public void onVisibilityChanged(boolean sectionRevealed) {
        // Only a reveal triggers a full rebind; hiding does nothing.
        if (sectionRevealed) {
            onSectionSaved();
        }
    }

    public void showDatePicker() {
        // Seeds the picker with createdAt, or with today when createdAt is null, through
        // toCalendar; Calendar.MONTH is zero-based, so January arrives as 0.
        RoomDraft2 draft = manager.getRoom();
        Date date = draft.getCreatedAt();

        Calendar calendar = toCalendar(date);
        getView().setFlatmateCounts(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        manager.onBackPressed();
    }

    public void showEndDatePicker() {
        // The earliest selectable day is createdAt plus one day, or now without createdAt, pushed
        // further by the minimum stay's raw value added as days. Example: createdAt on the 10th
        // and a minimum value of 3 give a minimum of the 14th.
        RoomDraft2 draft = manager.getRoom();

        if (draft.getUpdatedAt() == unsetDate) {
            getView().showAmenities();

        } else {
            getView().showHouseRules();
        }

        Date date = draft.getCreatedAt();
        Calendar calendar = Calendar.getInstance();

        Date min;

        if (date != null) {
            calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            min = calendar.getTime();

        } else {
            min = new Date(Calendar.getInstance().getTimeInMillis());
        }

        Integer minStay = draft.getPolicy().getMin().getValue();

        // A null minimum value skips the shift, leaving only the one-day offset.
        if (minStay != null) {
            calendar.setTime(min);
            calendar.add(Calendar.DAY_OF_MONTH, minStay);

            min = calendar.getTime();
        }

        // The initial selection is updatedAt, or today when it is null.
        Date updated = draft.getUpdatedAt();
        calendar = toCalendar(updated);

        getView().showDatePicker(min, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        manager.onBackPressed();
    }

    public void toggleEndDate() {
        // Flips the end date: without updatedAt it opens the picker and stores the draft
        // unchanged; with one it clears it through clearDates and stores the cleared draft.
        RoomDraft2 draft = manager.getRoom();

        if (draft.getUpdatedAt() == null) {
            showEndDatePicker();
            getView().showNoRoomsError();

        } else {
            draft = clearDates(draft);
            getView().hideLift();
        }

        manager.showRoom(draft);
        manager.onBackPressed();
    }

    public void setServicesEnabled(boolean enabled) {
        // Turning services off also strips cleaning subtype benefits from the draft's amenities,
        // so hasChanges no longer needs one; turning them on only updates the toggle and the view.
        if (enabled) {
            servicesState.setEnabled(true);
            getView().showPropertyOrientation();

        } else {
            servicesState.setEnabled(false);
            getView().showDiscardDialog();
            getView().navigateToNextStep();

            RoomDraft2 draft = manager.getRoom();
            Optional<?> services = draft.getAmenities();

            if (services.isPresent()) {
                // The cast expects the amenities Optional to hold a Benefits; that object is
                // modified in place and then wrapped in a new Optional for the draft.
                Benefits value = (Benefits) services.value();
                value.removeSubtypeBenefits();

                draft = draft.withAmenities(Optional.of(value));
            }

            manager.showRoom(draft);
        }

        manager.onBackPressed();
    }

    public void setServiceBiweekly(boolean active) {
        // Each service toggle maps to one fixed Benefit instance; unlike most handlers,
        // updateService stores the draft without calling onBackPressed.
        updateService(active, Benefit.Maintenance.INSTANCE);
    }

    public void setServiceWeekly(boolean active) {
        updateService(active, Benefit.RentalContract.INSTANCE);
    }

    public void setServiceMonthly(boolean active) {
        updateService(active, Benefit.RegistrationAvailable.INSTANCE);
    }

    public void setFlexibleOption(boolean active) {
        // Only the deposit's enabled flag changes; onSectionSaved later chooses between
        // hideHouseRules and showRoomSize from it.
        RoomDraft2 draft = manager.getRoom();
        Pricing deposit = draft.getDeposit();

        deposit = deposit.withEnabled(active);

        RoomDraft2 updated = draft.withDeposit(deposit);

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    public void setCleaningFrequency(String frequency) {
        // The picked text is compared with localized labels, so it must equal a resource string
        // exactly. An unmatched label adds nothing but still stores the amenities, which creates
        // an empty set when there was none.
        RoomDraft2 draft = manager.getRoom();

        Benefits services = getServices(draft);

        if (matchesLabel(frequency, R.string.listing_setup_services_cleaning_biweekly)) {
            services.addBenefit(Benefit.CleaningServices.TwiceAWeek.INSTANCE);

        } else if (matchesLabel(frequency, R.string.listing_setup_services_cleaning_weekly)) {
            services.addBenefit(Benefit.CleaningServices.OnceAWeek.INSTANCE);

        } else if (matchesLabel(frequency, R.string.listing_setup_services_cleaning_bimonthly)) {
            services.addBenefit(Benefit.CleaningServices.Biweekly.INSTANCE);

        } else if (matchesLabel(frequency, R.string.listing_setup_services_cleaning_monthly)) {
            services.addBenefit(Benefit.CleaningServices.Monthly.INSTANCE);
        }

        RoomDraft2 updated = draft.withAmenities(Optional.of(services));

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    public void setSchedulingEnabled(boolean enabled) {
        // Enabling resets the deposit count through resetCount and blanks the title. Disabling
        // sets the count to null, so hasChanges fails until a count is entered again.
        RoomDraft2 draft = manager.getRoom();

        Pricing deposit;

        if (enabled) {
            getView().hideBedTypes();
            getView().showRoomTitle("");
            deposit = draft.getDeposit().resetCount();
        } else {
            getView().showSaveError();
            deposit = draft.getDeposit().withCount(unsetInteger);
        }

        RoomDraft2 updated = draft.withDeposit(deposit);

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    public void setMinimumNights(String message) {
        RoomDraft2 draft = manager.getRoom();

        // Non-numeric text becomes null through toIntOrNull, which unsets the count.
        Integer minimum = StringExtensions.toIntOrNull(message);
        Pricing deposit = draft.getDeposit();

        // A flagged deposit is first replaced by an empty one, so the new count lands on a fresh
        // Pricing.
        deposit = deposit.getFlag() ? Pricing.builder().build() : deposit;
        deposit = deposit.withCount(minimum);

        RoomDraft2 updated = draft.withDeposit(deposit);

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    public void onStartDateSet(int year, int month, int day) {
        // Stores the picked day in updatedAt, keeping the time of day and time zone from
        // Calendar.getInstance, and zeroes the policy maximum. No range check runs here. The
        // analytics event fires only when hasUpdatedAt goes from false to true.
        RoomDraft2 draft = manager.getRoom();
        boolean draftIncomplete = draft.hasUpdatedAt();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        Date date = calendar.getTime();
        RoomDraft2 updated = draft.withUpdatedAt(date);

        String updatedAt = DateHelper.getShortDateFormat().format(updated.getUpdatedAt());
        getView().setRoomDescription(updatedAt);

        getView().hideFlatmates();

        updated = updated.withPolicy(updated.getPolicy().withMax(DurationState.ofZero()));

        getView().showHouseRules();

        boolean draftComplete = updated.hasUpdatedAt();

        if (!draftIncomplete && draftComplete) {
            Analytics.getInstance().track(AnalyticsEvents.roomFormAvailableToValid(updated.getAgeMin()));
        }

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    public void onEndDateSet(int year, int month, int day) {
        // Stores the picked day in createdAt. A date of today hides the label control instead of
        // showing the formatted date. If updatedAt exists and the range is now too short,
        // updatedAt is cleared.
        RoomDraft2 draft = manager.getRoom();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        Date date = calendar.getTime();
        RoomDraft2 updated = draft.withCreatedAt(date);

        if (DateHelper.isToday(updated.getCreatedAt())) {
            getView().hideOrientation();
        } else {
            String status = DateHelper.getShortDateFormat().format(updated.getCreatedAt());
            getView().setRoomSize(status);
        }

        if (!isDateRangeValid(updated)) {
            updated = clearDates(updated);
            getView().hideLift();
        }

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    public void setMaxStay(int which) {
        // which is passed to ofHalfHours and also shown directly as the bathroom count. Any
        // existing updatedAt is cleared whatever the value, so changing the maximum forces that
        // date to be picked again. No onBackPressed follows.
        RoomDraft2 draft = manager.getRoom();

        // -1 means no maximum stay
        DurationState stay = (which == -1) ?
                DurationState.ofZero() : DurationState.ofHalfHours(which);

        TimeSlotRange policy = draft.getPolicy();
        policy = policy.withMax(stay);

        RoomDraft2 updated = draft.withPolicy(policy);

        if (which == -1) {
            getView().hideLift();
        } else {
            getView().setBathroomCount(which);
        }

        if (updated.hasUpdatedAt()) {
            updated = clearDates(updated);
        }

        manager.showRoom(updated);
    }

    public void showCleaningOptions() {
        List<Integer> services = manager.getRoom().getPolicy().getHourOptions();

        getView().setSelectedAmenities(services);
    }

    /**
     * Analytics fires when the policy was enabled or had a zero minimum before this change. which
     * == 1 maps to the special duration, which updateNextButton checks.
     */
    public void setMinStay(int which) {
        RoomDraft2 draft = manager.getRoom();

        if (draft.getPolicy().isEnabled() || draft.getPolicy().getMin().isZero()) {
            Analytics.getInstance().track(AnalyticsEvents.roomFormStayValid(draft.getAgeMin()));
        }

        DurationState minStay = (which == 1) ?
                DurationState.ofSpecial() : DurationState.ofHalfHours(which);

        TimeSlotRange policy;

        if (draft.getPolicy().getMax().isZero()) {
            policy = TimeSlotRange.from(minStay);

        } else {
            // A minimum at or above the maximum's hours drops the maximum by starting a fresh
            // range. Example: a maximum reporting 6 hours and which 8 give a range with only the
            // minimum set.
            if (which >= draft.getPolicy().getMax().getHours()) {
                policy = TimeSlotRange.from(minStay);
                getView().hideLift();

            } else {
                policy = draft.getPolicy().withMin(minStay);
            }
        }

        RoomDraft2 updated = draft.withPolicy(policy);
        getView().setBedroomCount(which);

        // A longer minimum can make an existing date range too short, which then clears updatedAt.
        if (!isDateRangeValid(updated)) {
            updated = clearDates(updated);
            getView().hideLift();
        }

        manager.showRoom(updated);
        updateNextButton();

        manager.onBackPressed();
    }

    public void showServiceOptions() {
        List<Integer> services = manager.getRoom().getPolicy().getFixedHourOptions();

        getView().setSelectedBedTypes(services);
    }

    public void setMaximumNights(String message) {
        RoomDraft2 draft = manager.getRoom();
        // Analytics fires only when hasLimit goes from false to true; the text parsing and flag
        // reset work as in setMinimumNights.
        boolean draftIncomplete = draft.getDeposit().hasLimit();

        Integer maximum = StringExtensions.toIntOrNull(message);
        Pricing deposit = draft.getDeposit();

        deposit = deposit.getFlag() ? Pricing.builder().build() : deposit;
        deposit = deposit.withLimit(maximum);

        RoomDraft2 updated = draft.withDeposit(deposit);
        boolean draftComplete = updated.getDeposit().hasLimit();

        if (!draftIncomplete && draftComplete) {
            Analytics.getInstance().track(AnalyticsEvents.roomFormPriceValid(updated.getAgeMin()));
        }

        manager.showRoom(updated);
        manager.onBackPressed();
    }

    @Override
    public boolean hasChanges() {
        RoomDraft2 draft = manager.getRoom();

        return isPresent(draft.getCreatedAt()) &&
                !draft.getDeposit().getFlag() &&
                canEditServices(draft) &&
                isPresent(draft.getDeposit().getLimit()) &&
                isPresent(draft.getDeposit().getCount());
    }

    private boolean canEditServices(RoomDraft2 draft) {
        // Passes when services are off, or when amenities exist and include a subtype benefit.
        return !servicesState.isEnabled() ||
                (draft.getAmenities().isPresent() && draft.getAmenities().value().hasSubtypeBenefits());
    }

    private void updateService(boolean enabled, Benefit type) {
        RoomDraft2 draft = manager.getRoom();

        Benefits services = getServices(draft);

        if (enabled) {
            services.addBenefit(type);
        } else {
            services.removeBenefit(type);
        }

        RoomDraft2 updated = draft.withAmenities(Optional.of(services));
        manager.showRoom(updated);
    }

    private void updateNextButton() {
        // Shows the house-rules error only for German drafts of an entire-place type whose minimum
        // stay is the special duration; otherwise it calls clearAmenities.
        RoomDraft2 draft = manager.getRoom();

        PlaceType placeType = toSharingType(draft);

        if (draft.isGerman() && placeType.isEntirePlace() && draft.getPolicy().getMin().isSpecial()) {
            getView().showHouseRulesError();
        } else {
            getView().clearAmenities();
        }
    }

    private void bindCleaningFrequency(Benefits services) {
        // The cleaning subtypes are checked in a fixed order, so when several are present the
        // first match wins. With none of the four, resource stays ResourceHelper.ZERO and
        // getStringOrEmpty supplies the text.
        if (services.hasSubtypeBenefits()) {
            getView().showFlatmates();
            getView().showPropertyOrientation();

            int resource = ResourceHelper.ZERO;

            if (services.containsBenefit(Benefit.CleaningServices.TwiceAWeek.INSTANCE)) {
                resource = R.string.listing_setup_services_cleaning_biweekly;
            } else if (services.containsBenefit(Benefit.CleaningServices.OnceAWeek.INSTANCE)) {
                resource = R.string.listing_setup_services_cleaning_weekly;
            } else if (services.containsBenefit(Benefit.CleaningServices.Biweekly.INSTANCE)) {
                resource = R.string.listing_setup_services_cleaning_bimonthly;
            } else if (services.containsBenefit(Benefit.CleaningServices.Monthly.INSTANCE)) {
                resource = R.string.listing_setup_services_cleaning_monthly;
            }

            String frequency = resources.getStringOrEmpty(resource);
            getView().setHouseRulesText(frequency);

        } else {
            getView().showDiscardDialog();
        }
    }

    private void bindServiceChecks(Benefits services) {
        // Each present benefit triggers its own view call; absent benefits trigger nothing, so
        // controls are never reset here.
        if (services.containsBenefit(Benefit.RentalContract.INSTANCE)) {
            getView().hideProgress();
        }

        if (services.containsBenefit(Benefit.Maintenance.INSTANCE)) {
            getView().showAvailabilityPicker();
        }

        if (services.containsBenefit(Benefit.RegistrationAvailable.INSTANCE)) {
            getView().hideRoomOrientation();
        }

        bindCleaningFrequency(services);
    }

    private void bindStayLimit(DurationState stay) {
        // A stay that is neither zero nor -1 is shown as hours. Otherwise the choice reads
        // hasUpdatedAt from the manager's stored draft, not from the copy onSectionSaved is still
        // building.
        if (!stay.isZero() && stay.getValue().intValue() != -1) {
            getView().setBathroomCount(stay.getHours());
        } else if (manager.getRoom().hasUpdatedAt()) {
            getView().hideFlatmates();
        } else {
            getView().hideLift();
        }
    }

    private void showServices(RoomDraft2 draft) {
        if (draft.getAmenities().isPresent()) {
            Benefits services = draft.getAmenities().value();
            bindServiceChecks(services);
        }
    }

    private boolean matchesLabel(String text, int resource) {
        // Exact, case-sensitive comparison; equals is called on text, so text must be non-null.
        String value = resources.getStringOrEmpty(resource);
        return text.equals(value);
    }

    private Benefits getServices(RoomDraft2 draft) {
        // Returns a fresh empty set when amenities are absent; otherwise returns the draft's own
        // Benefits, which callers then modify and rewrap.
        return draft.getAmenities().isPresent() ?
                draft.getAmenities().value() :
                new Benefits(new HashSet<>());
    }

    private boolean isDateRangeValid(RoomDraft2 draft) {
        // Without updatedAt there is no range to check; otherwise the span runs from createdAt to
        // updatedAt, with the minimum value unboxed to int.
        return !draft.hasUpdatedAt() ||
                isLongEnough(draft.getCreatedAt(), draft.getUpdatedAt(), draft.getPolicy().getMin().getValue());
    }

    // The range has to cover at least 30 days and the minimum stay
    private boolean isLongEnough(Date min, Date max, int stay) {
        // Example: 45 days with a minimum value of 60 fails, and 45 days with 20 passes.
        long days = daysBetween(min, max);

        return days >= 30L && days >= stay;
    }

    private RoomDraft2 clearDates(RoomDraft2 draft) {
        // Also updates the view, so a view must be attached whenever this is called.
        RoomDraft2 updated = draft.withUpdatedAt(unsetDate);

        getView().showNoRoomsError();
        getView().showAmenities();

        return updated;
    }

    private Calendar toCalendar(Date date) {
        // A null date yields the current moment.
        Calendar calendar = Calendar.getInstance();

        if (date != null) {
            calendar.setTime(date);
        }

        return calendar;
    }

    private static long daysBetween(Date min, Date max) {
        // TimeUnit conversion truncates toward zero, so 29 days and 23 hours count as 29; a max
        // before min gives a negative count.
        long difference = max.getTime() - min.getTime();

        return TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
    }

    private PlaceType toSharingType(RoomDraft2 draft) {
        return PlaceType.of(draft.getLevel());
    }

    private <T> boolean isPresent(T value) {
        return value != null;
    }
}
