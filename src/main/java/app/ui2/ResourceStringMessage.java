/*
 * Lazy message supplier over a string Resource. invoke returns Resource.getMessage at the moment
 * it is called, not when the supplier was built.
 */
package app.ui2;

import com.elverex.rogue.common.api.Resource;

public final class ResourceStringMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final Resource<String> resource;

    public ResourceStringMessage(Resource<String> resource) {
        super(0);
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        return this.resource.getMessage();
    }
}
