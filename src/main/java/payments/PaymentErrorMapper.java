/*
 * Maps failures of payment schedule calls to KycError values. A 400 is refined by the first error
 * detail of a DeadpoolErrorResponse body. 401 and 403 give Outcome.Pending, 503 gives
 * Outcome.Failure, and any other status gives Outcome.Cancelled. Failures that are not
 * HttpException go to the base ErrorMapper.
 */
package payments;

import app.variants.Choice;
import app.variants.KycError;
import app.variants.Outcome;

import com.elverex.rogue.creditCard.model.DeadpoolErrorResponse;
import com.elverex.rogue.creditCard.model.DeadpoolErrorResponseItem;
import com.google.gson.Gson;

import errors.ErrorMapper;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

public final class PaymentErrorMapper extends ErrorMapper {
    @Override
    public KycError map(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            if (code == 400) {
                // Known error details of a rejected payment schedule map to their own errors.
                Object detail;
                // Reading and parsing run inside try, so an unreadable body or invalid JSON
                // becomes a failure value instead of escaping map. So does a missing body: Gson
                // returns null for it, and getErrors then throws.
                try {
                    Response<?> response = httpException.response();
                    ResponseBody errorBody;
                    String body;
                    if (response != null && (errorBody = response.errorBody()) != null) {
                        body = errorBody.string();
                    } else {
                        body = null;
                    }
                    // Only the first error item is looked at; an empty list gives a null detail.
                    DeadpoolErrorResponseItem deadpoolErrorResponseItem = CollectionsKt.firstOrNull(new Gson().fromJson(body, DeadpoolErrorResponse.class).getErrors());
                    if (deadpoolErrorResponseItem == null) {
                        detail = null;
                    } else {
                        detail = deadpoolErrorResponseItem.getDetail();
                    }
                } catch (Throwable error) {
                    detail = ResultKt.createFailure(error);
                }
                // A failure or a null detail both leave str null, which skips the switch.
                String str = (String) (!(detail instanceof Result.Failure) ? detail : null);
                if (str != null) {
                    // Details must equal these texts exactly; any other detail on a 400 ends in
                    // Outcome.Cancelled.
                    switch (str) {
                        case "One Recurring Schedule is active,System can not add another Recurring Schedule":
                            return Choice.Right.INSTANCE;
                        case "For same day payment schedule, amount should not be greater than current balance":
                            return Choice.Left.INSTANCE;
                        case "More than 5 schedule payments will not be allowed on same day":
                            return Choice.Both.INSTANCE;
                        case "The maximum number of one time scheduled payment from this bank account on same day has been reached":
                            return Choice.Center.INSTANCE;
                        default:
                            break;
                    }
                }
                return Outcome.Cancelled.INSTANCE;
            }
            if (code == 401 || code == 403) {
                return Outcome.Pending.INSTANCE;
            }
            // For example, 404 or 500 give Outcome.Cancelled, while only 503 gives
            // Outcome.Failure.
            if (code != 503) {
                return Outcome.Cancelled.INSTANCE;
            }
            return Outcome.Failure.INSTANCE;
        }
        return super.map(throwable);
    }
}
