/*
 * Finds the WebView provider's support-library glue through reflection and exposes it as lazily
 * created singletons. ProviderFactoryHolder builds the factory on first use from
 * loadProviderFactoryHandler, falling back to UnsupportedProviderFactory when the glue class is
 * absent. CompatConverterHolder builds its converter from that factory, so touching it also
 * initializes ProviderFactoryHolder.
 */
package app.webview.compat;

import android.os.Build;
import android.webkit.WebView;

import adapter.s_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public class WebViewProviderLoader {

    public static class CompatConverterHolder {

        public static final s_2 converter = new s_2(ProviderFactoryHolder.factory.getWebkitToCompatConverter());
    }

    /**
     * The JVM runs this static block once, on first access, under class-initialization locking.
     */
    public static class ProviderFactoryHolder {

        public static final ProviderFactory factory;

        static {
            ProviderFactory tmp;
            try {
                tmp = new r4.d_2(jn.a_2.a(
                        WebViewProviderFactoryBoundaryInterface.class,
                        WebViewProviderLoader.loadProviderFactoryHandler()));
            } catch (IllegalAccessException e) {
                // Thrown from a static initializer, this surfaces as ExceptionInInitializerError.
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (ClassNotFoundException e) {
                // A missing glue class is the one failure handled by falling back instead of
                // throwing.
                tmp = new UnsupportedProviderFactory();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            }
            factory = tmp;
        }
    }

    public static InvocationHandler loadProviderFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object providerFactory;
        ClassLoader webViewClassLoader;
        // From API 28 the loader is public. Earlier releases need the hidden static getFactory,
        // whose provider object was loaded by the WebView package's class loader.
        if (Build.VERSION.SDK_INT >= 28) {
            webViewClassLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method getFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
                getFactoryMethod.setAccessible(true);
                providerFactory = getFactoryMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
            webViewClassLoader = providerFactory.getClass().getClassLoader();
        }
        // initialize=false defers the glue class's static setup until its method is invoked.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, webViewClassLoader)
                .getDeclaredMethod("createWebViewProviderFactory")
                .invoke(null);
    }
}
