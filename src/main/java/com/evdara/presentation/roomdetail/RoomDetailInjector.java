/*
 * Static helpers that each store one dependency in a field of RoomDetailActivity; the method names
 * do not match the fields they fill. injectRoomCreationHelper sets contactTenantsDialog,
 * injectUserView sets pricingProvider, injectRoomDetailStore sets roomDetailPresenter,
 * injectRoomDetailFlow sets roomPublishedSuccessDialog and injectRoomPresenter sets
 * editRoomDialog.
 */
package com.evdara.presentation.roomdetail;

import com.evdara.presentation.room.PublishWarningDialog;
import com.evdara.presentation.roomcreation.presenter.PreviewDialog;
import com.evdara.presentation.roomcreation.view.ShareRoomDialog;
import com.evdara.presentation.common.PriceFormatter;

public final class RoomDetailInjector {

    public static void injectRoomCreationHelper(RoomDetailActivity instance, PreviewDialog previewDialog) {
        instance.contactTenantsDialog = previewDialog;
    }

    public static void injectUserView(RoomDetailActivity instance, PriceFormatter priceFormatter) {
        instance.pricingProvider = priceFormatter;
    }

    public static void injectRoomDetailStore(RoomDetailActivity instance, RoomDetailPresenter roomDetailPresenter) {
        instance.roomDetailPresenter = roomDetailPresenter;
    }

    public static void injectRoomDetailFlow(RoomDetailActivity instance, ShareRoomDialog shareRoomDialog) {
        instance.roomPublishedSuccessDialog = shareRoomDialog;
    }

    public static void injectRoomPresenter(RoomDetailActivity activity, PublishWarningDialog publishWarningDialog) {
        activity.editRoomDialog = publishWarningDialog;
    }
}
