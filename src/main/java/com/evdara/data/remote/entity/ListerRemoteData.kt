package com.evdara.data.remote.entity

/**
 * Pairs a required simplified cover picture with a label that may be null.
 */
data class ListerRemoteData(val picture: SimplifiedCoverPictureRemote,
                            val label: LabelRemote?)
