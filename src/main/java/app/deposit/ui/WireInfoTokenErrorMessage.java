package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy log message for a wire info token resource that falls back to fixed text when the resource
 * has no message.
 */
public final class WireInfoTokenErrorMessage extends Lambda<Object> implements Function0<Object> {
  public final Resource<String> resource;

  public WireInfoTokenErrorMessage(Resource<String> resource) {
    super(0);
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    var message = resource.getMessage();

    // A null message becomes "wireInfoToken returned an unhandled error", so the logged text is
    // never null.
    return (message != null) ?
      message :
      "wireInfoToken returned an unhandled error";
  }
}
