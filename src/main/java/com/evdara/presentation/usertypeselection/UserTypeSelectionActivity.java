/*
 * Hosts a two-page ViewPager where a user picks what kind of user they are, with the presenter
 * deciding what is shown. onCreate attaches the activity to the presenter. onStart then reads the
 * lister-flow extra and passes it to setListerFlow, which calls back showWelcomeListerPages or
 * showUserTypeSelection to build the pages. Page 1 is the ListerTypeSelectionFragment in both page
 * sets, and back presses and closing are left to the presenter.
 */
package com.evdara.presentation.usertypeselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdara.di.ComponentProvider;
import com.evdara.di.component.ComponentBase;
import com.evdara.di.component.UserTypeSelectionComponent;
import com.evdara.di.component.UserTypeSelectionInjector;
import com.evdara.di.factory.UserTypeModule;
import com.evdara.presentation.base.CoreActivity;

import es.inmovens.badi.R;

import java.util.ArrayList;
import java.util.List;

public class UserTypeSelectionActivity extends CoreActivity implements
        ComponentProvider<UserTypeSelectionInjector>,
        UserTypeSelectionView {

    /**
     * The key is built from the class's simple name plus a fixed suffix.
     */
    public static final String EXTRA_SHOW_LISTER_FLOW = UserTypeSelectionActivity.class.getSimpleName() + ".EXTRA_SHOW_LISTER_FLOW";

    public static Intent createListerFlowIntent(Context context, boolean showListerPage) {
        Intent intent = new Intent(context, UserTypeSelectionActivity.class);
        intent.putExtra(EXTRA_SHOW_LISTER_FLOW, showListerPage);
        return intent;
    }

    /**
     * Leaves the extra false, which starts the seeker-or-lister selection instead of the welcome
     * lister pages.
     */
    public static Intent createIntent(Context context) {
        return createListerFlowIntent(context, false);
    }

    @BindView(R.id.viewpager_user_type)
    ViewPager userTypeSelectionViewPager;

    UserTypeSelectionPresenter presenter;

    private UserTypeSelectionPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_type_selection;
    }

    @Override
    protected void injectComponent() {
        component().injectUserTypeActivity(this);
    }

    /**
     * The cast throws ClassCastException if the stored component does not implement
     * UserTypeSelectionInjector.
     */
    @Override
    public UserTypeSelectionInjector component() {
        return (UserTypeSelectionInjector) getComponent();
    }

    @Override
    protected ComponentBase provideComponent() {
        return UserTypeSelectionComponent.builder()
            .appComponent(getDiComponent())
            .activityModule(createDelegate())
            .userTypeModule(new UserTypeModule())
            .build();
    }

    @Override
    public void showUserTypeSelection() {
        setupPager(UserTypeSelectionFragment.newInstance(), ListerTypeSelectionFragment.newInstance());
    }

    @Override
    public void showListerPage() {
        // Index 1 holds the ListerTypeSelectionFragment in both page sets built by setupPager.
        userTypeSelectionViewPager.setCurrentItem(1);
    }

    @Override
    public void showSeekerPage() {
        userTypeSelectionViewPager.setCurrentItem(0);
    }

    @Override
    public void showWelcomeListerPages() {
        setupPager(WelcomeListerTypeSelectionFragment.newInstance(), ListerTypeSelectionFragment.newInstance());
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity on its own. The presenter only
        // moves a new user from the lister page back to page 0.
        presenter.onBackPressed();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onStart, because setListerFlow calls back into the view through
        // getView().
        presenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the pager is rebuilt with new fragment instances each time the
        // activity starts again.
        boolean showListerPage = getIntent().getBooleanExtra(EXTRA_SHOW_LISTER_FLOW, false);
        presenter.setListerFlow(showListerPage);
    }

    @Override
    public void onDestroy() {
        // Releases the pending user type save through the presenter before the activity is torn
        // down.
        presenter.disposePendingUpdate();
        super.onDestroy();
    }

    /**
     * The list order sets the page indices that showSeekerPage and showListerPage rely on.
     */
    private void setupPager(Fragment firstFragment, Fragment secondFragment) {
        pagerAdapter = new UserTypeSelectionPagerAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        pagerAdapter.setFragments(fragments);
        userTypeSelectionViewPager.setAdapter(pagerAdapter);
    }
}
