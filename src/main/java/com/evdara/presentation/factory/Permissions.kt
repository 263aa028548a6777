/*
 * Builds the Permission values the app requests. Each call returns a new instance with a fixed
 * request code, and every code here is different. PermissionRequester.request sends that code, so
 * a result callback can tell these requests apart by code.
 */
package com.evdara.presentation.factory

class Permissions {

    fun writeExternalStorage(): Permission {
        return Permission(name = "android.permission.WRITE_EXTERNAL_STORAGE", requestCode = 2)
    }

    fun postNotifications(): Permission {
        return Permission(name = "android.permission.POST_NOTIFICATIONS", requestCode = 7)
    }

    fun readMediaImages(): Permission {
        return Permission(name = "android.permission.READ_MEDIA_IMAGES", requestCode = 6)
    }

    fun camera(): Permission {
        return Permission(name = "android.permission.CAMERA", requestCode = 4)
    }

    fun fineLocation(): Permission {
        return Permission(name = "android.permission.ACCESS_FINE_LOCATION", requestCode = 1)
    }

    fun recordAudio(): Permission {
        return Permission(name = "android.permission.RECORD_AUDIO", requestCode = 5)
    }

}
