/*
 * Builds the settings screen's rows and an OkHttp client, and holds two static helpers: one
 * unpacks up to four six-bit characters into bytes, and one always throws the null-argument error
 * for a numbered parameter. No method reads instance state, so each result depends only on its
 * arguments; buildItems simply delegates to getSettingsItems.
 */
package listing;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.model.SettingsListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

/**
 * The settings list, with the members of other classes that were merged into this one (an HTTP
 * client, six-bit unpacking, an argument error). The six-bit encoder step a(d_2) and typesEqual
 * stay out of the build: README says why.
 */
public class InterestAccountListBuilder {
   public InterestAccountListBuilder(int kind) {
   }

   @NotNull
   public SettingsListItem getBankAccountsItem() {
      return new SettingsListItem(R.string.bank_accounts, R.string.bank_subtext);
   }

   /**
    * Interceptors are handed to the builder in list order, so the list order is kept. Both
    * 15-second settings are applied after all interceptors.
    */
   @NotNull
   public OkHttpClient buildHttpClient(@NotNull List<? extends Interceptor> interceptors) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();

      // An empty list gives a client with no application interceptors.
      for(Interceptor interceptor : interceptors) {
         builder.addInterceptor(interceptor);
      }

      // The read timeout is not set here, so it keeps the builder's default.
      builder.writeTimeout(15L, TimeUnit.SECONDS);
      builder.connectTimeout(15L, TimeUnit.SECONDS);
      return builder.build();
   }

   // Packs up to four 6-bit values into up to three bytes
   public static String unpack(CharSequence sequence) {
      int length = sequence.length();
      // An empty sequence is rejected instead of yielding an empty string.
      if (length == 0) {
         throw new IllegalStateException("StringBuilder must not be empty");
      } else {
         char first = sequence.charAt(0);
         char second;
         // Positions past the end count as 0, so a short input is padded with zero bits on the
         // right.
         if (length >= 2) {
            second = sequence.charAt(1);
         } else {
            second = 0;
         }

         char third;
         if (length >= 3) {
            third = sequence.charAt(2);
         } else {
            third = 0;
         }

         char fourth;
         if (length >= 4) {
            fourth = sequence.charAt(3);
         } else {
            fourth = 0;
         }

         // Each character fills six bits, with the first character highest. For the characters 1,
         // 2, 3, 4 the packed value is 0x420C4, which splits into the bytes 0x04, 0x20 and 0xC4.
         int packed = (first << 18) + (second << 12) + (third << 6) + fourth;
         char high = (char)(packed >> 16 & 255);
         char middle = (char)(packed >> 8 & 255);
         char low = (char)(packed & 255);
         StringBuilder result = new StringBuilder(3);
         result.append(high);
         // Lengths 1, 2, 3 and 4 give 1, 1, 2 and 3 output characters: the high byte is always
         // written, and the others only when enough input exists.
         if (length >= 3) {
            result.append(middle);
         }

         if (length >= 4) {
            result.append(low);
         }

         return result.toString();
      }
   }

   @NotNull
   public List<SettingsListItem> getSettingsItems(boolean showInterestPrefs) {
      // The rows come in this order: profile, security, the optional interest preferences, then
      // help. The list therefore has three or four entries.
      List items = new ArrayList();
      items.add(new SettingsListItem(R.string.profile, R.string.acct_info));
      items.add(new SettingsListItem(R.string.security, R.string.login_settings));
      if (showInterestPrefs) {
         items.add(new SettingsListItem(R.string.interest_prefs_screen_title, R.string.interest_prefs_subtitle));
      }

      items.add(new SettingsListItem(R.string.help, R.string.support));
      // The raw working ArrayList is handed back through Kotlin's toList as a List.
      return CollectionsKt.toList(items);
   }

   /** The settings list as SettingsViewModel's account-type handler asks for it. */
   @NotNull
   public List<SettingsListItem> buildItems(boolean showInterestPrefs) {
      return getSettingsItems(showInterestPrefs);
   }

   /**
    * Index 3 names "a" and index 4 names "b" in assertEqualTypeConstructors. Other indexes pick
    * other names, and the method never returns.
    */
   public static void throwArgumentError(int index) {
      // args holds the parameter name, the class path and the method name, in the order the three
      // %s placeholders take them.
      Object[] args = new Object[3];
      // Indexes 0 and 3 and any value not listed fall to the default name "a".
      switch (index) {
         case 1:
         case 4:
            args[0] = "b";
            break;
         case 2:
         case 7:
            args[0] = "typeCheckingProcedure";
            break;
         case 5:
         case 10:
            args[0] = "subtype";
            break;
         case 6:
         case 11:
            args[0] = "supertype";
            break;
         case 8:
            args[0] = "type";
            break;
         case 9:
            args[0] = "typeProjection";
            break;
         default:
            args[0] = "a";
            break;
      }
      args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
      // The method is chosen separately from the name: index 7 gives typeCheckingProcedure in
      // assertSubtype, and index 1 gives "b" in assertEqualTypes.
      switch (index) {
         case 3:
         case 4:
            args[2] = "assertEqualTypeConstructors";
            break;
         case 5:
         case 6:
         case 7:
            args[2] = "assertSubtype";
            break;
         case 8:
         case 9:
            args[2] = "capture";
            break;
         case 10:
         case 11:
            args[2] = "noCorrespondingSupertype";
            break;
         default:
            args[2] = "assertEqualTypes";
            break;
      }
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }
}
