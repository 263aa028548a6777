package com.evdara.common.utils

/**
 * Empty placeholder class
 */
class EmptyHolder
