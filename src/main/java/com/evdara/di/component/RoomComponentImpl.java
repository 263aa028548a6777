/*
 * Wires the room screens by hand. Each inject method builds its collaborators from the parent
 * AppComponent's accessors, the ActivityModule's provide calls and PresenterModule-backed
 * factories, then sets them on the target through static injector helpers. The detail, enquiry and
 * suggested-rooms screens each get a presenter built at injection time. The room-creation activity
 * and its section fragments are all handed one lazily built RoomCreationPresenterImpl, so
 * whichever of these injections runs first creates it and the rest reuse it. The fragment of room
 * actions is filled by a separately built MyRoomsComponentImpl.
 */
package com.evdara.di.component;

import com.evdara.common.utils.AmenityIconMapping;
import com.evdara.common.utils.CalendarProvider;
import com.evdara.common.utils.DateClock;
import com.evdara.common.utils.FlatmateLabelResolver;
import com.evdara.common.utils.ImageSourceDialog;
import com.evdara.common.utils.LanguageProvider;
import com.evdara.common.utils.ResourceHelper;
import com.evdara.common.utils.SocialLinkOpener;
import com.evdara.common.utils.TipPhotosDialogProvider;
import com.evdara.common.utils.VerifyPhoneDialogFactory;
import com.evdara.common.utils.userview.UserItemMapper;
import com.evdara.data.mapper.DataWrapper;
import com.evdara.data.usecase.AddFavoriteRoomUseCase;
import com.evdara.data.usecase.DeleteFavoriteRoomUseCase;
import com.evdara.data.usecase.GetCountryFields;
import com.evdara.data.usecase.GetRoomTranslation;
import com.evdara.data.usecase.GetSuggestedRoomsUseCase;
import com.evdara.data.usecase.SendRecommendationUseCase;
import com.evdara.data.usecase.UploadVideoUseCase;
import com.evdara.data.usecase.booking.BookingListTask;
import com.evdara.data.usecase.draft.RoomCreationRoomPresenter;
import com.evdara.data.usecase.draft.RoomCreationSearchPresenter;
import com.evdara.data.usecase.draft.RoomCreationSimplePresenter;
import com.evdara.data.usecase.draft.RoomPresenter;
import com.evdara.data.usecase.search.BookingActionPresenter;
import com.evdara.data.usecase.search.BookingPagePresenter;
import com.evdara.data.usecase.search.DeleteSearchHeaderUseCase;
import com.evdara.data.usecase.search.GetRoomUseCase;
import com.evdara.di.factory.ActivityModule;
import com.evdara.di.factory.RoomPresenterFactory;
import com.evdara.di.factory.RoomCreationSearchPresenterFactory;
import com.evdara.di.factory.RoomCreationSimplePresenterFactory;
import com.evdara.di.factory.MyRoomsModule;
import com.evdara.di.factory.NetworkUtilsFactory;
import com.evdara.di.factory.PresenterModule;
import com.evdara.di.factory.GetCountryFieldsFactory;
import com.evdara.di.factory.ItemDetailTaskFactory;
import com.evdara.di.factory.ReviewStateFactory;
import com.evdara.di.factory.RoomCreationStepFactory;
import com.evdara.di.factory.BookingPagePresenterFactory;
import com.evdara.domain.usecase.premium.CheckPremiumCapabilityUseCase;
import com.evdara.error.ErrorHandler;
import com.evdara.error.ErrorMessageMapper;
import com.evdara.domain.usecase.enquiry.SendEnquiryUseCase;
import com.evdara.domain.usecase.query.StringQuery;
import com.evdara.domain.usecase.savedmessage.GetSavedMessageUseCase;
import com.evdara.domain.usecase.sync.ItemLoadTask;
import com.evdara.domain.usecase.sync.ItemRemoveTask;
import com.evdara.featuremodule.ModuleNavigator;
import com.evdara.presentation.common.LanguageFormatter;
import com.evdara.presentation.common.PriceFormatter;
import com.evdara.presentation.common.ProfileSummaryFormatter;
import com.evdara.presentation.common.StudyLevelMapper;
import com.evdara.presentation.common.WorkIndustryFormatter;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.mapper.ContentSectionMapper;
import com.evdara.presentation.mapper.RoomCreationMapper;
import com.evdara.presentation.mapper.SearchLocationMapper;
import com.evdara.presentation.mapper.StringToIconItemMapper;
import com.evdara.presentation.myrooms.MyRoomActionsFragment;
import com.evdara.presentation.navigation.ScreenNavigator;
import com.evdara.presentation.picturemanagerview.PictureListMapper;
import com.evdara.presentation.picturemanagerview.PictureManagerPresenter_Factory;
import com.evdara.presentation.picturemanagerview.PictureMapper;
import com.evdara.presentation.room.PublishWarningDialog;
import com.evdara.presentation.room.RoomMvpMapper;
import com.evdara.presentation.roomcreation.PublishWarningDialogs;
import com.evdara.presentation.roomcreation.RoomCreationActivity;
import com.evdara.presentation.roomcreation.RoomCreationActivityInjector;
import com.evdara.presentation.roomcreation.RoomCreationPresenterImpl;
import com.evdara.presentation.roomcreation.RoomCreationPresenterModel;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenterModelFactory;
import com.evdara.presentation.roomcreation.presenter.PreviewPresenterImplFactory;
import com.evdara.presentation.roomcreation.presenter.PresenterStateInjector;
import com.evdara.presentation.roomcreation.presenter.PreviewDialog;
import com.evdara.presentation.roomcreation.sections.DialogPickerFactory;
import com.evdara.presentation.roomcreation.sections.FieldInjector;
import com.evdara.presentation.roomcreation.sections.FlatmateFragmentInjector;
import com.evdara.presentation.roomcreation.sections.FlatmatePresenter;
import com.evdara.presentation.roomcreation.sections.LocationFragmentInjector;
import com.evdara.presentation.roomcreation.sections.LocationSectionInjector;
import com.evdara.presentation.roomcreation.sections.LocationSectionPresenter;
import com.evdara.presentation.roomcreation.sections.PhotosFragmentInjector;
import com.evdara.presentation.roomcreation.sections.PhotosSectionPresenter;
import com.evdara.presentation.roomcreation.sections.RoomAvailabilityPresenter;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionFlatmateFragment;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionFragment;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionLocationFragment;
import com.evdara.presentation.roomcreation.sections.RoomCreationSectionPhotosFragment;
import com.evdara.presentation.roomcreation.sections.RoomDetailsFragment;
import com.evdara.presentation.roomcreation.sections.RoomSectionsMembersInjector;
import com.evdara.presentation.roomcreation.sections.RoomSectionsPresenter;
import com.evdara.presentation.roomcreation.sections.ToggleState;
import com.evdara.presentation.roomcreation.sections.VisitPreferencesPresenter;
import com.evdara.presentation.roomcreation.sections.VisitsSectionFragment;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;
import com.evdara.presentation.roomdetail.RoomDetailActivity;
import com.evdara.presentation.roomdetail.RoomDetailInjector;
import com.evdara.presentation.roomdetail.RoomDetailPresenter;
import com.evdara.presentation.roomdetail.RoomDetailState;
import com.evdara.presentation.roomdetail.RoomGalleryConverter;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity;
import com.evdara.presentation.sendenquiry.SendEnquiryActivity_MembersInjector;
import com.evdara.presentation.sendenquiry.SendEnquiryDialog;
import com.evdara.presentation.sendenquiry.SendEnquiryPresenterImpl;
import com.evdara.presentation.sendenquiry.SendEnquiryState;
import com.evdara.presentation.sendenquiry.SendEnquirySuccessDialog;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsActivity;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsActivityMembersInjector;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterImpl;
import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterModel;

import dagger.internal.Preconditions;

/**
 * RoomComponent for the room screens (detail, enquiry, suggested rooms, room creation and its
 * sections, room actions). One component per activity: the navigator, the error handler and the
 * room-creation presenter are built once and shared by everything it injects; the rest is new on
 * every injection.
 */
public final class RoomComponentImpl implements RoomComponent {

    /**
     * The parent supplies the repositories, the thread executor and post-execution thread, the
     * analytics, the preferences and the app-level Context used throughout.
     */
    private final AppComponent app;
    /**
     * The source of the activity-level Context, the Activity, the navigation helper and several
     * small helpers. Its Context is distinct from app.getContext().
     */
    private final ActivityModule activityModule;
    /**
     * Passed into every factory method whose name ends in a provide call. When the builder got
     * none, this is a default instance.
     */
    private final PresenterModule presenterModule;

    /**
     * Null until navigator() first runs. Read it only through navigator(); reading the field
     * directly before that call yields null.
     */
    private ScreenNavigator navigator;
    /**
     * Null until errorHandler() first runs, and likewise read only through that method.
     */
    private ErrorHandler errorHandler;
    /**
     * Null until roomCreationPresenter() first runs. Building it also fills the navigator and
     * errorHandler caches, because it asks for both.
     */
    private RoomCreationPresenterImpl roomCreationPresenter;

    /**
     * Reached only from Builder.build(), after the parent and the activity module have been
     * checked for null.
     */
    private RoomComponentImpl(AppComponent app, ActivityModule activityModule, PresenterModule presenterModule) {
        this.app = app;
        this.activityModule = activityModule;
        this.presenterModule = presenterModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void injectRoomDetail(RoomDetailActivity target) {
        // The dialog gets its preview presenter through injectState before the dialog is handed to
        // the target, so the target never receives it without that state.
        PreviewDialog previewDialog = new PreviewDialog();
        // The preview presenter gets its own GetRoomUseCase and its own PriceFormatter. Both
        // helpers build a new object on every call.
        PresenterStateInjector.injectState(previewDialog, PreviewPresenterImplFactory.newInstance(PreviewPresenterModelFactory.provideInstance(), getRoomUseCase(), priceFormatter()));
        RoomDetailInjector.injectRoomCreationHelper(target, previewDialog);
        // This is a second PriceFormatter, separate from the one inside the preview presenter
        // above.
        RoomDetailInjector.injectUserView(target, priceFormatter());
        // A new RoomDetailPresenter is built on every injection. It still shares the cached
        // navigator and error handler with the other screens of this component.
        RoomDetailInjector.injectRoomDetailStore(target, roomDetailPresenter());
        RoomDetailInjector.injectRoomDetailFlow(target, new ShareRoomDialog());
        RoomDetailInjector.injectRoomPresenter(target, new PublishWarningDialog());
    }

    @Override
    public void injectSendEnquiry(SendEnquiryActivity target) {
        // Each of the three use cases here is built over a parent repository plus the parent's
        // thread executor and post-execution thread. Only the navigator and the error handler are
        // shared with other screens.
        SendEnquiryActivity_MembersInjector.injectPresenter(target, new SendEnquiryPresenterImpl(
                new SendEnquiryUseCase(app.getSessionRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                app.getPreferencesHelper(), navigator(), app.getAnalytics(), new SendEnquiryState(),
                new UserItemMapper(profileSummaryFormatter()), new RoomMvpMapper(),
                new SendRecommendationUseCase(app.getPlaceRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                getRoomUseCase(),
                new GetSavedMessageUseCase(app.getSessionRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                errorHandler(), app.getBehaviorProvider()));
        // Both dialogs are new on each injection.
        SendEnquiryActivity_MembersInjector.injectSuccessDialog(target, new SendEnquirySuccessDialog());
        SendEnquiryActivity_MembersInjector.injectNavigator(target, new SendEnquiryDialog());
    }

    @Override
    public void injectSuggestedRooms(SuggestedRoomsActivity target) {
        // A new presenter on each injection. It reuses the cached navigator and error handler,
        // while its formatters and use cases are fresh.
        SuggestedRoomsActivityMembersInjector.injectPresenter(target, new SuggestedRoomsPresenterImpl(
                navigator(), app.getAnalytics(), new SuggestedRoomsPresenterModel(), priceFormatter(),
                profileSummaryFormatter(), errorHandler(),
                new GetSuggestedRoomsUseCase(app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                getRoomUseCase(), new SearchLocationMapper(), app.getPreferencesHelper()));
    }

    @Override
    public void injectRoomCreation(RoomCreationActivity target) {
        // Every collaborator here except the presenter is created new on each call.
        RoomCreationActivityInjector.setPickerDialog(target, new PreviewDialog());
        RoomCreationActivityInjector.setConfirmationDialog(target, VerifyPhoneDialogFactory.newInstance());
        RoomCreationActivityInjector.setPermissionHandler(target, new PublishWarningDialogs());
        // If this is the first room-creation injection, this call builds the shared presenter.
        // Section fragments injected later get this same instance.
        RoomCreationActivityInjector.setPresenter(target, roomCreationPresenter());
        RoomCreationActivityInjector.setPhotoPickerDialog(target, new ShareRoomDialog());
    }

    @Override
    public void injectRoomSectionMedia(RoomCreationSectionFragment target) {
        // ResourceHelper wraps the parent's Context, while the DialogPickerFactory delegate on the
        // next line uses the ActivityModule's Context.
        RoomSectionsMembersInjector.injectPresenter(target, new RoomAvailabilityPresenter(
                roomCreationPresenter(), new ToggleState(), new ResourceHelper(app.getContext()), priceFormatter()));
        RoomSectionsMembersInjector.injectDelegate(target, DialogPickerFactory.create(activityModule.provideContext()));
    }

    @Override
    public void injectRoomPhotos(RoomCreationSectionPhotosFragment target) {
        // One PermissionRequester, bound to the ActivityModule's Activity, is passed to both the
        // picture-manager presenter and the photos-section presenter, so the two share it. Each
        // presenter gets its own Permissions.
        PermissionRequester permissionRequester = new PermissionRequester(activityModule.provideActivity());
        PhotosFragmentInjector.injectMediaManager(target, activityModule.provideLocaleHelper());
        PhotosFragmentInjector.injectPhotoLoader(target, app.getDateFormatter());
        PhotosFragmentInjector.injectFileChooser(target, activityModule.provideSystemClock());
        PhotosFragmentInjector.injectCameraHelper(target, new ImageSourceDialog());
        PhotosFragmentInjector.injectNavigator(target, new PermissionResultsParser());
        // The picture manager reads through a StringQuery over the parent's user-data repository
        // and reports errors to the cached error handler.
        PhotosFragmentInjector.injectPictureManager(target, PictureManagerPresenter_Factory.newInstance(
                new StringQuery(app.getUserDataRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new PictureMapper(), errorHandler(), permissionRequester, new Permissions()));
        // The fully qualified GetRoomUseCase below is the data.usecase class built over the
        // session repository. It is not the search GetRoomUseCase that getRoomUseCase() returns.
        PhotosFragmentInjector.injectPresenter(target, new PhotosSectionPresenter(
                roomCreationPresenter(), app.getAnalytics(),
                new UploadVideoUseCase(app.getSessionRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new com.evdara.data.usecase.GetRoomUseCase(app.getSessionRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new CheckPremiumCapabilityUseCase(app.getPremiumRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new PictureListMapper(new PictureMapper()), app.getBehaviorProvider(), errorHandler(),
                new Permissions(), permissionRequester));
        // The tip dialog comes from a static factory call and is new on each injection.
        PhotosFragmentInjector.injectTipDialog(target, TipPhotosDialogProvider.createTipPhotosDialog());
        PhotosFragmentInjector.injectDialogHelper(target, activityModule.provideIdGenerator());
    }

    @Override
    public void injectRoomSectionUnit(VisitsSectionFragment target) {
        // This presenter is set through LocationSectionInjector and sits over the shared
        // room-creation presenter, the parent's Context, a DateClock and a CalendarProvider.
        LocationSectionInjector.injectPresenter(target, new VisitPreferencesPresenter(
                roomCreationPresenter(), new ResourceHelper(app.getContext()), new DateClock(), new CalendarProvider()));
    }

    @Override
    public void injectRoomLocation(RoomCreationSectionLocationFragment target) {
        // The country-fields use case is built on every injection from the presenter module over
        // the session repository.
        GetCountryFields countryFields = GetCountryFieldsFactory.provideReservation(presenterModule,
                app.getSessionRepository(), app.getThreadExecutor(), app.getPostExecutionThread());
        LocationFragmentInjector.injectPresenter(target,
                new LocationSectionPresenter(roomCreationPresenter(), app.getAnalytics(), countryFields));
    }

    @Override
    public void injectRoomSectionPricing(RoomDetailsFragment target) {
        // The pricing fragment receives its presenter through FieldInjector.injectHandler. That
        // presenter shares the room-creation presenter and the cached navigator.
        FieldInjector.injectHandler(target, new RoomSectionsPresenter(
                roomCreationPresenter(), new AmenityIconMapping(), navigator(), app.getAnalytics()));
    }

    @Override
    public void injectRoomFlatmate(RoomCreationSectionFlatmateFragment target) {
        // The flatmate presenter depends only on the shared room-creation presenter.
        FlatmateFragmentInjector.injectPresenter(target, new FlatmatePresenter(roomCreationPresenter()));
    }

    /**
     * The room actions are the ones MyRoomsComponentImpl fills; this activity's modules build it.
     */
    @Override
    public void injectMyRoomActions(MyRoomActionsFragment target) {
        // A whole new child component is built on every call. The navigator, error handler and
        // room-creation presenter cached here are not handed to it; it receives only the parent
        // and the activity module.
        MyRoomsComponentImpl.builder()
                .setParentComponent(app)
                .setAppModule(activityModule)
                .setNetworkModule(new MyRoomsModule())
                .build()
                .inject(target);
    }

    private ScreenNavigator navigator() {
        // The first call asks the activity module once. Every later call, from any screen, returns
        // that same navigator.
        if (navigator == null) {
            navigator = activityModule.provideNavigationHelper();
        }
        return navigator;
    }

    private ErrorHandler errorHandler() {
        if (errorHandler == null) {
            // The message mapper uses the ActivityModule's Context, and the parent's exception
            // monitor receives reports.
            errorHandler = new ErrorHandler(new ErrorMessageMapper(activityModule.provideContext()), app.getExceptionMonitor());
        }
        return errorHandler;
    }

    private ModuleNavigator moduleNavigator() {
        // Unlike the navigator, this is not cached. The room-detail and room-creation presenters
        // each get their own instance, built over the parent's behavior provider.
        return activityModule.provideBehaviorTracker(app.getBehaviorProvider());
    }

    private PriceFormatter priceFormatter() {
        // A new PriceFormatter on every call, over the ActivityModule's Context. For example,
        // injectRoomDetail asks for it twice and gets two instances.
        return new PriceFormatter(activityModule.provideContext());
    }

    private ProfileSummaryFormatter profileSummaryFormatter() {
        // All three sub-formatters use the parent's Context, not the ActivityModule's.
        return new ProfileSummaryFormatter(new LanguageFormatter(app.getContext()),
                new StudyLevelMapper(app.getContext()), new WorkIndustryFormatter(app.getContext()));
    }

    private GetRoomUseCase getRoomUseCase() {
        // Returns a new use case on each call. For example, injectSendEnquiry,
        // injectSuggestedRooms and roomDetailPresenter each receive a separate one.
        return ReviewStateFactory.provideReviewState(presenterModule, app.getProfileRepository(),
                app.getThreadExecutor(), app.getPostExecutionThread());
    }

    private DataWrapper dataWrapper() {
        // A new DataWrapper over the property repository on each call. ItemRemoveTask and two
        // room-creation use cases each get their own.
        return new DataWrapper(app.getPropertyRepository());
    }

    private RoomDetailPresenter roomDetailPresenter() {
        // Every argument is built fresh except navigator() and errorHandler(). ResourceHelper is
        // constructed twice here, once directly and once inside StringToIconItemMapper.
        return new RoomDetailPresenter(getRoomUseCase(),
                BookingPagePresenterFactory.provideZoneState(presenterModule, app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new BookingActionPresenter(app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                app.getPreferencesHelper(), app.getAnalytics(),
                new ItemRemoveTask(app.getThreadExecutor(), dataWrapper(), app.getPostExecutionThread(), app.getProfileRepository()),
                new ItemLoadTask(app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                ItemDetailTaskFactory.provideReservationUseCase(presenterModule, app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new FlatmateLabelResolver(), priceFormatter(), new RoomDetailState(), navigator(), errorHandler(),
                new ResourceHelper(app.getContext()), app.getBehaviorProvider(), NetworkUtilsFactory.provideNetworkUtils(activityModule),
                new DeleteSearchHeaderUseCase(app.getDeviceRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new RoomGalleryConverter(),
                new AddFavoriteRoomUseCase(app.getThreadExecutor(), app.getPostExecutionThread(), app.getSessionRepository()),
                new DeleteFavoriteRoomUseCase(app.getThreadExecutor(), app.getPostExecutionThread(), app.getSessionRepository()),
                moduleNavigator(), new SocialLinkOpener(activityModule.provideContext()),
                new GetRoomTranslation(app.getSessionRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                new LanguageProvider(), new StringToIconItemMapper(new ResourceHelper(app.getContext())),
                new ContentSectionMapper());
    }

    /**
     * One per component: the activity and every section fragment talk to the same presenter.
     */
    private RoomCreationPresenterImpl roomCreationPresenter() {
        // The check has no locking. Once the field is set, every later call returns the same
        // presenter for this component's life.
        if (roomCreationPresenter == null) {
            // The fully qualified RoomCreationPresenterFactory and draft.RoomCreationPresenter are
            // different classes from the imported RoomCreationPresenterImpl that this returns.
            roomCreationPresenter = com.evdara.presentation.roomcreation.RoomCreationPresenterFactory.newInstance(new RoomCreationPresenterModel(),
                    RoomCreationStepFactory.provideRoomCreationStep(presenterModule, app.getUserDataRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    RoomCreationSearchPresenterFactory.provideListingPricing(presenterModule, app.getProfileRepository(), dataWrapper(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    RoomPresenterFactory.provideFilterUseCase(presenterModule, app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    new com.evdara.data.usecase.draft.RoomCreationPresenter(app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    new RoomCreationRoomPresenter(app.getProfileRepository(), dataWrapper(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    RoomCreationSimplePresenterFactory.provideListings(presenterModule, app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    new ItemLoadTask(app.getProfileRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    getRoomUseCase(),
                    new BookingListTask(app.getUserDataRepository(), app.getThreadExecutor(), app.getPostExecutionThread()),
                    new RoomCreationMapper(), app.getPreferencesHelper(), app.getBehaviorProvider(), app.getAnalytics(),
                    errorHandler(), navigator(), moduleNavigator());
        }
        // Section fragments and the activity all reach this line, so state held in the presenter
        // is visible to every one of them.
        return roomCreationPresenter;
    }

    /**
     * Collects the parent and the two modules before build(). Each setter rejects null at once
     * with NullPointerException, and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private AppComponent applicationComponent;
        private ActivityModule activityModule;
        private PresenterModule presenterModule;

        /**
         * Private, so a builder is obtained only through RoomComponentImpl.builder().
         */
        private Builder() {
        }

        public Builder applicationComponent(AppComponent applicationComponent) {
            // checkNotNull throws immediately, so a null never reaches build().
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            // The module is kept by reference; each component built from this builder uses the
            // same ActivityModule.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder presenterModule(PresenterModule presenterModule) {
            // The only optional input. If it is never set, build() supplies a default.
            this.presenterModule = Preconditions.checkNotNull(presenterModule);
            return this;
        }

        /**
         * Throws IllegalStateException if the application component or the activity module is
         * missing; a missing PresenterModule is a new one.
         */
        public RoomComponent build() {
            Preconditions.checkBuilderRequirement(applicationComponent, AppComponent.class);
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            // The default is stored back into the builder field. For example, calling build()
            // twice gives two components that share this one default PresenterModule.
            if (presenterModule == null) {
                presenterModule = new PresenterModule();
            }
            // Each build() call returns a new component with its own empty caches. Two components
            // built from one builder therefore hold separate navigators and room-creation
            // presenters.
            return new RoomComponentImpl(applicationComponent, activityModule, presenterModule);
        }
    }
}
