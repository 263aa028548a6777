/*
 * Static setters that write each of TokenAuthenticator's five package-private dependency fields
 * directly, each call replacing the previous value. authenticate reads errorMapper on every call
 * and the other fields only on the branches that use them.
 */
package com.evdara.data.repository.remote;

import com.evdara.data.remote.mapper.NetworkErrorMapper;
import com.evdara.billing.UserRepository;
import com.evdara.domain.preferences.AppPreferences;
import com.evdara.presentation.navigation.Navigator;

public final class TokenAuthenticatorInjector {
  public static void setService(TokenAuthenticator instance, BadiApiService service) {
    instance.service = service;
  }

  public static void setNavigator(TokenAuthenticator instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void setErrorMapper(TokenAuthenticator instance, NetworkErrorMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }

  public static void setSessionStore(TokenAuthenticator instance, AppPreferences sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void setCredentialsStore(
      TokenAuthenticator instance, UserRepository credentialsStore) {
    instance.credentialsStore = credentialsStore;
  }
}
