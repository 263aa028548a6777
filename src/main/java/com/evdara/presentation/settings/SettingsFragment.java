/*
 * Shows the account settings screen, adapted to the role and login type passed in its arguments,
 * and routes most taps to the host activity through SettingsListener. newInstance packs role, user
 * id and login type into the arguments, and onCreateView reads them back after binding, so the
 * fragment must be created through newInstance. Invite, rate and partnership taps go straight to
 * IntentHelper. The support entry pushes a SupportFragment, carrying the stored user id, onto the
 * back stack.
 */
package com.evdara.presentation.settings;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.cardview.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.IntentHelper;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

public class SettingsFragment extends BaseFragment {

    /**
     * Keys shared by newInstance and onCreateView; changing one side alone makes getInt fall back
     * to 0.
     */
    private static final String ARG_USER_ROLE = "ARG_USER_ROLE";
    private static final String ARG_USER_ID = "ARG_USER_ID";
    private static final String ARG_USER_LOGIN_TYPE = "ARG_USER_LOGIN_TYPE";

    @BindView(R.id.layout_payout_my_account) CardView payoutMyAccountLayout;
    @BindView(R.id.layout_payment_data) CardView paymentDataLayout;
    @BindView(R.id.layout_change_password) CardView changePasswordLayout;
    @BindView(R.id.pref_switch) TextView switchPreferenceText;

    /**
     * Set only when the host context implements SettingsListener, so it can stay null; the click
     * handlers check for that.
     */
    private SettingsListener listener;
    private Unbinder unbinder;

    /**
     * Copied from the arguments in onCreateView and later handed to SupportFragment.newInstance.
     */
    private int userId;

    public interface SettingsListener {
        void setToolbarTitle(String title);

        void switchRole();

        void logOut();

        void openPaymentData();

        void openChangePassword();

        void openPayoutAccount();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SettingsListener) {
            listener = (SettingsListener) context;
        }
    }

    public static SettingsFragment newInstance(int role, int userId, int userLoginType) {
        SettingsFragment fragment = new SettingsFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_USER_ROLE, role);
        args.putInt(ARG_USER_ID, userId);
        args.putInt(ARG_USER_LOGIN_TYPE, userLoginType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes while its view is destroyed and rebuilt, so
        // onCreateView and the binding run again each time.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding must come before the update calls, because they touch the bound cards and text.
        unbinder = ButterKnife.bind(this, view);

        updateRoleViews(getArguments().getInt(ARG_USER_ROLE));

        updateLoginTypeViews(getArguments().getInt(ARG_USER_LOGIN_TYPE));

        userId = getArguments().getInt(ARG_USER_ID);

        // Unlike the click handlers, this call has no null check, so the host is expected to
        // implement SettingsListener.
        listener.setToolbarTitle(getString(R.string.title_settings));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields and click listeners before the view goes away.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Role 0 offers switching to lister and shows payment data. Role 1 offers switching to seeker
     * and shows the payout card. Any other role gets the switch-to-seeker text with both cards
     * hidden; for example, role 2 shows that text and neither card.
     */
    private void updateRoleViews(int role) {
        switchPreferenceText.setText(role == 0 ? getString(R.string.pref_title_switch_to_lister) :
                getString(R.string.pref_title_switch_to_seeker));

        switch (role) {
            case 0: // seeker
                payoutMyAccountLayout.setVisibility(View.GONE);
                paymentDataLayout.setVisibility(View.VISIBLE);
                break;
            case 1: // lister
                payoutMyAccountLayout.setVisibility(View.VISIBLE);
                paymentDataLayout.setVisibility(View.GONE);
                break;
            default:
                payoutMyAccountLayout.setVisibility(View.GONE);
                paymentDataLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void updateLoginTypeViews(int loginType) {
        // the password can only be changed for login type 3
        switch (loginType) {
            case 3:
                changePasswordLayout.setVisibility(View.VISIBLE);
                break;
            // Any other value hides the card, including 0 from an absent argument.
            default:
                changePasswordLayout.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.pref_payout_my_account)
    void onClickPayoutMyAccount() {
        if (listener != null) {
            listener.openPayoutAccount();
        }
    }

    @OnClick(R.id.pref_payment_data)
    void onClickPaymentData() {
        if (listener != null) {
            listener.openPaymentData();
        }
    }

    @OnClick(R.id.pref_change_password)
    void onClickChangePassword() {
        if (listener != null) {
            listener.openChangePassword();
        }
    }

    @OnClick(R.id.pref_invite_friend)
    void onClickInviteAFriend() {
        // This handler and the two after it need no listener and pass the host activity straight
        // to IntentHelper.
        IntentHelper.inviteFriend(getActivity());
    }

    @OnClick(R.id.pref_rate_app)
    void onClickRateApp() {
        IntentHelper.rateApp(getActivity());
    }

    @OnClick(R.id.pref_partner_with_us)
    void onClickPartnerWithUs() {
        IntentHelper.sendEmail(getActivity(), getString(R.string.email_partnerships), getString(R.string.partner_with_us_email_subject));
    }

    @OnClick(R.id.pref_pref_category_support)
    void onClickSupportAndHelp() {
        // Adds into this fragment's own container rather than replacing, so settings stays
        // underneath. The class's simple name is both the tag and the back-stack entry, so Back
        // pops the support screen.
        SupportFragment fragment = SupportFragment.newInstance(userId);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(getId(), fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @OnClick(R.id.pref_switch)
    void onClickSwitch() {
        if (listener != null) {
            listener.switchRole();
        }
    }

    @OnClick(R.id.pref_logout)
    void onClickLogOut() {
        if (listener != null) {
            listener.logOut();
        }
    }
}
