/*
 * Hosts the main screen: a pager of section fragments driven by a bottom navigation bar, with the
 * presenter deciding which menu, tab, inbox icon, dialog or snackbar to show. onCreate attaches
 * this view to the presenter, passes it the intent extras and any deep link, then asks for
 * notification permission; onNewIntent repeats the intent handling. showSeekerMenu and
 * showListerMenu call setupBottomNavigation, which installs a new adapter over that menu's
 * sections and maps tapped item ids to pager positions. Helpers reach a tab's fragment by action
 * id through the current adapter, and feature DI components are built lazily and cached.
 */
package com.evdara.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.evdara.common.utils.AnalyticsEventSource;
import com.evdara.common.utils.AppShareHelper;
import com.evdara.common.utils.DialogHelper;
import com.evdara.common.utils.LockableViewPager;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.SearchComponentImpl;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.DaggerAppComponent;
import com.evdara.di.component.FragmentComponent;
import com.evdara.di.component.InboxComponent;
import com.evdara.di.component.InboxVisitComponent;
import com.evdara.di.component.MainComponent;
import com.evdara.di.component.MyRoomsComponent;
import com.evdara.di.component.MyRoomsComponentImpl;
import com.evdara.di.component.OverviewComponent;
import com.evdara.di.component.OverviewComponentImpl;
import com.evdara.di.component.PresenterComponentImpl;
import com.evdara.di.component.ProfileComponent;
import com.evdara.di.component.ProfileComponentImpl;
import com.evdara.di.component.SearchComponent;
import com.evdara.di.factory.FavoritesModule;
import com.evdara.di.factory.MainScreenModule;
import com.evdara.di.factory.MyRoomsModule;
import com.evdara.di.factory.OverviewBindingsModule;
import com.evdara.di.factory.PresentationModule;
import com.evdara.di.factory.ProfileUseCaseModule;
import com.evdara.di.factory.SearchModule;
import com.evdara.core.fragment.BundleExtensions;
import com.evdara.model.DeepLink;
import com.evdara.model.Legal;
import com.evdara.model.RoomStatus;
import com.evdara.presentation.DeepLinkRouter;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.presentation.factory.Permission;
import com.evdara.presentation.factory.PermissionRequester;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.factory.Permissions;
import com.evdara.presentation.inbox.InboxFragment;
import com.evdara.presentation.listing.UserProfileFragment;
import com.evdara.presentation.main.factory.LegalConsentDialog;
import com.evdara.presentation.myrooms.MyRoomsFragment;
import com.evdara.presentation.search.SearchFragment;
import com.evdara.presentation.seekerpreferences.MoveInPreferencesFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;

import es.inmovens.badi.R;

import java.util.HashMap;

import javax.inject.Inject;

public class MainActivity extends CoreActivity implements ComponentProvider<MainComponent>, MainView {

    @BindView(R.id.bottom_navigation) BottomNavigationView bottomNavigationView;

    @Inject AnalyticsEventSource navigator;
    @Inject GuestsDialogFragment analytics;
    @Inject MainMenuFactory mainMenu;
    @Inject DeepLinkRouter deepLinkNavigator;
    @Inject LegalConsentDialog bottomSheet;
    @Inject MoveInPreferencesFragment progressDialog;
    @Inject MainPresenter presenter;
    @Inject PermissionRequester permissionHelper;
    @Inject Permissions notificationHelper;
    @Inject PermissionResultsParser permissionResultChecker;
    @BindView(R.id.viewpager_main) LockableViewPager lockableViewPager;

    /**
     * Set in onCreate and read in onRequestPermissionsResult to match the request code, so that
     * callback depends on onCreate having run.
     */
    private Permission notificationPermission;

    /**
     * Feature components, each built on first request by its getter and reused afterwards.
     */
    private InboxComponent inboxComponent;
    private ProfileComponent profileComponent;
    private FragmentComponent favoritesComponent;
    private MyRoomsComponent myRoomsComponent;
    private SearchComponent homeComponent;
    private OverviewComponent overviewComponent;

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public MainComponent component() {
        // Casts the component made by provideComponent, which must therefore be a MainComponent.
        return (MainComponent) getComponent();
    }

    @Override
    protected ComponentBase provideComponent() {
        // Builds the screen's component from the parent DI component, a fresh module from
        // createDelegate and a new MainScreenModule.
        return DaggerAppComponent.builder()
                .setAppComponent(getDiComponent())
                .setAppModule(createDelegate())
                .setMainScreenModule(new MainScreenModule())
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectComponent() {
        component().injectMain(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is used right after super.onCreate, so injection must be done by then. The
        // view is attached before initPresenter so that menu and tab callbacks triggered while
        // preparing data reach this activity.
        presenter.attachView(this);
        initPresenter();
        presenter.init();
        notificationPermission = notificationHelper.postNotifications();
        // Runtime notification permission exists only from API 33 (TIRAMISU), so older devices
        // skip the request, as do devices where it is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissionHelper.isGranted(notificationPermission)) {
            permissionHelper.requestAll(notificationPermission.getRequestCode(), notificationPermission);
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent first, because initPresenter and handleDeepLink read extras
        // through getIntent.
        setIntent(intent);
        initPresenter();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request is handled here; a denial shows a long snackbar whose
        // action opens this app's settings page.
        if (requestCode == notificationPermission.getRequestCode()) {
            if (!permissionResultChecker.toPermissionResults(permissions, grantResults).hasGrantedPermission(notificationPermission)) {
                Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),
                                R.string.permission_notifications_settings, Snackbar.LENGTH_LONG)
                        .setAction(R.string.open_settings, this::openAppSettings)
                        .setActionTextColor(ContextCompat.getColor(this, R.color.green))
                        .show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data the presenter gets a null target and false flags.
        final boolean hasIntent = data != null;
        String target = null;
        boolean updateSelected = false;
        boolean continueSearching = false;
        if (hasIntent) {
            String page = data.getStringExtra(CoreActivity.Companion.getOriginNavigationPointKey());
            // True only when the origin extra equals the profile screen's origin point; a missing
            // extra reads as null and compares false.
            updateSelected = UserProfileFragment.Companion.getOriginNavigationPoint().equals(page);
            target = data.getStringExtra("extra_navigate_to");
            continueSearching = data.getBooleanExtra("extra_continue_searching", false);
        }
        // Arguments line up with the presenter's parameters by position: -1 goes in as page,
        // hasIntent as success, target as message and continueSearching as inboxPressed.
        presenter.handleActivityResult(requestCode, resultCode, -1, hasIntent, updateSelected, target, continueSearching);
    }

    public void openSearch() {
        // The adapter is null until a menu has been shown, and then nothing happens; otherwise the
        // search entry's fragment is fetched by action id and cast to SearchFragment.
        MainPagerAdapter adapter = (MainPagerAdapter) lockableViewPager.getAdapter();
        if (adapter != null && adapter.getSections() != null) {
            SearchFragment home = (SearchFragment) adapter
                    .getSections()
                    .findById(R.id.action_search)
                    .getSection();
            home.openSearchPlaces();
            selectSearchTab();
        }
    }

    public void selectInboxItem(int roomId) {
        // Forwards the room to the inbox fragment without changing the selected tab.
        MainPagerAdapter adapter = (MainPagerAdapter) lockableViewPager.getAdapter();
        if (adapter != null && adapter.getSections() != null) {
            InboxFragment inbox = (InboxFragment) adapter
                    .getSections()
                    .findById(R.id.action_inbox)
                    .getSection();
            inbox.notifyRoomSelected(roomId);
        }
    }

    public void showMyRoomsResult(RoomStatus status) {
        // Switches tab before the adapter check, so the tab changes even when no adapter is set
        // yet.
        selectMyRoomsTab();
        MainPagerAdapter adapter = (MainPagerAdapter) lockableViewPager.getAdapter();
        if (adapter != null && adapter.getSections() != null) {
            MyRoomsFragment response = (MyRoomsFragment) adapter
                    .getSections()
                    .findById(R.id.action_my_rooms)
                    .getSection();
            response.onRoomEvent(status);
        }
    }

    public void searchInbox(String query) {
        MainPagerAdapter adapter = (MainPagerAdapter) lockableViewPager.getAdapter();
        if (adapter != null && adapter.getSections() != null) {
            InboxFragment inbox = (InboxFragment) adapter
                    .getSections()
                    .findById(R.id.action_inbox)
                    .getSection();
            // Filter first, then switch tab, so the inbox is already filtered when it comes into
            // view.
            inbox.setRoomFilter(query);
            selectInboxTab();
        }
    }

    @Override
    public void selectInboxTab() {
        // setSelectedItemId runs the item-selected listener from setupBottomNavigation, which
        // moves the pager to the matching page; the other select methods work the same way.
        bottomNavigationView.setSelectedItemId(R.id.action_inbox);
    }

    @Override
    public void selectSearchTab() {
        bottomNavigationView.setSelectedItemId(R.id.action_search);
    }

    @Override
    public void selectFavoritesTab() {
        bottomNavigationView.setSelectedItemId(R.id.action_favorites);
    }

    @Override
    public void selectMyRoomsTab() {
        bottomNavigationView.setSelectedItemId(R.id.action_my_rooms);
    }

    @Override
    public void selectProfileTab() {
        bottomNavigationView.setSelectedItemId(R.id.action_profile);
    }

    @Override
    public void showSeekerMenu() {
        // Seeker and lister menus differ in sections, menu resource and text colour; both go
        // through setupBottomNavigation.
        setupBottomNavigation(mainMenu.getSeekerSections(), R.menu.bottom_navigation_seeker, R.color.nav_item_color_state_seeker);
    }

    @Override
    public void showListerMenu() {
        setupBottomNavigation(mainMenu.getListerSections(), R.menu.bottom_navigation_lister, R.color.nav_item_color_state_lister);
    }

    @Override
    public void showShareDialog() {
        // Switches to the listings tab before showing the animated dialog for the room-listed
        // event.
        selectMyRoomsTab();
        DialogHelper.showAnimationDialog(this, navigator.getRoomListedEvent());
    }

    @Override
    public void showProgress() {
        progressDialog.showForEditing(getSupportFragmentManager(), true);
    }

    @Override
    public void hideProgress() {
        progressDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showInboxSeekerBadge() {
        // Badge and plain variants only swap the inbox item's icon drawable.
        setInboxIcon(R.drawable.button_navigation_inbox_seeker_badge);
    }

    @Override
    public void showInboxListerBadge() {
        setInboxIcon(R.drawable.button_navigation_inbox_lister_badge);
    }

    @Override
    public void showInboxSeekerIcon() {
        setInboxIcon(R.drawable.button_navigation_inbox_seeker);
    }

    @Override
    public void showInboxListerIcon() {
        setInboxIcon(R.drawable.button_navigation_inbox_lister);
    }

    @Override
    public void showInboxItem(int roomId) {
        MainPagerAdapter adapter = (MainPagerAdapter) lockableViewPager.getAdapter();
        if (adapter != null && adapter.getSections() != null) {
            InboxFragment inbox = (InboxFragment) adapter
                    .getSections()
                    .findById(R.id.action_inbox)
                    .getSection();
            // Stores the room id as pending on the inbox fragment, then shows the inbox tab.
            inbox.setPendingArchiveId(roomId);
            selectInboxTab();
        }
    }

    @Override
    public void showBottomSheet(Legal legal) {
        // The visibility check keeps a second call from showing the same dialog instance again;
        // listeners are set before showDialog so they are in place when the sheet appears.
        if (!bottomSheet.isVisible()) {
            bottomSheet.setCancelable(true);
            bottomSheet.onLegalUpdated(legal);
            bottomSheet.setBackPressListener(this::onSheetDismissed);
            bottomSheet.setListener(this::onSheetConfirm);
            bottomSheet.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public void showSwitchSnackbar() {
        // Indefinite length keeps the snackbar up until its action is tapped or it is dismissed.
        Snackbar.make(lockableViewPager, R.string.message_switch_to_see_pending_requests, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.action_switch, this::onSwitchClick)
                .setActionTextColor(ContextCompat.getColor(this, R.color.green))
                .show();
    }

    @Override
    public boolean isReady() {
        // True in STARTED and RESUMED, false before onStart and after onStop.
        return this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Instance state is only saved below API 24
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Skipping super on newer versions leaves outState without the activity's view and
            // fragment state.
            super.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Presenter start and stop follow the activity's visible lifetime, each called after the
        // matching super call.
        this.presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.presenter.onStop();
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Builds on first call from the parent DI component, a fresh createDelegate module and a
     * feature module, then returns the cached instance; the profile, favorites, my rooms, overview
     * and home getters below follow the same pattern.
     */
    public InboxComponent getInboxComponent() {
        if (this.inboxComponent == null) {
            this.inboxComponent = InboxVisitComponent.builder()
                    .appComponent(getDiComponent())
                    .appModule(createDelegate())
                    .presentationModule(new PresentationModule())
                    .build();
        }
        return this.inboxComponent;
    }

    public ProfileComponent getProfileComponent() {
        if (this.profileComponent == null) {
            this.profileComponent = ProfileComponentImpl.newBuilder()
                    .appComponent(getDiComponent())
                    .activityModule(createDelegate())
                    .profileUseCaseModule(new ProfileUseCaseModule())
                    .build();
        }
        return this.profileComponent;
    }

    public FragmentComponent getFavoritesComponent() {
        if (this.favoritesComponent == null) {
            this.favoritesComponent = PresenterComponentImpl.builder()
                    .appComponent(getDiComponent())
                    .appModule(createDelegate())
                    .presenterModule(new FavoritesModule())
                    .build();
        }
        return this.favoritesComponent;
    }

    public MyRoomsComponent getMyRoomsComponent() {
        if (this.myRoomsComponent == null) {
            this.myRoomsComponent = MyRoomsComponentImpl.builder()
                    .setParentComponent(getDiComponent())
                    .setAppModule(createDelegate())
                    .setNetworkModule(new MyRoomsModule())
                    .build();
        }
        return this.myRoomsComponent;
    }

    public OverviewComponent getOverviewComponent() {
        if (this.overviewComponent == null) {
            this.overviewComponent = OverviewComponentImpl.builder()
                    .coreComponent(getDiComponent())
                    .appModule(createDelegate())
                    .overviewModule(new OverviewBindingsModule())
                    .build();
        }
        return this.overviewComponent;
    }

    public SearchComponent getHomeComponent() {
        if (this.homeComponent == null) {
            this.homeComponent = SearchComponentImpl.builder()
                    .parentBuilder(getDiComponent())
                    .appModuleBuilder(createDelegate())
                    .viewModuleBuilder(new SearchModule())
                    .build();
        }
        return this.homeComponent;
    }

    private void initPresenter() {
        // Data is prepared before extras are handled; extras reach the presenter as a string map
        // only when the intent has any.
        presenter.prepareData();
        if (getIntent().getExtras() != null) {
            HashMap<String, String> params = BundleExtensions.toStringMap(getIntent().getExtras());
            presenter.handleIntentExtras(params);
        }
        // Deep link handling comes last because it replaces the intent, which would hide the
        // extras read above.
        handleDeepLink();
    }

    private void handleDeepLink() {
        DeepLink link = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            // Reads the link under this exact key; a missing key or missing extras pass null on to
            // the router.
            link = (DeepLink) getIntent().getExtras().getSerializable("DeepLinkNavigator.EXTRA_DEEP_LINK");
        }
        deepLinkNavigator.handleDeepLink(link);
        // Swapping in an empty intent means a later initPresenter run finds no extras or link, so
        // they are not handled twice.
        setIntent(new Intent());
    }

    private void onSheetDismissed() {
        presenter.onSheetDismissed();
    }

    private void onSheetConfirm() {
        presenter.onSheetCancel();
    }

    private void onSwitchClick(View view) {
        presenter.onSwitchClicked();
    }

    private void openAppSettings(View view) {
        AppShareHelper.openAppSettings(this);
    }

    private void setupBottomNavigation(BottomMenuSections sections, int menuId, int colorResId) {
        // A new adapter is built on each menu switch, replacing the old pages.
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), sections);
        lockableViewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are sections keeps every page alive once
        // created instead of dropping distant ones.
        lockableViewPager.setOffscreenPageLimit(adapter.getCount());
        // Clearing first keeps items of the previous menu from staying alongside the new ones.
        bottomNavigationView.getMenu().clear();
        bottomNavigationView.inflateMenu(menuId);
        // A null tint list lets the drawables show their own colours, while the text colour still
        // follows the state list.
        bottomNavigationView.setItemIconTintList(null);
        ColorStateList colorStateList = ContextCompat.getColorStateList(this, colorResId);
        bottomNavigationView.setItemTextColor(colorStateList);
        // The listener captures this call's sections, so item ids map to positions in the menu now
        // shown.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                item -> MainActivity.this.handleNavigationItem(sections, item)
        );
    }

    private boolean handleNavigationItem(BottomMenuSections sections, MenuItem item) {
        // Position comes from list order: in the seeker menu, tapping favorites gives
        // getPosition(action_favorites) = 2 and the pager jumps to page 2; returning true marks
        // the item selected.
        int page = sections.getPosition(item.getItemId());
        selectPage(page);
        return true;
    }

    private void selectPage(int position) {
        // false switches pages without the smooth scroll animation.
        lockableViewPager.setCurrentItem(position, false);
    }

    public void setSwitchEnabled(boolean enabled) {
        presenter.setSwitchEnabled(enabled);
    }

    private void setInboxIcon(int res) {
        // findItem returns null before any menu is inflated, and the icon update is skipped then.
        MenuItem item = bottomNavigationView.getMenu().findItem(R.id.action_inbox);
        if (item != null) {
            item.setIcon(res);
        }
    }

}
