/*
 * Connects a MessageHolder to the views of one inflated chat row. The constructor looks up each
 * view by id and stores it in the holder's fields. It also wires the clicks on the two image views
 * to the holder's handlers. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus _ViewBinding. unbind undoes all of this once, so the holder and its
 * views can be released.
 */
package com.evdara.presentation.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.inmovens.badi.R;

public class ChatMessageAdapter$MessageHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and null afterwards marks the bindings as already cleared.
     */
    private ChatMessageAdapter.MessageHolder holder;
    /**
     * Kept only so unbind can remove the click listeners set on these two views.
     */
    private View location;
    private View image;

    public ChatMessageAdapter$MessageHolder_ViewBinding(final ChatMessageAdapter.MessageHolder holder, View source) {
        this.holder = holder;
        // Required lookups throw when the id is absent from the layout, and the description string
        // names the field in the error. Every row layout given to a holder must contain these
        // views.
        holder.disclaimerMessageText = Utils.findRequiredViewAsType(source, R.id.text_disclaimer_message, "field 'disclaimerMessageText'", TextView.class);
        holder.dateMessageText = Utils.findRequiredViewAsType(source, R.id.text_date_message, "field 'dateMessageText'", TextView.class);
        // Optional lookups store null when the layout lacks the id. Only some row layouts carry
        // the avatar and booking views, and bind checks these four fields for null before using
        // them.
        holder.messengerImage = Utils.findOptionalViewAsType(source, R.id.image_messenger, "field 'messengerImage'", CircleImageView.class);
        holder.bookingLayout = Utils.findOptionalViewAsType(source, R.id.layout_booking, "field 'bookingLayout'", LinearLayout.class);
        holder.bookingImageText = Utils.findOptionalViewAsType(source, R.id.image_booking_message, "field 'bookingImageText'", ImageView.class);
        holder.bookingMessageText = Utils.findOptionalViewAsType(source, R.id.text_booking_message, "field 'bookingMessageText'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.image_location_message, "field 'messageLocationImage' and method 'onImageLocationMessageClick'");
        holder.messageLocationImage = Utils.castView(view, R.id.image_location_message, "field 'messageLocationImage'", ImageView.class);
        this.location = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables. Other taps
        // reach the holder's handler along with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onImageLocationMessageClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.image_message, "field 'messageImage' and method 'onImageMessageClick'");
        holder.messageImage = Utils.castView(view, R.id.image_message, "field 'messageImage'", ImageView.class);
        this.image = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                holder.onImageMessageClick(v);
            }
        });
        holder.messageText = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'messageText'", TextView.class);
        holder.hourMessageText = Utils.findRequiredViewAsType(source, R.id.text_hour_message, "field 'hourMessageText'", TextView.class);
    }

    @Override
    public void unbind() {
        ChatMessageAdapter.MessageHolder target = this.holder;
        // A second call to unbind throws instead of clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            target.disclaimerMessageText = null;
            target.dateMessageText = null;
            target.messengerImage = null;
            target.bookingLayout = null;
            target.bookingImageText = null;
            target.bookingMessageText = null;
            target.messageLocationImage = null;
            target.messageImage = null;
            target.messageText = null;
            target.hourMessageText = null;
            // Removing the listeners drops the anonymous classes that hold the holder, so the row
            // view no longer refers to it.
            this.location.setOnClickListener(null);
            this.location = null;
            this.image.setOnClickListener(null);
            this.image = null;
        }
    }

}
