/*
 * Gathers unrelated static helpers that share no state. Some unwrap Kotlin compiler types into
 * flexible, lower and upper bounds and test them for value or inline classes; others provide a
 * suspending delay resumed through the context's Delay, lookups and error messages for polymorphic
 * and missing-field serialization, a JSON write-mode choice, component unwrapping, and Android
 * bitmap and theme-attribute utilities. The protobuf sizing is recursive: computeProtoSize sizes
 * each field kind it recognises and hands well-known wrapper messages to computeFieldProtoSize,
 * which calls back into computeProtoSize for the wrapped field. throwSubtypeNotRegistered and
 * throwMissingFields always throw.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;

import builtins.KnownNames;

import checks.Intrinsics;

import classifiers.ClassDescriptor;
import classifiers.ClassifierDescriptor;
import classifiers.TypeAliasDescriptor;

import collections.CollectionUtils;

import components.GeneratedComponent;
import components.GeneratedComponentManager;

import concurrent.CancellableContinuation;
import concurrent.DefaultDispatcher;
import concurrent.Delay;

import coroutines.Continuation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContext;

import descriptors.PolymorphicKind;
import descriptors.PrimitiveKind;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import descriptors.StructureKind;

import encoding.CompositeDecoder;
import encoding.Encoder;

import extensions.Extensions;

import interception.Interception;

import coroutine.blocks.CoroutineSingletons;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import json.Json;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.internal.WriteMode;

import lang.Unit;

import math.Rounding;

import names.DescriptorNames;

import polymorphic.AbstractPolymorphicSerializer;

import protobuf.ByteArr;
import protobuf.FieldDescriptor;
import protobuf.Message;
import protobuf.MessageMap;

import reflect.KClass;

import reflection.Reflection;

import resolve.InlineClassChecks;

import serialization.DeserializationStrategy;
import serialization.SerializationStrategy;

import sizing.ElementSizer;
import sizing.Sizer;

import types.FlexibleType;
import types.KotlinType;
import types.SimpleType;
import types.UnwrappedType;

import typeutils.TypeAliasUtils;

import unnamed.Strings;

import util.Helpers;

import wellknown.BoolValue;
import wellknown.BytesValue;
import wellknown.DoubleValue;
import wellknown.FloatValue;
import wellknown.Int32Value;
import wellknown.Int64Value;
import wellknown.StringValue;
import wellknown.UInt32Value;
import proto.wrappers.UInt64Value;

/**
 * Holds no fields and every method is static, so no call depends on an earlier one.
 */
public class SerializerUtilsKt {
    public static final FlexibleType asFlexibleType(KotlinType kotlinType) {
        // Casts without checking: a type whose unwrapped form is a SimpleType fails with
        // ClassCastException, so isFlexible can be used first when unsure.
        return (FlexibleType) kotlinType.unwrap();
    }

    public static <T> void requireNonNullOrThrow(T obj, Class<T> cls) {
        if (obj == null) {
            // getCanonicalName gives the dotted name, e.g. a class Foo in package a.b yields
            // "a.b.Foo must be set"; for anonymous and local classes it returns null.
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    public static final Object delay(long timeMillis, Continuation<? super Unit> frame) {
        // Zero or negative delays finish immediately, without suspending and without touching the
        // dispatcher.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        // Wraps the intercepted caller frame so that the dispatcher can resume it later.
        CancellableContinuation continuation = new CancellableContinuation(Interception.intercepted(frame), 1);
        continuation.initCancellability();
        // Long.MAX_VALUE schedules no resume at all, so the coroutine stays suspended until it is
        // cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            dispatcherOf(continuation.context).scheduleResumeAfterDelay(timeMillis, continuation);
        }
        // If the continuation is still pending, the suspension marker is returned so the caller
        // suspends; otherwise Unit is returned directly.
        Object result = continuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final <T> DeserializationStrategy<? extends T> findSubclassDeserializer(AbstractPolymorphicSerializer<T> serializer, CompositeDecoder decoder, String className) {
        // A null result means no deserializer is registered for className under this base class.
        DeserializationStrategy<? extends T> findDeserializer = serializer.findDeserializer(decoder, className);
        if (findDeserializer == null) {
            throwSubtypeNotRegistered(className, serializer.baseClass());
            // Never reached, since the call above always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        return findDeserializer;
    }

    public static final <T> SerializationStrategy<T> findSubclassEncoder(AbstractPolymorphicSerializer<T> serializer, Encoder encoder, T value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A found encoder is returned as is; otherwise the value's runtime class is reported as
        // unregistered.
        SerializationStrategy<T> findEncoder = serializer.findEncoder(encoder, value);
        if (findEncoder != null) {
            return findEncoder;
        }
        KClass<?> orCreateKotlinClass = Reflection.getOrCreateKotlinClass(value.getClass());
        KClass<T> baseClass = serializer.baseClass();
        Intrinsics.checkNotNullParameter(orCreateKotlinClass, "subClass");
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String simpleName = orCreateKotlinClass.getSimpleName();
        // Kotlin gives no simple name for anonymous and local classes, so the KClass's string form
        // goes into the message instead.
        if (simpleName == null) {
            simpleName = String.valueOf(orCreateKotlinClass);
        }
        throwSubtypeNotRegistered(simpleName, baseClass);
        // Never reached, because throwSubtypeNotRegistered always throws.
        throw null;
    }

    public static <T> T unwrapComponent(Object obj, Class<T> cls) {
        // Holders are unwrapped recursively: a manager yields its component, which is tested
        // again, so a chain of managers is followed until a component is found. cls.cast throws
        // ClassCastException if that component is not a cls.
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof GeneratedComponentManager) {
            return (T) unwrapComponent(((GeneratedComponentManager) obj).generatedComponent(), cls);
        }
        // Any other holder fails here; a null holder fails with NullPointerException while
        // obj.getClass() builds this message.
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }

    public static final Delay dispatcherOf(CoroutineContext context) {
        int marker = ContinuationInterceptor.KEY_MARKER;
        // Reads the context's continuation interceptor. If it also implements Delay, it does the
        // timing; otherwise DefaultDispatcher does, so delay works on any context.
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.INSTANCE);
        Delay delay = element instanceof Delay ? (Delay) element : null;
        if (delay == null) {
            return DefaultDispatcher.INSTANCE;
        } else {
            return delay;
        }
    }

    public static final boolean isFlexible(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        // Tests the unwrapped form rather than the type object itself.
        return kotlinType.unwrap() instanceof FlexibleType;
    }

    public static final boolean isInlineClassType(KotlinType kotlinType) {
        TypeAliasDescriptor typeAliasDescriptor;
        // Only a type whose classifier is a type alias can qualify here. The alias is expanded and
        // the expansion is checked by isValueClassType, which in turn calls this method for its
        // own argument.
        ClassifierDescriptor descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        if (descriptor instanceof TypeAliasDescriptor) {
            typeAliasDescriptor = (TypeAliasDescriptor) descriptor;
        } else {
            typeAliasDescriptor = null;
        }
        if (typeAliasDescriptor == null) {
            return false;
        }
        return isValueClassType(TypeAliasUtils.expand(typeAliasDescriptor));
    }

    public static final SimpleType lowerBoundOf(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        UnwrappedType unwrapped = kotlinType.unwrap();
        // A flexible type reports its lower bound, and a simple type is its own bound; any other
        // unwrapped kind ends in NoWhenBranchMatchedException.
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).lowerBound;
        }
        if (unwrapped instanceof SimpleType) {
            return (SimpleType) unwrapped;
        }
        throw new NoWhenBranchMatchedException();
    }

    /** Computes the encoded protobuf size of a value of the given field type. */
    public static final int computeProtoSize(FieldDescriptor.Type type, Object value) {
        Intrinsics.checkNotNullParameter(type, "$this$protoSize");
        Intrinsics.checkNotNullParameter(value, "value");
        boolean isDouble = type instanceof FieldDescriptor.Type.Primitive.Double;
        // size starts at 4 because it serves both as the Float result and as the four-byte tier of
        // each varint or length-prefix ladder below. varintSize starts at 2 for the Int64 and
        // UInt64 ladders.
        int size = 4;
        int varintSize = 2;
        if (isDouble) {
            ((Double) value).doubleValue();
            // Doubles are fixed at 8 bytes and floats at 4; the unboxing calls only enforce the
            // value's runtime type.
            size = 8;
        } else if (type instanceof FieldDescriptor.Type.Primitive.Float) {
            ((Float) value).floatValue();
        } else {
            if (type instanceof FieldDescriptor.Type.Primitive.Int64) {
                long longValue = (Long) value;
                // Varints carry 7 bits per byte, so values below 128 take one byte.
                if ((longValue & ~0x7fL) == 0L) {
                    return 1;
                }
                // Non-negative longs are sized in steps. Past 35 bits the value is shifted right
                // by 28 and the count starts at 6; past 21 bits, two more bytes are counted and 14
                // more bits dropped; a final test for bits above 14 adds the last byte. Example:
                // 300 skips both shifts, fits in 14 bits and returns 2, while 2^40 is shifted to
                // 2^12 and returns 6. Negative longs fall through to the ten-byte case at the end.
                if (longValue >= 0L) {
                    if ((longValue & ~0x7ffffffffL) != 0L) {
                        longValue >>>= 28;
                        varintSize = 6;
                    }
                    if ((longValue & ~0x1fffffL) != 0L) {
                        varintSize += 2;
                        longValue >>>= 14;
                    }
                    if ((longValue & ~0x3fffL) == 0L) {
                        return varintSize;
                    }
                    varintSize++;
                    return varintSize;
                }
            } else if (!(type instanceof FieldDescriptor.Type.Primitive.UInt64)) {
                if (!(type instanceof FieldDescriptor.Type.Primitive.Int32)) {
                    if (type instanceof FieldDescriptor.Type.Primitive.Bool) {
                        ((Boolean) value).booleanValue();
                        // A bool is a single varint byte whatever its value.
                        return 1;
                    }
                    if (type instanceof FieldDescriptor.Type.Primitive.String) {
                        return Sizer.INSTANCE.stringSize((String) value);
                    }
                    int length;
                    if (type instanceof FieldDescriptor.Type.Primitive.Bytes) {
                        byte[] array = ((ByteArr) value).array;
                        int arrayLength = array.length;
                        // Bytes are a varint length prefix plus the raw bytes. The prefix takes 1
                        // byte below 2^7, 2 below 2^14, 3 below 2^21, the preset 4 below 2^28, and
                        // 5 otherwise; e.g. 200 bytes give 2 + 200 = 202.
                        if ((arrayLength & ~0x7f) == 0) {
                            size = 1;
                        } else if ((arrayLength & ~0x3fff) == 0) {
                            size = 2;
                        } else if ((arrayLength & ~0x1fffff) == 0) {
                            size = 3;
                        } else if ((arrayLength & 0xf0000000) != 0) {
                            size = 5;
                        }
                        length = array.length;
                        return size + length;
                    }
                    if (type instanceof FieldDescriptor.Type.Primitive.UInt32) {
                        int intValue = (Integer) value;
                        // Tested as unsigned bits, so an int with the top bit set takes 5 bytes
                        // here, instead of the ten used for a negative signed Int32.
                        if ((intValue & ~0x7f) == 0) {
                            return 1;
                        }
                        if ((intValue & ~0x3fff) == 0) {
                            return 2;
                        }
                        if ((intValue & ~0x1fffff) == 0) {
                            return 3;
                        }
                        if ((intValue & 0xf0000000) == 0) {
                            return size;
                        }
                        return 5;
                    }
                    if (type instanceof FieldDescriptor.Type.Message) {
                        FieldDescriptor.Type.Message messageType = (FieldDescriptor.Type.Message) type;
                        // Well-known wrapper messages are matched by their companion and sized
                        // from their unwrapped primitive value through computeFieldProtoSize.
                        Message.Companion companion = messageType.messageCompanion;
                        if (Intrinsics.areEqual(companion, DoubleValue.Companion)) {
                            return computeFieldProtoSize((Double) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, FloatValue.Companion)) {
                            return computeFieldProtoSize((Float) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, Int64Value.Companion)) {
                            return computeFieldProtoSize((Long) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, UInt64Value.Companion)) {
                            return computeFieldProtoSize((Long) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, Int32Value.Companion)) {
                            return computeFieldProtoSize((Integer) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, UInt32Value.Companion)) {
                            return computeFieldProtoSize((Integer) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, BoolValue.Companion)) {
                            return computeFieldProtoSize((Boolean) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, StringValue.Companion)) {
                            return computeFieldProtoSize((String) value, messageType);
                        }
                        if (Intrinsics.areEqual(companion, BytesValue.Companion)) {
                            return computeFieldProtoSize((ByteArr) value, messageType);
                        }
                        // Any other message is embedded with a length prefix, using the same tiers
                        // as for bytes, plus its own protoSize.
                        Message message = (Message) value;
                        int protoSize = message.getProtoSize();
                        if ((protoSize & ~0x7f) == 0) {
                            size = 1;
                        } else if ((protoSize & ~0x3fff) == 0) {
                            size = 2;
                        } else if ((protoSize & ~0x1fffff) == 0) {
                            size = 3;
                        } else if ((protoSize & 0xf0000000) != 0) {
                            size = 5;
                        }
                        length = message.getProtoSize();
                        return size + length;
                    }
                    if (!(type instanceof FieldDescriptor.Type.Enum)) {
                        boolean isRepeated = type instanceof FieldDescriptor.Type.Repeated;
                        int total = 0;
                        if (isRepeated) {
                            Iterable iterable = (List) value;
                            FieldDescriptor.Type.Repeated repeatedType = (FieldDescriptor.Type.Repeated) type;
                            FieldDescriptor.Type valueType = repeatedType.valueType;
                            boolean packed = repeatedType.packed;
                            Intrinsics.checkNotNullParameter(valueType, "valueType");
                            ElementSizer elementSizer = new ElementSizer(valueType);
                            // A packed field is one length-delimited block: the element sizes are
                            // summed and a varint prefix for that sum is added. An unpacked field
                            // is just the sum of ElementSizer's per-element results.
                            if (packed) {
                                if (iterable instanceof obnerio.ListWithSize) {
                                    obnerio.ListWithSize sizedList = (obnerio.ListWithSize) iterable;
                                    Integer knownSize = sizedList.knownSize;
                                    // When knownSize is non-null, its value plus its varint prefix is
                                    // returned and the elements are not visited.
                                    if (knownSize != null) {
                                        int intValue = knownSize;
                                        int lengthValue = sizedList.knownSize;
                                        if ((lengthValue & ~0x7f) == 0) {
                                            size = 1;
                                        } else if ((lengthValue & ~0x3fff) == 0) {
                                            size = 2;
                                        } else if ((lengthValue & ~0x1fffff) == 0) {
                                            size = 3;
                                        } else if ((lengthValue & 0xf0000000) != 0) {
                                            size = 5;
                                        }
                                        return size + intValue;
                                    }
                                }
                                for (Object element : iterable) {
                                    total += ((Number) elementSizer.invoke(element)).intValue();
                                }
                                // Example: three elements of one byte each give a total of 3, a
                                // prefix of 1, and a result of 4.
                                if ((total & ~0x7f) == 0) {
                                    size = 1;
                                } else if ((total & ~0x3fff) == 0) {
                                    size = 2;
                                } else if ((total & ~0x1fffff) == 0) {
                                    size = 3;
                                } else if ((total & 0xf0000000) != 0) {
                                    size = 5;
                                }
                                total += size;
                            } else {
                                for (Object element : iterable) {
                                    total += ((Number) elementSizer.invoke(element)).intValue();
                                }
                            }
                            return total;
                        }
                        if (!(type instanceof FieldDescriptor.Type.Map)) {
                            // Any field kind not handled above ends here.
                            throw new NoWhenBranchMatchedException();
                        }
                        Map map = (Map) value;
                        MessageMap.Entry.Companion entryCompanion = ((FieldDescriptor.Type.Map) type).entryCompanion;
                        Intrinsics.checkNotNullParameter(entryCompanion, "entryCompanion");
                        Iterator iterator = map.entrySet().iterator();
                        // size is reused as the running total for map entries, so its preset 4 is
                        // cleared first.
                        size = 0;
                        while (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            int protoSize;
                            // An entry that is already a MessageMap.Entry reports its own size;
                            // any other entry is sized from its key and value.
                            if (entry instanceof MessageMap.Entry) {
                                protoSize = ((MessageMap.Entry) entry).getProtoSize();
                            } else {
                                Object key = entry.getKey();
                                // A key or value that is not an instance of the declared type
                                // counts as absent and adds nothing. Each present one adds its
                                // size plus one byte for its field key.
                                boolean isKeyValid = Helpers.isInstanceOf(entryCompanion.keyType, key);
                                Object entryValue = null;
                                if (!isKeyValid) {
                                    key = null;
                                }
                                int keySize = key != null ? computeProtoSize(entryCompanion.keyType, key) + 1 : 0;
                                Object rawValue = entry.getValue();
                                if (Helpers.isInstanceOf(entryCompanion.valueType, rawValue)) {
                                    entryValue = rawValue;
                                }
                                protoSize = (entryValue != null ? computeProtoSize(entryCompanion.valueType, entryValue) + 1 : 0) + keySize;
                            }
                            // Each entry is a length-delimited record, so the entry's prefix and
                            // its size are both added. Example: an int32 key of 5 (1 + 1) and a
                            // bool value (1 + 1) give an entry of 4, so 5 bytes are added.
                            size += ((protoSize & ~0x7f) == 0 ? 1
                                    : (protoSize & ~0x3fff) == 0 ? 2
                                    : (protoSize & ~0x1fffff) == 0 ? 3 : (protoSize & 0xf0000000) == 0 ? 4 : 5)
                                    + protoSize;
                        }
                        return size;
                    }
                    // Enums are sized by their numeric value in the same way as Int32:
                    // non-negative values use the varint tiers, and negative ones fall through to
                    // ten bytes.
                    int enumValue = ((Message.Enum) value).getValue();
                    if (enumValue >= 0) {
                        if ((enumValue & ~0x7f) == 0) {
                            return 1;
                        }
                        if ((enumValue & ~0x3fff) == 0) {
                            return 2;
                        }
                        if ((enumValue & ~0x1fffff) == 0) {
                            return 3;
                        }
                        if ((enumValue & 0xf0000000) == 0) {
                            return size;
                        }
                        return 5;
                    }
                } else {
                    int intValue = (Integer) value;
                    // Signed: non-negative values use the varint tiers, e.g. 300 fails the 7-bit
                    // test, passes the 14-bit test and returns 2. Negative values fall through to
                    // ten bytes.
                    if (intValue >= 0) {
                        if ((intValue & ~0x7f) == 0) {
                            return 1;
                        }
                        if ((intValue & ~0x3fff) != 0) {
                            if ((intValue & ~0x1fffff) == 0) {
                                return 3;
                            }
                            if ((intValue & 0xf0000000) == 0) {
                                return size;
                            }
                            return 5;
                        }
                        return 2;
                    }
                }
            } else {
                // Same ladder as Int64. A long with the top bit set is negative in Java, so an
                // unsigned value of 2^63 or more takes ten bytes.
                long longValue = (Long) value;
                if ((longValue & ~0x7fL) == 0L) {
                    return 1;
                }
                if (longValue >= 0L) {
                    if ((longValue & ~0x7ffffffffL) != 0L) {
                        longValue >>>= 28;
                        varintSize = 6;
                    }
                    if ((longValue & ~0x1fffffL) != 0L) {
                        varintSize += 2;
                        longValue >>>= 14;
                    }
                    if ((longValue & ~0x3fffL) == 0L) {
                        return varintSize;
                    }
                    varintSize++;
                    return varintSize;
                }
            }
            // Negative varints always take ten bytes.
            size = 10;
        }
        return size;
    }

    public static final boolean isValueClassType(KotlinType kotlinType) {
        boolean isValueClass;
        ClassifierDescriptor descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
        // True when the classifier satisfies InlineClassChecks.isNonAnyClass and its fully
        // qualified name differs from KnownNames.EXCLUDED_NAME. A null classifier makes this first
        // test false, leaving only the alias check below.
        if (Intrinsics.areEqual(descriptor == null ? null : Boolean.valueOf(InlineClassChecks.isNonAnyClass(descriptor) && !Intrinsics.areEqual(DescriptorNames.fqNameOf((ClassDescriptor) descriptor), KnownNames.EXCLUDED_NAME)), Boolean.TRUE)) {
            isValueClass = true;
        } else {
            isValueClass = false;
        }
        if (isValueClass || isInlineClassType(kotlinType)) {
            return true;
        }
        return false;
    }

    public static final void downscaleAndSaveJpeg(File file) {
        Bitmap bitmap;
        int sampleSize;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // This first decode reads only the image dimensions into options, without allocating
            // any pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            String absolutePath = file.getAbsolutePath();
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            int height = options.outHeight;
            int width = options.outWidth;
            // Images no larger than 2000 pixels on both sides are decoded at full size.
            if (height > 2000 || width > 2000) {
                float maxSize = 2000;
                // Example: 4000x3000 gives 2, which decodes to 2000x1500. The sample size is kept
                // a power of two because the decoder rounds other values down to one.
                sampleSize = 1;
                while (height / sampleSize > maxSize || width / sampleSize > maxSize) {
                    sampleSize *= 2;
                }
            } else {
                sampleSize = 1;
            }
            options2.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(absolutePath, options2);
            // Re-encodes the bitmap as JPEG at quality 80 over the same file, replacing the
            // original bytes; recycle then frees the pixel memory.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, new FileOutputStream(file));
            bitmap.recycle();
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged through rethrow$, so callers see
            // the original exception type.
            throw rethrow$(th);
        }
    }

    public static final TypedValue resolveAttr(Context context, String attrName) {
        // getIdentifier looks the attribute up by name in the app's own package and returns 0 when
        // no such attribute exists. resolveAttribute then fills typedValue from the current theme,
        // following references because the last argument is true.
        int identifier = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(identifier, typedValue, true);
        return typedValue;
    }

    public static final TypedValue resolveAttrValue(Context context, String attrName) {
        // Performs the same lookup as resolveAttr.
        int identifier = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(identifier, typedValue, true);
        return typedValue;
    }

    public static final WriteMode switchModeFor(Json json, SerialDescriptor serialDescriptor) {
        WriteMode writeMode;
        Intrinsics.checkNotNullParameter(json, "$this$switchMode");
        SerialKind kind = serialDescriptor.getKind();
        // Polymorphic kinds are written as POLY_OBJ and lists as LIST; any kind that is neither
        // these nor a map is written as OBJ.
        if (kind instanceof PolymorphicKind) {
            writeMode = WriteMode.POLY_OBJ;
        } else if (Intrinsics.areEqual(kind, StructureKind.LIST.INSTANCE)) {
            writeMode = WriteMode.LIST;
        } else if (Intrinsics.areEqual(kind, StructureKind.MAP.INSTANCE)) {
            // Element 0 of a map descriptor is its key. Primitive and enum keys allow a plain MAP;
            // any other key kind switches to LIST only when allowStructuredMapKeys is set, and
            // throws otherwise.
            SerialDescriptor keyDescriptor = serialDescriptor.getElementDescriptor(0);
            SerialKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !Intrinsics.areEqual(keyKind, SerialKind.ENUM.INSTANCE)) {
                if (!json.config.allowStructuredMapKeys) {
                    throw Extensions.invalidKeyKindException(keyDescriptor);
                }
                writeMode = WriteMode.LIST;
            } else {
                writeMode = WriteMode.MAP;
            }
        } else {
            writeMode = WriteMode.OBJ;
        }
        return writeMode;
    }

    public static final void throwMissingFields(int seenFields, int requiredFields, SerialDescriptor serialDescriptor) {
        Intrinsics.checkNotNullParameter(serialDescriptor, "descriptor");
        ArrayList<String> missingFields = new ArrayList<>();
        int index = 0;
        // missing holds the required bits that are not set in seenFields, and each set bit at
        // position i names element i. Example: required 0b1011 and seen 0b0001 give 0b1010, which
        // reports elements 1 and 3. The unsigned shift lets the loop end even when bit 31 is set.
        for (int missing = requiredFields & (seenFields ^ -1); missing != 0; missing >>>= 1) {
            if ((missing & 1) != 0) {
                missingFields.add(serialDescriptor.getElementName(index));
            }
            index++;
        }
        // Throws even when no names were collected.
        throw new MissingFieldException(missingFields, serialDescriptor.getSerialName());
    }

    public static final Void throwSubtypeNotRegistered(String subClassName, KClass<?> baseClass) {
        String message;
        Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        String scope = "in the scope of '" + baseClass.getSimpleName() + "'";
        // A null name means the input had no class discriminator and no default serializer
        // applied, so a different message is built.
        if (subClassName == null) {
            message = Strings.concat("Class discriminator was missing and no default polymorphic serializers were registered ", scope);
        } else {
            message = "Class '" + subClassName + "' is not registered for polymorphic serialization " + scope + ".\nMark the base class as 'sealed' or register the serializer explicitly.";
        }
        // Always throws SerializationException; the method never returns normally.
        throw new SerializationException(message);
    }

    public static final Class<?> loadClassOrNull(ClassLoader classLoader, String fqName) {
        Intrinsics.checkNotNullParameter(classLoader, "<this>");
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        try {
            // initialize is false, so the class's static initializers do not run here. Only
            // ClassNotFoundException becomes null; other errors, such as LinkageError, still
            // propagate.
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    public static final SimpleType upperBoundOf(KotlinType kotlinType) {
        Intrinsics.checkNotNullParameter(kotlinType, "<this>");
        UnwrappedType unwrapped = kotlinType.unwrap();
        // Same dispatch as lowerBoundOf, but returns the upper bound of a flexible type.
        if (unwrapped instanceof FlexibleType) {
            return ((FlexibleType) unwrapped).upperBound;
        }
        if (unwrapped instanceof SimpleType) {
            return (SimpleType) unwrapped;
        }
        throw new NoWhenBranchMatchedException();
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // At call sites, inference makes T a RuntimeException, and the erased cast performs no
        // check, so checked throwables pass through undeclared. The return type lets callers write
        // throw rethrow$(th) to end a branch.
        throw (T) thrown;
    }

    public static final <T> int computeFieldProtoSize(T value, FieldDescriptor.Type.Message<?> messageType) {
        int fieldSize;
        int lengthSize;
        // The wrapper message's field descriptor is picked from its fields by
        // CollectionUtils.findDescriptor, and that field's type sizes the unwrapped value.
        FieldDescriptor.Type valueType = CollectionUtils.findDescriptor(messageType.messageCompanion.getDescriptor().fields).type;
        // A default value is left out of the encoding and costs nothing; any other value costs its
        // size plus one byte for its field key.
        if (valueType.isDefaultValue(value)) {
            fieldSize = 0;
        } else {
            fieldSize = computeProtoSize(valueType, value) + 1;
        }
        // The masks -128, -16384, -2097152 and -268435456 equal ~0x7f, ~0x3fff, ~0x1fffff and
        // 0xf0000000, so this is the same 1-to-5-byte length prefix used above. Example: if the
        // field is Int32, a value of 300 has field size 2 + 1 = 3 and the method returns 1 + 3 =
        // 4; a default value returns 1.
        if ((fieldSize & (-128)) != 0) {
            if ((fieldSize & (-16384)) == 0) {
                lengthSize = 2;
            } else if ((fieldSize & (-2097152)) == 0) {
                lengthSize = 3;
            } else if ((fieldSize & (-268435456)) == 0) {
                lengthSize = 4;
            } else {
                lengthSize = 5;
            }
        } else {
            lengthSize = 1;
        }
        return lengthSize + fieldSize;
    }
}
