package com.elverex.rogue

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: the root of the Hilt component that injects the activities, fragments and view models.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App()
