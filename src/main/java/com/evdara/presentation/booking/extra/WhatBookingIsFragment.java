/*
 * A booking information page with the same chat and FAQ actions as HowBookingWorksFragment, but
 * with one layout and no arguments. The chat button opens the Intercom messenger, and the FAQ text
 * opens the FAQ URL in a browser tab with a white toolbar. The binding is made in onCreateView and
 * released in onDestroyView.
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

public class WhatBookingIsFragment extends BaseFragment {

    private Unbinder unbinder;


    public static WhatBookingIsFragment newInstance() {
        return new WhatBookingIsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_what_booking_is, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }


    @OnClick(R.id.button_booking_information_help_chat)
    void onClickBookingInformationHelpChatButton() {
        Intercom.client().displayMessenger();
    }

    @OnClick(R.id.text_booking_information_faqs)
    void onClickFaqsText() {

        // Uses the host activity to open the tab and the fragment's context for the toolbar
        // colour, so it relies on the fragment being attached when clicked.
        CustomTabsHelper.openUrl(
                getActivity(),
                CustomTabsHelper
                        .createIntentBuilder()
                        .setToolbarColor(ContextCompat.getColor(getContext(), R.color.white))
                        .build(),
                Uri.parse(getString(R.string.url_faqs)));

    }

}
