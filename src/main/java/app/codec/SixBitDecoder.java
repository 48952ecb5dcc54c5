package app.codec;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.model.SettingsListItem;

import he.c_2;
import he.d_2;

import app.support2.p_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ll.u0_2;

import nm.b0_2;
import nm.y_2;

import org.jetbrains.annotations.NotNull;

import wi.m_2;

/**
 * Reads six-bit values from a d_2 source and unpacks them in groups of four into three characters
 * each.
 */
public class SixBitDecoder implements c_2 {
   public SixBitDecoder(int kind) {
   }

   @NotNull
   public SettingsListItem getBankAccountsItem() {
      return new SettingsListItem(R.string.bank_accounts, R.string.bank_subtext, 0, 4, null);
   }

   /**
    * Interceptors are handed to the builder in list order, so the list order is kept. Both
    * 15-second settings are applied after all interceptors.
    */
   @NotNull
   public b0_2 buildHttpClient(@NotNull List<? extends y_2> interceptors) {
      b0_2.a_2 builder = new b0_2.a_2();

      for(y_2 interceptor : interceptors) {
         builder.a(interceptor);
      }

      builder.d(15L, TimeUnit.SECONDS);
      builder.b(15L, TimeUnit.SECONDS);
      return new b0_2(builder);
   }

   /**
    * Each accepted character becomes one six-bit value: 32 to 63 is kept as is, and 64 to 94 is
    * shifted down by 64 to 0 to 30.
    */
   @Override
   public void a(d_2 viewTags) {
      StringBuilder decodeBuffer = new StringBuilder();

      while(viewTags.d()) {
         int chr = viewTags.b();
         if (chr < 32 || chr > 63) {
            if (chr < 64 || chr > 94) {
               p_2.h((char)chr);
               throw null;
            }

            chr -= 64;
         }

         decodeBuffer.append((char)chr);
         ++viewTags.f;
         // Every four values are flushed as three characters, and the buffer is cleared so the
         // next group starts empty.
         if (decodeBuffer.length() >= 4) {
            String part = unpack(decodeBuffer);
            viewTags.e.append(part);
            decodeBuffer.delete(0, 4);
            // Decoding stops after a full group when p_2.o does not return 4 for the current
            // position f.
            if (p_2.o(viewTags.a, viewTags.f, 4) != 4) {
               viewTags.g = 0;
               break;
            }
         }
      }

      // Terminating value for the last group
      decodeBuffer.append('\u001f');
      int remaining;
      try {
         remaining = decodeBuffer.length();
         if (remaining == 0) {
            return;
         }

         boolean moved;
         // Only the terminator is buffered here. The position moves forward by one if the
         // remaining characters do not fit, and the method returns with no output if they then fit
         // within two.
         if (remaining == 1) {
            viewTags.e();
            int available = viewTags.h.b - viewTags.a();
            int remainingChars = viewTags.c();
            if (remainingChars > available) {
               viewTags.f(viewTags.a() + 1);
               available = viewTags.h.b - viewTags.a();
            }

            moved = remainingChars <= available;
            if (moved && available <= 2) {
               return;
            }
         }

         // The loop flushes at four, so at most three values plus the terminator reach this point.
         if (remaining > 4) {
            throw new IllegalStateException("Count must not exceed 4");
         }

         // The terminator counts as a value in unpack. For example, two pending values plus it
         // yield three characters.
         int count = remaining - 1;
         String part = unpack(decodeBuffer);
         moved = !viewTags.d() && count <= 2;
         if (count <= 2) {
            viewTags.f(viewTags.a() + count);
            if (viewTags.h.b - viewTags.a() >= 3) {
               viewTags.f(viewTags.a() + part.length());
               moved = false;
            }
         }

         // The partial group is dropped, h is cleared, and f is rolled back by the pending count.
         if (moved) {
            viewTags.h = null;
            viewTags.f -= count;
         } else {
            viewTags.e.append(part);
         }
      } finally {
         // Runs on every exit, including the early returns and exceptions.
         viewTags.g = 0;
      }
   }

   // Packs up to four 6-bit values into up to three bytes
   public static String unpack(CharSequence sequence) {
      int length = sequence.length();
      if (length == 0) {
         throw new IllegalStateException("StringBuilder must not be empty");
      } else {
         char first = sequence.charAt(0);
         char second;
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

         int packed = (first << 18) + (second << 12) + (third << 6) + fourth;
         char high = (char)(packed >> 16 & 255);
         char middle = (char)(packed >> 8 & 255);
         char low = (char)(packed & 255);
         StringBuilder result = new StringBuilder(3);
         result.append(high);
         if (length >= 2) {
            result.append(middle);
         }

         if (length >= 3) {
            result.append(low);
         }

         return result.toString();
      }
   }

   /**
    * throwArgumentError always throws, so the throw after it is never reached.
    */
   public boolean typesEqual(@NotNull u0_2 a, @NotNull u0_2 b) {
      if (a == null) {
         throwArgumentError(3);
         throw null;
      } else if (b == null) {
         throwArgumentError(4);
         throw null;
      } else {
         return a.equals(b);
      }
   }

   @NotNull
   public List<SettingsListItem> getSettingsItems(boolean showInterestPrefs) {
      List items = new ArrayList();
      items.add(new SettingsListItem(R.string.profile, R.string.acct_info, 0, 4, null));
      items.add(new SettingsListItem(R.string.security, R.string.login_settings, 0, 4, null));
      if (showInterestPrefs) {
         items.add(new SettingsListItem(R.string.interest_prefs_screen_title, R.string.interest_prefs_subtitle, 0, 4, null));
      }

      items.add(new SettingsListItem(R.string.help, R.string.support, 0, 4, null));
      return m_2.v0(items);
   }

   /**
    * Index 3 names "a" and index 4 names "b" in assertEqualTypeConstructors. Other indexes pick
    * other names, and the method never returns.
    */
   public static void throwArgumentError(int index) {
      Object[] args = new Object[3];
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
