package com.evdara.presentation.inbox;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.PhotoPicker;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.visit.VisitDetailsFragment;

/**
 * Assigns ConversationActivity fields directly, so each target field must stay visible within this
 * package. Each method is named after the type of the field it assigns: injectPresenter sets
 * presenter, and injectPermissionResultsParser sets permissionResultsMapper.
 */
public final class ConversationActivityInjector {
  public static void injectBookingGuaranteeDialog(ConversationActivity instance,
      BookingGuaranteeDialog bookingGuaranteeDialog) {
    instance.bookingGuaranteeDialog = bookingGuaranteeDialog;
  }

  public static void injectNetworkChangeReceiver(ConversationActivity instance,
      NetworkChangeReceiver connectivityReceiver) {
    instance.connectivityReceiver = connectivityReceiver;
  }

  public static void injectActivateDialog(ConversationActivity instance,
      ActivateDialogFragment damageCoverageDialog) {
    instance.damageCoverageDialog = damageCoverageDialog;
  }

  public static void injectPhotoPicker(ConversationActivity instance, PhotoPicker fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectPermissionResultsParser(ConversationActivity instance,
      PermissionResultsParser permissionResultsMapper) {
    instance.permissionResultsMapper = permissionResultsMapper;
  }

  /**
   * On this activity the presenter field is typed as ConversationPresenterContract.
   */
  public static void injectPresenter(ConversationActivity instance, ConversationPresenterContract presenter) {
    instance.presenter = presenter;
  }

  public static void injectVisitDetailsFragment(ConversationActivity instance,
      VisitDetailsFragment visitDetailDialog) {
    instance.visitDetailDialog = visitDetailDialog;
  }

  /**
   * Sets webViewLauncher, which is typed ItemCallback.
   */
  public static void injectItemCallback(ConversationActivity instance,
      ItemCallback webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
