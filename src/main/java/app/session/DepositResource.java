/*
 * Sends a deposit request for the session's current customer and turns the outcome into a Resource
 * set on getResult(). createCall builds the call from the session's component holder. The handle
 * methods map an empty, successful or error response to a Success or Error Resource. Each handle
 * method sets exactly one value.
 */
package app.session;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiErrorResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.DepositError;
import com.elverex.rogue.deposit.model.DepositErrorDetail;
import com.elverex.rogue.deposit.model.DepositRequest;
import com.elverex.rogue.deposit.model.DepositResponse;

import kotlin.jvm.internal.Intrinsics;

import holder.ComponentHolder;

import java.util.Objects;


public final class DepositResource extends NetworkBoundResourceNoCaching<DepositResponse, DepositResponse> {
    /**
     * Request body passed unchanged to createDeposit on each createCall.
     */
    public final DepositRequest depositRequest;
    /**
     * Source of the component holder and of the customer id used as the token.
     */
    public final Session input;

    public DepositResource(Session input, DepositRequest depositRequest) {
        super();
        this.input = input;
        this.depositRequest = depositRequest;
    }

    @Override
    public LiveData<ApiResponse<DepositResponse>> createCall() {
        // Reads the holder before the null check below, so a session without config fails with a
        // NullPointerException rather than making a call.
        ComponentHolder config = this.input.config;
        String token = this.input.currentCustomerId();
        // A missing customer id is sent as an empty string, so createDeposit never receives a null
        // token.
        if (token == null) {
            token = "";
        }
        DepositRequest request = this.depositRequest;
        Objects.requireNonNull(config);
        Intrinsics.checkNotNullParameter(request, "depositRequest");
        return config.component.createDeposit(60L, 60L, token, request);
    }

    @Override
    public void handleApiEmptyResponse(ApiEmptyResponse<DepositResponse> apiEmptyResponse) {
        Intrinsics.checkNotNullParameter(apiEmptyResponse, "response");
        // An empty body counts as a failure: an Error with an empty message and no data.
        getResult().setValue(new Resource.Error<>("", null));
    }

    @Override
    public void handleApiSuccessResponse(ApiSuccessResponse<DepositResponse> apiSuccessResponse) {
        Intrinsics.checkNotNullParameter(apiSuccessResponse, "response");
        getResult().setValue(new Resource.Success<>(apiSuccessResponse.getBody()));
    }

    @Override
    public void handleApiErrorResponse(ApiErrorResponse<DepositResponse> apiErrorResponse) {
        Intrinsics.checkNotNullParameter(apiErrorResponse, "response");
        try {
            // Whatever the error body holds, callers get an Error with an empty message whose data
            // is a DepositResponse carrying DEPOSIT_FAIL. The catch branch sets the same value if
            // building or setting it throws.
            getResult().setValue(new Resource.Error<>("", new DepositResponse(new DepositError(DepositErrorDetail.DEPOSIT_FAIL))));
        } catch (Exception e) {
            getResult().setValue(new Resource.Error<>("", new DepositResponse(new DepositError(DepositErrorDetail.DEPOSIT_FAIL))));
        }
    }
}
