/*
 * Lazy log message that returns the wire info token resource's message as is, with no fallback
 * text when the message is null.
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RawWireInfoTokenError extends Lambda<Object> implements Function0<Object> {
  public final Resource<String> resource;

  public RawWireInfoTokenError(Resource<String> resource) {
    super(0);
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    return resource.getMessage();
  }
}
