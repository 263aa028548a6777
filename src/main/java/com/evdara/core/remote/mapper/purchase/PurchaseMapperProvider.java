/*
 * Supplies PurchaseMapper instances through javax.inject: each get returns a new mapper, and
 * getInstance hands out one shared provider that InstanceHolder creates on its first use.
 */
package com.evdara.core.remote.mapper.purchase;

import com.evdara.mapper.purchase.PurchaseMapper;
import javax.inject.Provider;

public final class PurchaseMapperProvider implements Provider {
  @Override
  public PurchaseMapper get() {
    return newInstance();
  }

  public static PurchaseMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseMapper newInstance() {
    return new PurchaseMapper();
  }

  private static final class InstanceHolder {
    private static final PurchaseMapperProvider INSTANCE = new PurchaseMapperProvider();
  }
}
