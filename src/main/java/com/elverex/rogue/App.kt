package com.elverex.rogue

import android.app.Application
import app.di.AppStartupInitializer
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * The application: the root of the Hilt component that injects the activities, fragments and view models.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {
    /** Injected in onCreate: sets up what the first screens expect (see AppStartupInitializer). */
    @Inject lateinit var startup: AppStartupInitializer
}
