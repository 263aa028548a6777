package com.evdara.core.remote.mapper.purchase;

public final class PurchaseIntentStatusMapperProvider implements h.a.a {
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
