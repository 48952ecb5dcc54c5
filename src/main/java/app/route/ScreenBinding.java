/*
 * Runtime-visible marker for types and other annotations naming a Screen class, defaulting to
 * Screen itself when none is given.
 */
package app.route;

import screens.Screen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
public @interface ScreenBinding {
    Class<? extends Screen> value() default Screen.class;
}
