/*
 * Lazy log message for the fallback branch of CustomerInfoObserver: the text is built only when
 * invoke is called.
 */
package app.entry;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.cerebro.IdentityInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the log message for an identity info resource of an unhandled type.
 */
public final class UnhandledResourceMessage extends Lambda<Object> implements Function0<Object> {
    public final Resource<IdentityInfo> identityInfoResource;

    @Override
    public final Object invoke() {
        // For a Resource.Loading the result is "Unhandled identityInfoResource class: Loading",
        // since getSimpleName drops the outer class name.
        return Intrinsics.stringPlus("Unhandled identityInfoResource class: ",
                identityInfoResource.getClass().getSimpleName());
    }

    public UnhandledResourceMessage(Resource<IdentityInfo> resource) {
        super(0);
        identityInfoResource = resource;
    }
}
