/*
 * Kotlin function reference to the CountrySelectScreen constructor: invoking it with an
 * InquiryCountrySelectBinding returns a new CountrySelectScreen wrapping that binding.
 */
package app.inquiry.ui2;

import com.jalrador.sdk.inquiry.internal.databinding.InquiryCountrySelectBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CountrySelectBindingFactory extends FunctionReferenceImpl
    implements Function1 {
  /**
   * Holds no state, so one shared INSTANCE serves every caller.
   */
  public static final CountrySelectBindingFactory INSTANCE = new CountrySelectBindingFactory();

  public CountrySelectBindingFactory() {
    // Arity 1, the owner class, the name "<init>" and the JVM signature identify the referenced
    // constructor, which takes one InquiryCountrySelectBinding.
    super(1, CountrySelectScreen.class, "<init>", "<init>(Lcom/jalrador/sdk/inquiry/internal/databinding/InquiryCountrySelectBinding;)V", 0);
  }

  @Override
  public final Object invoke(Object p1) {
    // Untyped Function1 bridge: any argument that is not an InquiryCountrySelectBinding throws
    // ClassCastException here.
    return invoke((InquiryCountrySelectBinding) p1);
  }

  @NotNull
  public final CountrySelectScreen invoke(@NotNull InquiryCountrySelectBinding p1) {
    Intrinsics.checkNotNullParameter(p1, "p1");
    return new CountrySelectScreen(p1);
  }
}
