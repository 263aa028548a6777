/*
 * Hosts the sign-up and sign-in fragments as tabs under a toolbar, and passes both an optional
 * email taken from the launching intent. It builds its LogInComponent and injects before
 * super.onCreate. Fragment callbacks for a completed sign-in or a forgot-password request are
 * forwarded to the presenter. Any URI data on the launching or a later intent is handed to Adjust.
 */
package com.evdara.presentation.login.sign;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adjust.sdk.Adjust;
import com.evdara.di.ComponentProvider;
import com.evdara.di.component.LogInComponent;
import com.evdara.di.component.LoginComponentImpl;
import com.evdara.di.factory.LoginModuleFactory;
import com.evdara.presentation.base.BaseActivity;
import com.evdara.presentation.login.signin.SignInFragment;
import com.evdara.presentation.login.signup.SignUpFragment;
import com.google.android.material.tabs.TabLayout;

import es.inmovens.badi.R;

public class SignActivity extends BaseActivity implements ComponentProvider<LogInComponent>,
        SignInFragment.ButtonListener, SignUpFragment.SignUpListener {

    /**
     * Prefixing with the class name keeps this extra key apart from extras set by other screens.
     */
    private static final String extraEmailKey = SignActivity.class.getSimpleName() + ".EXTRA_EMAIL";

    private LogInComponent component;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager_sign)
    ViewPager viewPager;

    public static Intent createIntent(Context context, String email) {
        Intent intent = new Intent(context, SignActivity.class);
        intent.putExtra(extraEmailKey, email);
        return intent;
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);

            final String title = getString(R.string.title_sign_activity);

            actionBar.setTitle(title);
        }
    }

    private void injectDependencies() {
        component = LoginComponentImpl.builder()
                .appComponent(getAppComponent())
                .activityModule(createActivityModule())
                .loginModuleFactory(new LoginModuleFactory())
                .build();
    }

    /**
     * Sets no email extra, so onCreate reads null and passes null to both fragments.
     */
    public static Intent createSimpleIntent(Context context) {
        return new Intent(context, SignActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        component().inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ButterKnife.bind(this);

        // getStringExtra returns null when the extra is absent.
        final String email = getIntent().getStringExtra(extraEmailKey);

        setupToolbar();
        viewPager.setAdapter(new SignPagerAdapter(getSupportFragmentManager(), this, email));
        // Tabs take their titles from the adapter's getPageTitle, so the adapter has to be set
        // before this call.
        tabLayout.setupWithViewPager(viewPager);
        // Deep links are handled here for a fresh launch and in onNewIntent for an intent
        // delivered to an existing instance.
        handleDeepLink(getIntent());

        // Keeps the soft keyboard hidden when the screen opens, even if a fragment field takes
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is not called, so getIntent() still returns the first intent; only the deep
        // link of the new one is processed.
        handleDeepLink(intent);
    }

    private void handleDeepLink(Intent intent) {
        Uri deepLinkData = intent.getData();
        if (null != deepLinkData) {
            Adjust.appWillOpenUrl(deepLinkData, this);
        }
    }

    // region SignInListener

    @Override
    public void onSignInCompleted() {
        presenter.openHomeFromContext(this);
    }

    // endregion

    // region SignUpListener

    @Override
    public void onForgotPasswordRequested() {
        presenter.openForgotPassword(this);
    }

    // endregion

    @Override
    public LogInComponent component() {
        return component;
    }
}
