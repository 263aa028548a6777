package com.evdara.feature.video_call.domain

/**
 * The call service the presenter drives; the contract stands in com.evdara.videocall.contract
 * under the name VideoCallView (SinchVideoCallController implements it).
 */
typealias VideoCallService = com.evdara.videocall.contract.VideoCallView
