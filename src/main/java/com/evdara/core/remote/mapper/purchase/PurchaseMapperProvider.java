package com.evdara.core.remote.mapper.purchase;

public final class PurchaseMapperProvider implements h.a.a {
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
