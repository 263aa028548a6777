/*
 * Supplies QueryParser objects for injection; each get call returns a new parser, which holds no
 * per-instance state, and getInstance returns a single shared provider.
 */
package com.evdara.common.utils;

import javax.inject.Provider;

public final class QueryParserProvider implements Provider {

  public static QueryParserProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static QueryParser createQueryParser() {
    return new QueryParser();
  }

  @Override
  public QueryParser get() {
    return createQueryParser();
  }

  private static final class SingletonHolder {
    private static final QueryParserProvider INSTANCE = new QueryParserProvider();
  }
}
