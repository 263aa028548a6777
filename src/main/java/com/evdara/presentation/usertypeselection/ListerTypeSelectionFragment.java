/*
 * Shows the page where a lister picks a particular or professional option, and each button click
 * goes straight to the presenter. The presenter is injected in onAttach, and views are bound in
 * onCreateView. onViewCreated then hands the fragment to the presenter, which answers by calling
 * one of the two title methods.
 */
package com.evdara.presentation.usertypeselection;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.di.component.UserTypeSelectionInjector;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

public class ListerTypeSelectionFragment
        extends BaseFragment
        implements ListerTypeSelectionView {

    /**
     * Filled by injection in onAttach, and must be set before any click or onViewCreated, which
     * call it.
     */
    ListerTypeSelectionPresenter presenter;

    @BindView(R.id.text_lister_type_title)
    TextView listerTypeTitleText;

    private Unbinder unbinder;

    public static ListerTypeSelectionFragment newInstance() {
        return new ListerTypeSelectionFragment();
    }

    @Override
    public void showOldUserTitle() { listerTypeTitleText.setText(R.string.new_onboarding_old_users_subtitle); };

    @Override
    public void showNewUserTitle() { listerTypeTitleText.setText(R.string.new_onboarding_subtitle); };

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter is in place for every later
        // lifecycle step.
        getComponent(UserTypeSelectionInjector.class).injectListerTypeFragment(this);
        super.onAttach(context);
    }

    @OnClick(R.id.button_particular)
    public void onButtonParticularClick() {
        presenter.onParticularSelected();
    }

    @OnClick(R.id.button_professional)
    public void onButtonProfessionalClick() {
        presenter.onProfessionalSelected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lister_type_selection, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding in onCreateView, so the title TextView exists when the presenter sets
        // its text.
        presenter.attachView(this);
    }
}
