/*
 * Does all its work in the constructor and keeps no fields, so injecting the singleton anywhere is
 * enough to apply the setup. The manager is subscribed to in-app message events before its
 * listener and factories are set. Braze's image loading is routed through one Coil ImageLoader
 * built here from the application context.
 */
package messaging

import android.content.Context
import coil.ImageLoader
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.braze.Braze
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sets up the engagement SDK's in-app messages once, before the first screen registers for them:
 * the app's listener, view factory, fade animations and image loader.
 */
@Singleton
class InAppMessageProvider @Inject constructor(@ApplicationContext context: Context) {
    init {
        AppboyInAppMessageManager.getInstance().apply {
            ensureSubscribedToInAppMessageEvents(context)
            setCustomInAppMessageManagerListener(InAppMessageListener())
            setCustomInAppMessageViewFactory(InAppMessageViewFactory())
            setCustomInAppMessageAnimationFactory(FadeAnimationFactory())
        }
        Braze.getInstance(context).imageLoader = BrazeImageLoader(ImageLoader.Builder(context).build())
    }
}
