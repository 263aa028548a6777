/*
 * Builds AccountSettings from a MeRemote. The whole remote object goes through the shared
 * UserInfoMapper for the user part, is_lister is wrapped in BinaryFlag and login_type in Rank, and
 * the ghost and showable values are copied straight to setHidden and setVisible.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MeRemote;
import com.evdara.model.AccountSettings;
import com.evdara.model.BinaryFlag;
import com.evdara.model.Rank;

public class MeMapper {

    private final UserInfoMapper userMapper;

    public MeMapper(UserInfoMapper userMapper) {
        this.userMapper = userMapper;
    }

    public AccountSettings toMe(MeRemote remote) {
        return AccountSettings.builder()
                .setUser(userMapper.map(remote))
                .setLocation(BinaryFlag.of(remote.is_lister()))
                .setHidden(remote.getGhost())
                .setVisible(remote.getShowable())
                .setDistance(Rank.of(remote.getLogin_type()))
                .build();
    }
}
