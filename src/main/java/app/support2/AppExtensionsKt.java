/*
 * Helpers for an Android app built on the Workflow library. Some bridge render contexts, build
 * actions and identifiers, and run workers. Others bind renderings to views through one tag stored
 * under view_show_rendering_function, which showRendering, getRendering and canShowRendering all
 * read back. BigDecimal amounts are formatted as plain numbers or currency strings, and every
 * formatter picks its fraction digits through calculateScale. Further members parse JSON text into
 * Gson trees, read UTF-8 asset files, score runs in QR byte matrices, check rows and columns for
 * set bytes, and look up navigation controllers and view-model coroutine scopes.
 */
package app.support2;

import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.squareup.workflow1.ui.ShowRenderingTag;
import com.squareup.workflow1.ui.ViewEnvironment;
import com.squareup.workflow1.ui.ViewFactory;
import com.squareup.workflow1.ui.WorkflowViewStub;

import kotlin.text.Charsets;

import kotlin.io.CloseableKt;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import contract.UtilityMarker;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import kotlin.io.TextStreamsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.internal.Streams;

import com.google.gson.stream.JsonReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;


import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.squareup.workflow1.BaseRenderContext;
import com.squareup.workflow1.ImpostorWorkflow;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.WorkerWorkflow;
import com.squareup.workflow1.Workflow;
import com.squareup.workflow1.WorkflowAction;
import com.squareup.workflow1.WorkflowIdentifier;
import com.squareup.workflow1.Workflows;
import com.squareup.workflow1.ui.CompatibleKt;

public class AppExtensionsKt implements UtilityMarker {

    /**
     * Reuses the base context when it already is a StatefulWorkflow render context, so no extra
     * wrapper is created. Otherwise Workflows.RenderContext wraps it for the given workflow.
     */
    public static final <PropsT, StateT, OutputT, RenderingT> StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>.RenderContext findOrCreateContext(BaseRenderContext<? extends PropsT, StateT, ? super OutputT> baseContext, StatefulWorkflow<? super PropsT, StateT, ? extends OutputT, ? extends RenderingT> workflow) {
        Intrinsics.checkNotNullParameter(baseContext, "baseContext");
        Intrinsics.checkNotNullParameter(workflow, "workflow");
        StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>.RenderContext context = baseContext instanceof StatefulWorkflow.RenderContext ? (StatefulWorkflow<PropsT, StateT, OutputT, RenderingT>.RenderContext) baseContext : null;
        return context != null ? context : Workflows.RenderContext(baseContext, workflow);
    }

    /**
     * When bit 0 of mask is set, the passed name is replaced with the empty string before the
     * checks run. For example, mask 1 with name "save" builds an action named "". Workflows.action
     * then builds the action from the update function.
     */
    public static WorkflowAction createAction(StatefulWorkflow workflow, String name, Function1 update, int mask, Object obj) {
        int i = mask & 1;
        String name2 = "";
        if (i != 0) {
            name = name2;
        }

        Intrinsics.checkNotNullParameter(workflow, "$this$action");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(update, "update");
        return Workflows.action(workflow, name, update);
    }

    // Adds 3 for every run of five same-coloured modules along a row or column, plus 1 per extra module in the run.
    public static int calculateMaskPenalty(ByteMatrix matrix, boolean isHorizontal) {
        // The outer loop walks rows when isHorizontal and columns otherwise, so one call scores
        // only one direction. The array is indexed [row][column], which is why the vertical branch
        // swaps the indices.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        byte[][] array = matrix.getArray();


        int penalty = 0;
        byte colorModule;
        for (int i = 0; i < (isHorizontal ? height : width); i++) {
            // These reset for each line, so a run never carries across a line boundary. Because
            // the count starts at 0, the first module always ends up with a count of 1.
            byte modulesSameColor = -1;
            int modulesCount = 0;

            for (int j = 0; j < (isHorizontal ? width : height); j++) {
                if (isHorizontal) {
                    colorModule = array[i][j];
                } else {
                    colorModule = array[j][i];
                }

                if (colorModule == modulesSameColor) {
                    modulesCount++;
                } else {
                    // A run is scored only when the colour changes. For example, six dark modules
                    // followed by a light one add 3 + (6 - 5) = 4.
                    if (modulesCount >= 5) penalty += 3 + (modulesCount - 5);
                    modulesSameColor = colorModule;
                    modulesCount = 1;
                }
            }

            // The last run of a line has no colour change after it, so it is scored here instead.
            if (modulesCount >= 5) penalty += 3 + (modulesCount - 5);
        }
        return penalty;
    }

    /**
     * Stores the rendering, environment and callback together in one ShowRenderingTag, replacing
     * any earlier tag on the view. showRendering later reads this tag back and rebinds it with
     * each new rendering.
     */
    public static final <RenderingT> void bindShowRendering(View view, RenderingT renderingT, ViewEnvironment environment, Function2<? super RenderingT, ? super ViewEnvironment, Unit> onShowRendering) {
        int i = R.id.view_show_rendering_function;
        Intrinsics.checkNotNullParameter(onShowRendering, "showRendering");
        view.setTag(i, new ShowRenderingTag<>(renderingT, environment, onShowRendering));
    }

    /**
     * Returns false when the view has no bound rendering. Otherwise CompatibleKt.compatible
     * decides whether the new rendering may replace the one currently shown.
     */
    public static final boolean canShowRendering(View view, Object rendering) {
        Intrinsics.checkNotNullParameter(view, "$this$canShowRendering");
        Intrinsics.checkNotNullParameter(rendering, "rendering");
        Object tag = getRendering(view);
        return tag != null && CompatibleKt.compatible(tag, rendering);
    }

    /**
     * Delegates to NavHostFragment.findNavController, which looks for the controller of the
     * NavHostFragment around this fragment. The result is checked to be non-null before it is
     * returned.
     */
    public static final NavController findNavController(Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        return navController;
    }

    /**
     * Formats the number through formatNumber, then appends the currency code after one space. For
     * example, 12.5 with a null scale, HALF_UP, Locale.US and a code of "EUR" gives "12.50 EUR".
     * When currencyEnum or its code is null, the result ends in a space, as in "12.50 ".
     */
    public static final String formatCurrency(BigDecimal bigDecimal, Integer valueOf, RoundingMode roundingMode, Locale locale, CurrencyEnum currencyEnum) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String formatted = formatNumber(bigDecimal, valueOf, roundingMode, locale);
        Object[] args = new Object[2];
        args[0] = formatted;
        String currencyCode = "";
        if (currencyEnum != null) {
            String code = currencyEnum.getCode();
            if (code != null) {
                currencyCode = code;
            }
        }
        args[1] = currencyCode;
        // Only the first two args are passed to "%s %s". The last string serves only as the
        // message of the non-null check.
        return FormatUtils.formatAndLog(args, 2, "%s %s", "java.lang.String.format(this, *args)");
    }

    /**
     * Each set mask bit replaces one argument with its default before delegating. Bit 0 sets the
     * scale to automatic (null), bit 1 sets the rounding to HALF_UP, bit 2 sets the locale to
     * Locale.US and bit 3 drops the currency. For example, mask 15 formats with every default.
     */
    public static String formatCurrencyDefaults(BigDecimal bigDecimal, Integer num, RoundingMode roundingMode, Locale locale, CurrencyEnum currencyEnum, int mask) {
        if ((mask & 1) != 0) {
            num = null;
        }

        if ((mask & 2) != 0) {
            roundingMode = RoundingMode.HALF_UP;
        }

        if ((mask & 4) != 0) {
            locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
        }

        if ((mask & 8) != 0) {
            currencyEnum = null;
        }

        return formatCurrency(bigDecimal, num, roundingMode, locale, currencyEnum);
    }

    /**
     * Uses the same default bits 1 to 3 as formatCurrencyDefaults, then formats the absolute value
     * with the automatic scale. For example, -3.456 becomes 3.456. Its stripped scale of 3 is
     * above 2, so 8 digits are used, giving "3.45600000 " when no currency is set.
     */
    public static String formatAbsCurrency(BigDecimal bigDecimal, Integer integer, RoundingMode roundingMode, Locale locale, CurrencyEnum currencyEnum, int mask) {
        if ((mask & 2) != 0) {
            roundingMode = RoundingMode.HALF_UP;
        }

        if ((mask & 4) != 0) {
            locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
        }

        if ((mask & 8) != 0) {
            currencyEnum = null;
        }

        // These checks run after the defaults are filled in. A null argument whose default bit is
        // set therefore passes.
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        Intrinsics.checkNotNullParameter(locale, "locale");
        BigDecimal abs = bigDecimal.abs();
        Intrinsics.checkNotNullExpressionValue(abs, "this.abs()");
        return formatCurrency(abs, null, roundingMode, locale, currencyEnum);
    }

    /**
     * An explicit valueOf always wins. Otherwise trailing zeros are stripped first. Values with at
     * most two decimals get scale 2, and values with more get 8. For example, 1.50 strips to 1.5
     * (scale 1) and gets 2, while 0.123 (scale 3) gets 8. Math.max turns the negative scale of
     * values like 1200, which strips to 1.2E+3 with scale -2, into 0, so they also get 2.
     */
    public static final int calculateScale(BigDecimal bigDecimal, Integer valueOf) {
        int intValue;
        if (valueOf == null) {
            int intValue2 = Math.max(0, bigDecimal.stripTrailingZeros().scale());
            intValue = intValue2 > 2 ? 8 : 2;
        } else {
            intValue = valueOf.intValue();
        }

        return intValue;
    }

    /**
     * Builds a WorkflowIdentifier from the workflow's runtime Kotlin class. For an
     * ImpostorWorkflow it also attaches the real identifier and the function that describes it, so
     * the identifier reflects the workflow the impostor stands for. For any other workflow both
     * values are null.
     */
    public static final WorkflowIdentifier buildStateInfo(Workflow<?, ?, ?> state) {
        ImpostorWorkflow impostor = state instanceof ImpostorWorkflow ? (ImpostorWorkflow) state : null;
        Class stateClass = state.getClass();
        KClass clazz = Reflection.getOrCreateKotlinClass(stateClass);
        WorkflowIdentifier memoizer;
        if (impostor != null) {
            memoizer = impostor.getRealIdentifier();
        } else {
            memoizer = null;
        }

        kotlin.jvm.functions.Function0<String> invalidator;
        if (impostor != null) {
            invalidator = impostor::describeRealIdentifier;
        } else {
            invalidator = null;
        }

        return new WorkflowIdentifier(clazz, memoizer, invalidator);
    }

    /**
     * Reads the named asset as UTF-8 text through a reader with an 8192-char buffer. An
     * IOException while opening, reading or closing is printed and the method returns null. Any
     * other throwable from reading is rethrown after the reader is closed.
     */
    public static final String readAssetText(Context context, String fileName) {
        BufferedReader reader;
        try {
            InputStream stream = context.getAssets().open(fileName);
            Intrinsics.checkNotNullExpressionValue(stream, "context.assets.open(fileName)");
            Reader reader_ = new InputStreamReader(stream, Charsets.UTF_8);
            reader = reader_ instanceof BufferedReader ? (BufferedReader) reader_ : new BufferedReader(reader_, 8192);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        String text;
        try {
            text = TextStreamsKt.readText(reader);
        } catch (Throwable readError) {
            try {
                // Lets the IOException catch below compile; the calls declare no checked exceptions.
                if (false) {
                    throw (IOException) null;
                }
                // closeFinally closes the reader and attaches any close failure to readError as a
                // suppressed exception. As a result, the read error is still the one thrown.
                CloseableKt.closeFinally(reader, readError);
                throw readError;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        try {
            if (false) {
                throw (IOException) null;
            }
            // On the normal path the reader is closed with no prior cause. If that close fails,
            // the method returns null even though the text was read.
            CloseableKt.closeFinally(reader, null);
            return text;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns what the view currently shows according to its ShowRenderingTag, or null when no tag
     * is bound. The cast to RenderingT is unchecked, so a wrong type only surfaces where the
     * caller uses the value.
     */
    public static final <RenderingT> RenderingT getRendering(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$getRendering");
        ShowRenderingTag<?> showRenderingTag = getShowRenderingTag(view);
        Object rendering = null;

        if (showRenderingTag != null) {
            rendering = showRenderingTag.getShowing();
        }

        RenderingT rendering_ = (RenderingT) (rendering != null ? rendering : null);
        return rendering_;
    }

    /**
     * Any other object stored under the same id is treated as no tag and yields null.
     */
    public static final ShowRenderingTag<?> getShowRenderingTag(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$showRenderingTag");
        Object tag = view.getTag(R.id.view_show_rendering_function);
        ShowRenderingTag<?> showRenderingTag = tag instanceof ShowRenderingTag ? (ShowRenderingTag<?>) tag : null;

        return showRenderingTag;
    }

    // The scope is cached on the view model under the job key and created on first use.
    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModelScope");
        // The scope dispatches on the immediate main dispatcher. A scope stored first by another
        // caller wins over a new one; ViewModel's tag store is package-private, so the lifecycle
        // library keeps it.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Returns true when no byte in [from, to) equals 1. Both bounds are clamped to the array. For
     * example, from -2 and to 3 checks indices 0 to 2, and a range wholly outside the array counts
     * as clear.
     */
    public static boolean isRowClear(byte[] s, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, s.length);
        for (int i = start; i < end; i++) {
            if (s[i] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Performs the same check down one column of a row-major matrix. Rows from to to-1 are clamped
     * to the row count, but column is used as given.
     */
    public static boolean isColumnClear(byte[][] s, int column, int from, int to) {
        int start = Math.max(from, 0);
        int end = Math.min(to, s.length);
        for (int i = start; i < end; i++) {
            if (s[i][column] == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses one JSON value leniently whatever the reader's own setting, and the finally block
     * restores the old flag even on failure. Stack overflow from deep nesting and out-of-memory
     * errors are rethrown as JsonParseException naming the reader.
     */
    public static JsonElement readJsonTree(JsonReader reader) {
        boolean oldLenient = reader.isLenient();
        reader.setLenient(true);
        try {
            return Streams.parse(reader);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            reader.setLenient(oldLenient);
        }
    }

    /**
     * After the value is read, anything other than the end of the document fails, so "{} x" is
     * rejected. A JsonNull result skips this check. Malformed JSON and bad numbers become
     * JsonSyntaxException, and other IO failures become JsonIOException.
     */
    public static JsonElement parseJsonString(String jsonString) {
        StringReader reader = new StringReader(jsonString);
        try {
            JsonReader jsonReader = new JsonReader(reader);
            JsonElement jsonElement = readJsonTree(jsonReader);
            Objects.requireNonNull(jsonElement);
            if (!(jsonElement instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return jsonElement;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Pairs the worker type and key in a WorkerWorkflow and renders it as a child under the same
     * key, with handler mapping each worker output to an action. The base context must be a
     * StatefulWorkflow render context, because it is cast to one.
     */
    public static final <T, PropsT, StateT, OutputT> void runWorker(BaseRenderContext<? extends PropsT, StateT, ? super OutputT> runWorker, Worker<? extends T> worker, KType workerType, String key, Function1<? super T, ? extends WorkflowAction<? super PropsT, StateT, ? extends OutputT>> handler) {
        Intrinsics.checkNotNullParameter(worker, "worker");
        Intrinsics.checkNotNullParameter(workerType, "workerType");
        Intrinsics.checkNotNullParameter(key, "key");
        WorkerWorkflow workerKey = new WorkerWorkflow<>(workerType, key);
        ((StatefulWorkflow.RenderContext)runWorker).renderChild(workerKey, worker, key, handler);
    }

    /**
     * Requires a tag bound earlier by bindShowRendering. It throws IllegalStateException when no
     * tag exists or when the new rendering is not compatible with the one already shown.
     */
    public static final <RenderingT> void showRendering(View view, RenderingT showRendering, ViewEnvironment environment) {
        Intrinsics.checkNotNullParameter(showRendering, "rendering");
        ShowRenderingTag showRenderingFn = getShowRenderingTag(view);
        if (showRenderingFn == null) {
            String missingMessage = "Expected " + view + " to have a showRendering function to show " + showRendering + ". Perhaps it was not built by a " + ViewFactory.class.getSimpleName() + ", or perhaps the factory did not call View.bindShowRendering.";
            throw new IllegalStateException(missingMessage.toString());
        } else if (!CompatibleKt.compatible(showRenderingFn.getShowing(), showRendering)) {
            String mismatchMessage = "Expected " + view + " to be able to show rendering " + showRendering + ", but that did not match previous rendering " + showRenderingFn.getShowing() + ". Consider using " + WorkflowViewStub.class.getSimpleName() + " to display arbitrary types.";
            throw new IllegalStateException(mismatchMessage.toString());
        } else {
            // The tag is rebound with the new rendering before the callback runs. getRendering
            // therefore already returns the new rendering while the callback updates the view.
            bindShowRendering(view, showRendering, environment, showRenderingFn.getShowRendering());
            showRenderingFn.getShowRendering().invoke(showRendering, environment);
        }
    }

    /**
     * Bit 0 of mask sets the scale to automatic, bit 1 sets the rounding to HALF_UP and bit 2 sets
     * the locale to the device default. The locale controls layout and grouping, but the currency
     * is set to the US one. For example, 5 in Locale.US becomes "$5.00".
     */
    public static String formatLocalCurrency(BigDecimal bigDecimal, Integer num, RoundingMode roundingMode, Locale locale, int mask) {
        if ((mask & 1) != 0) {
            num = null;
        }

        if ((mask & 2) != 0) {
            roundingMode = RoundingMode.HALF_UP;
        }

        if ((mask & 4) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }

        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        Intrinsics.checkNotNullParameter(locale, "locale");
        int valueOf = calculateScale(bigDecimal, num);
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
        currencyInstance.setMinimumFractionDigits(valueOf);
        currencyInstance.setMaximumFractionDigits(valueOf);
        currencyInstance.setCurrency(Currency.getInstance(Locale.US));
        // The value is rounded with the caller's mode before formatting, so the formatter's own
        // rounding never changes the digits.
        String formatted = currencyInstance.format(bigDecimal.setScale(valueOf, roundingMode));
        Intrinsics.checkNotNullExpressionValue(formatted, "formatter.format(setScale(calculatedScale, roundingMode))");
        return formatted;
    }

    /**
     * Sets the minimum and maximum fraction digits to the same scale, so exactly that many digits
     * are shown. setScale rounds with the caller's mode first, overriding the formatter's default
     * HALF_EVEN. For example, 1234.5 with automatic scale in Locale.US gives "1,234.50", and 2.345
     * with scale 2 and HALF_UP gives "2.35".
     */
    public static final String formatNumber(BigDecimal bigDecimal, Integer valueOf, RoundingMode roundingMode, Locale locale) {
        Intrinsics.checkNotNullParameter(bigDecimal, "<this>");
        Intrinsics.checkNotNullParameter(roundingMode, "roundingMode");
        Intrinsics.checkNotNullParameter(locale, "locale");
        int calculatedScale = calculateScale(bigDecimal, valueOf);
        NumberFormat format = NumberFormat.getNumberInstance(locale);
        format.setMinimumFractionDigits(calculatedScale);
        format.setMaximumFractionDigits(calculatedScale);
        String num = format.format(bigDecimal.setScale(calculatedScale, roundingMode));
        Intrinsics.checkNotNullExpressionValue(num, "formatter.format(setScale(calculatedScale, roundingMode))");
        return num;
    }

    /**
     * Bit 0 of mask sets the scale to automatic, bit 1 sets the rounding to HALF_UP and bit 2 sets
     * the locale to the device default, before delegating to formatNumber.
     */
    public static String formatNumberDefaults(BigDecimal bigDecimal, Integer integer, RoundingMode roundingMode, Locale locale, int mask) {
        if ((mask & 1) != 0) {
            integer = null;
        }

        if ((mask & 2) != 0) {
            roundingMode = RoundingMode.HALF_UP;
        }

        if ((mask & 4) != 0) {
            locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        }

        return formatNumber(bigDecimal, integer, roundingMode, locale);
    }
}
