package com.evdara.core.remote.mapper.purchase;

public final class PurchaseIntentMapperProvider implements h.a.a {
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
