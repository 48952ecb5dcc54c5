/*
 * Fetches the current customer's wire token and sets it on getResult() as a Success holding only
 * the token string. An empty response becomes an Error with a fixed message.
 */
package app.session;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.WireTokenResponse;

import kotlin.jvm.internal.Intrinsics;

import holder.ComponentHolder;

import java.util.Objects;


public final class WireTokenResource extends NetworkBoundResourceNoCaching<String, WireTokenResponse> {
    public final Session input;

    public WireTokenResource(Session input) {
        super();
        this.input = input;
    }

    @Override
    public LiveData<ApiResponse<WireTokenResponse>> createCall() {
        ComponentHolder config = this.input.config;
        // A null customer id is replaced by an empty string before the call.
        String token = this.input.currentCustomerId();
        if (token == null) {
            token = "";
        }
        // Fails fast with a NullPointerException when the session has no config.
        Objects.requireNonNull(config);
        return config.component.fetchWireTokens(token);
    }

    @Override
    public void handleApiSuccessResponse(ApiSuccessResponse<WireTokenResponse> apiSuccessResponse) {
        Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
        // Unwraps the body to its token, so observers see a plain String rather than the whole
        // response.
        getResult().setValue(new Resource.Success<>(apiSuccessResponse.getBody().getToken()));
    }

    @Override
    public void handleApiEmptyResponse(ApiEmptyResponse<WireTokenResponse> apiEmptyResponse) {
        Intrinsics.checkNotNullParameter(apiEmptyResponse, "response");
        getResult().setValue(new Resource.Error<>("Something went wrong retrieving wire token", null));
    }
}
