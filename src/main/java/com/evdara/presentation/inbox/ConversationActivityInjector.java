package com.evdara.presentation.inbox;

import com.evdara.common.utils.ItemCallback;
import com.evdara.common.utils.PhotoPicker;
import com.evdara.data.repository.remote.NetworkChangeReceiver;
import com.evdara.presentation.booking.guarantee.BookingGuaranteeDialog;
import com.evdara.presentation.factory.PermissionResultsParser;
import com.evdara.presentation.visit.VisitDetailsFragment;

/**
 * Assigns ConversationActivity fields directly, so each target field must stay visible within this
 * package. Identify each method by the field it assigns, not by its name: injectState sets
 * presenter, and injectPresenter sets permissionResultsMapper.
 */
public final class ConversationActivityInjector {
  public static void injectGuaranteeDialog(ConversationActivity instance,
      BookingGuaranteeDialog bookingGuaranteeDialog) {
    instance.bookingGuaranteeDialog = bookingGuaranteeDialog;
  }

  public static void injectUserService(ConversationActivity instance,
      NetworkChangeReceiver connectivityReceiver) {
    instance.connectivityReceiver = connectivityReceiver;
  }

  public static void injectNavigator(ConversationActivity instance,
      ActivateDialogFragment damageCoverageDialog) {
    instance.damageCoverageDialog = damageCoverageDialog;
  }

  public static void injectUtils(ConversationActivity instance, PhotoPicker fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectPresenter(ConversationActivity instance,
      PermissionResultsParser permissionResultsMapper) {
    instance.permissionResultsMapper = permissionResultsMapper;
  }

  /**
   * On this activity the presenter field is typed as InboxView3.
   */
  public static void injectState(ConversationActivity instance, InboxView3 presenter) {
    instance.presenter = presenter;
  }

  public static void injectVisitNavigator(ConversationActivity instance,
      VisitDetailsFragment visitDetailDialog) {
    instance.visitDetailDialog = visitDetailDialog;
  }

  /**
   * Sets webViewLauncher, which is typed ItemCallback.
   */
  public static void injectErrorReporter(ConversationActivity instance,
      ItemCallback webViewLauncher) {
    instance.webViewLauncher = webViewLauncher;
  }
}
