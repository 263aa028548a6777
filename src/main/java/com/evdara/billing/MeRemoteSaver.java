package com.evdara.billing;

import com.evdara.data.remote.entity.MeRemote;

import f.a.v.f_2;

public final class MeRemoteSaver implements f_2 {
   @Override
   public final Object apply(Object value) {
      UserRepository userRepository = this.repository;
      MeRemote remote = (MeRemote) value;
      userRepository.saveRemote(remote);
      return remote;
   }

   public final UserRepository repository;

   public MeRemoteSaver(UserRepository repository) {
      this.repository = repository;
   }
}
