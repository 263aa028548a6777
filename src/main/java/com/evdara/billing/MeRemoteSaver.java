/*
 * RxJava Function used by UserRepository.syncSettings: it hands each emitted MeRemote to
 * UserRepository.saveRemote and passes that same object downstream.
 */
package com.evdara.billing;

import com.evdara.data.remote.entity.MeRemote;

import io.reactivex.functions.Function;

public final class MeRemoteSaver implements Function {
   @Override
   public final Object apply(Object value) {
      UserRepository userRepository = this.repository;
      // A value that is not a MeRemote throws ClassCastException here, which RxJava's map reports
      // to the subscriber as an error.
      MeRemote remote = (MeRemote) value;
      userRepository.saveRemote(remote);
      return remote;
   }

   public final UserRepository repository;

   public MeRemoteSaver(UserRepository repository) {
      this.repository = repository;
   }
}
