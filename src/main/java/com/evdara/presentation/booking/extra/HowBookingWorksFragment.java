/*
 * A booking information page whose layout depends on whether the user is a lister, read from the
 * argument that newInstance sets. Its chat button opens the Intercom messenger and its FAQ text
 * opens the FAQ URL in a browser tab. Views are bound in onCreateView and unbound in
 * onDestroyView, so the binding lasts as long as the fragment's view, not the fragment.
 */
package com.evdara.presentation.booking.extra;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.common.utils.browser.CustomTabsHelper;
import com.evdara.presentation.base.BaseFragment;

import es.inmovens.badi.R;

import io.intercom.android.sdk.Intercom;

public class HowBookingWorksFragment extends BaseFragment {

    private static final String ARG_IS_USER_LISTER = "ARG_IS_USER_LISTER";

    private Unbinder unbinder;


    public static HowBookingWorksFragment newInstance(boolean isUserLister) {

        HowBookingWorksFragment fragment = new HowBookingWorksFragment();

        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_USER_LISTER, isUserLister);
        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view;

        // Arguments exist only when the fragment came from newInstance; otherwise getArguments()
        // returns null and this line throws. True picks the lister layout, false the seeker one.
        if (getArguments().getBoolean(ARG_IS_USER_LISTER, false)) {
            view = inflater.inflate(R.layout.fragment_how_booking_works_lister, container, false);
        } else {
            view = inflater.inflate(R.layout.fragment_how_booking_works_seeker, container, false);
        }

        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        // Unbinding before super removes the click listeners while the view still exists. Each
        // onCreateView makes a new unbinder, so there is one unbind per view.
        unbinder.unbind();
        super.onDestroyView();
    }


    @OnClick(R.id.button_booking_information_help_chat)
    void onClickBookingInformationHelpChatButton() {
        Intercom.client().displayMessenger();
    }

    @OnClick(R.id.text_booking_information_faqs)
    void onClickFaqsText() {

        CustomTabsHelper.openUrl(
                getActivity(),
                CustomTabsHelper
                        .createIntentBuilder()
                          .setToolbarColor(ContextCompat.getColor(getContext(), R.color.white))
                          .build(),
                Uri.parse(getString(R.string.url_faqs)));

    }

}
