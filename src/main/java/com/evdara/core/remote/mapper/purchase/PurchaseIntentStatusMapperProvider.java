/*
 * Supplies PurchaseIntentStatusMapper instances through javax.inject: get builds a fresh mapper on
 * every call, and getInstance returns a single shared provider, created lazily when InstanceHolder
 * is first initialized.
 */
package com.evdara.core.remote.mapper.purchase;

import com.evdara.mapper.purchase.PurchaseIntentStatusMapper;
import javax.inject.Provider;

public final class PurchaseIntentStatusMapperProvider implements Provider {
  @Override
  public PurchaseIntentStatusMapper get() {
    return newInstance();
  }

  public static PurchaseIntentStatusMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseIntentStatusMapper newInstance() {
    return new PurchaseIntentStatusMapper();
  }

  private static final class InstanceHolder {
    private static final PurchaseIntentStatusMapperProvider INSTANCE = new PurchaseIntentStatusMapperProvider();
  }
}
