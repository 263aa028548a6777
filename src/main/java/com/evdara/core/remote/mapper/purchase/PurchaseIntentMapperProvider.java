/*
 * Supplies PurchaseIntentMapper instances through javax.inject: get creates a new mapper on every
 * call, while getInstance returns one shared provider that the JVM creates on first use of
 * InstanceHolder.
 */
package com.evdara.core.remote.mapper.purchase;

import com.evdara.mapper.purchase.PurchaseIntentMapper;
import javax.inject.Provider;

public final class PurchaseIntentMapperProvider implements Provider {
  @Override
  public PurchaseIntentMapper get() {
    return newInstance();
  }

  public static PurchaseIntentMapperProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseIntentMapper newInstance() {
    return new PurchaseIntentMapper();
  }

  private static final class InstanceHolder {
    private static final PurchaseIntentMapperProvider INSTANCE = new PurchaseIntentMapperProvider();
  }
}
