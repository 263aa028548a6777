/*
 * Shared activity base that routes the toolbar home button and the back key through the fragment
 * stack, and swaps fragments into a container. It also exposes the application component and an
 * ActivityModule for injection. Back presses go first to visible BaseFragment children, which may
 * consume them, and only reach the default handling when none does.
 */
package com.evdara.presentation.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdara.BadiApplication;
import com.evdara.di.component.AppComponent;
import com.evdara.di.factory.ActivityModule;
import com.evdara.presentation.navigation.ScreenNavigator;

@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Key for the originating navigation point, taken from CoreActivity's companion object.
     */
    public static final String SCREEN_NAME = CoreActivity.Companion.getOriginNavigationPointKey();

    public ScreenNavigator presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The cast requires the application object to be a BadiApplication; any other Application
     * subclass throws ClassCastException here.
     */
    protected AppComponent getAppComponent() {
        return ((BadiApplication) getApplication()).component();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                FragmentManager fm = getSupportFragmentManager();
                // Home clears the whole back stack at once, because a null name with
                // POP_BACK_STACK_INCLUSIVE pops every entry. With an empty stack the activity
                // finishes instead and runs any shared-element exit transition.
                if (fm.getBackStackEntryCount() > 0) {
                    fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    supportFinishAfterTransition();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * commit is asynchronous and throws IllegalStateException if it is called after the activity
     * has saved its state.
     */
    protected void replaceFragment(int containerViewId, Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(containerViewId, fragment);
        ft.commit();
    }

    public ActivityModule createActivityModule() {
        return new ActivityModule(this);
    }

    @Override
    public void onBackPressed() {
        //pass onBackPressed to the fragments first
        if (!BaseFragment.onBackPressedInChildren(getSupportFragmentManager())) {
            //then actually do back action
            super.onBackPressed();
        }
    }
}
