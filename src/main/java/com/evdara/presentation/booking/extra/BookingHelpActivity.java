/*
 * Help screen: a close button goes back, a chat button opens the Intercom messenger, and the FAQ
 * text opens the FAQ URL in a browser tab with a white toolbar. A CustomTabsHelper is created in
 * onCreate and registered with the activity from onStart to onStop.
 */
package com.evdara.presentation.booking.extra;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.utils.browser.CustomTabsHelper;
import com.evdara.presentation.base.BaseActivity;

import es.inmovens.badi.R;

import io.intercom.android.sdk.Intercom;

public class BookingHelpActivity extends BaseActivity {

    private CustomTabsHelper tracker;


    public static Intent createIntent(Context context) {
        return new Intent(context, BookingHelpActivity.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_booking_help);

        ButterKnife.bind(this);

        tracker = new CustomTabsHelper();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Register and unregister are paired on start and stop, so registration covers exactly the
        // time the screen is started.
        tracker.register(this);
    }

    @Override
    protected void onStop() {
        tracker.unregister(this);
        super.onStop();
    }


    @OnClick(R.id.button_close_help)
    void onButtonCloseHelpClick() {
        onBackPressed();
    }

    @OnClick(R.id.button_help_chat)
    void onClickHelpChatButton() {
        Intercom.client().displayMessenger();
    }

    @OnClick(R.id.text_faqs)
    void onClickFaqsText() {

        CustomTabsHelper.openUrl(
                this,
                CustomTabsHelper
                        .createIntentBuilder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.white))
                        .build(),
                Uri.parse(getString(R.string.url_faqs)));

    }

}
