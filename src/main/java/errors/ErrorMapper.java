/*
 * Sorts a throwable into an Outcome by its kind. An IOException gives Success. For an HTTP error,
 * 503 gives Failure and 401 or 403 give Pending. Any other status code, or any other throwable,
 * gives Cancelled.
 */
package errors;

import app.variants.KycError;
import app.variants.Outcome;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import retrofit2.HttpException;

public class ErrorMapper implements app.variants.ErrorMapper
{
	@Override
	public KycError map (Throwable throwable)
	{
		Intrinsics.checkNotNullParameter (throwable, "throwable");
		Outcome outcome;
		if (throwable instanceof IOException)
		{
			outcome = Outcome.Success.INSTANCE;
		}
		else if (throwable instanceof HttpException)
		{
			// For example, a 404 reaches the default branch and maps to Cancelled.
			switch (((HttpException)throwable).code())
			{
				case 503:
					outcome = Outcome.Failure.INSTANCE;
					break;

				case 403:
				case 401:
					outcome = Outcome.Pending.INSTANCE;
					break;

				default:
					outcome = Outcome.Cancelled.INSTANCE;
					break;
			}
		}
		else
		{
			outcome = Outcome.Cancelled.INSTANCE;
		}

		return outcome;
	}
}
