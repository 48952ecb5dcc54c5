/*
 * Zero-argument Kotlin function that returns the captured MFA details Resource's message when
 * invoked, so the message is read at call time rather than when the object is built.
 */
package app.screens;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.cerebro.MFADetails;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MfaDetailsResourceMessage extends Lambda<Object> implements Function0<Object> {
    public final Resource<List<MFADetails>> resource;

    public MfaDetailsResourceMessage(Resource<List<MFADetails>> resource) {
        super(0);
        this.resource = resource;
    }

    @Override
    public final Object invoke() {
        return this.resource.getMessage();
    }
}
