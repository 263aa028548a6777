package com.evdara.presentation.base;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdara.di.ComponentProvider;
import com.evdara.presentation.navigation.ScreenNavigator;

import java.util.List;

/**
 * Base fragment that takes part in the back-press chain started by BaseActivity.onBackPressed.
 */
@Deprecated
public abstract class BaseFragment extends Fragment {

    protected ScreenNavigator presenter;

    /**
     * Offers the back press to visible BaseFragments in list order. Returns true at the first one
     * that consumes it, and false if none does or the list is empty.
     */
    static public boolean onBackPressedInChildren(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (f != null && f.isVisible()) {
                if (f instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) f;
                    if (baseFragment.handleBackPress()) {
                        // The child consumed the back press event, so we stop here.
                        // If it returned false, we give another child the chance.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the hosting activity's component, cast to the given type.
     */
    protected <C> C getComponent(Class<C> componentType) {
        // The hosting activity must implement ComponentProvider, or this cast throws; a component
        // of another type fails in componentType.cast.
        ComponentProvider provider = (ComponentProvider) getActivity();
        Object component = provider.component();
        return componentType.cast(component);
    }

    /**
     * Order matters: nested children see the event before this fragment pops its own child back
     * stack.
     */
    protected boolean handleBackPress() {
        // First let the visible child fragments handle the event.
        FragmentManager childFm = getChildFragmentManager();

        boolean consumed = onBackPressedInChildren(childFm);
        if (consumed) {
            return true;
        }

        // A fragment whose user-visible hint is false never pops here and passes the event on.
        if (getUserVisibleHint()) {
            // This fragment itself hasn't consumed the event and has a
            // backstack. So it should pop its backstack.
            if (childFm.getBackStackEntryCount() > 0) {
                // Pops one entry only, unlike the inclusive pop in BaseActivity.
                childFm.popBackStack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the child fragments.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        // Every child gets the result, whether visible or not.
        for (Fragment f : fragments) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }
}
