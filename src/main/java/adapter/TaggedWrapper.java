/*
 * Wraps one backing object of many possible types behind an int kind tag, so that one class can
 * serve as an annotation map, a list builder, a JSON converter for protobuf-style field values, a
 * runnable store step, a transaction opener, a view-overlay handle and a face-detection event
 * factory. Each constructor fixes kind and stores or builds value, and each method casts value to
 * the type its role needs. A method called on an instance built for a different role casts value
 * to the wrong type and throws. Only size, toString and execute branch on kind; the other methods
 * assume the caller picked the matching constructor.
 */
package adapter;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import annotation.AnnotationContainer;
import app.creditcard.api.CreditCardRepository;
import app.network2.Asn1OutputStream;
import app.text.StringProvider;
import builders.MapHolder;
import connection.IdleConnectionPool;
import evlemex.CollectionsUtil;
import delivery.DeliveryContext;
import guard.LockGuard;
import json.LiteralElement;
import json.NullElement;
import jsonsettings.JsonSettings;
import markers.ConstructorTag;
import proto.ByteBlock;
import proto.FieldDescriptor;
import proto.MapField;
import proto.ProtoMessage;
import protojson.MessageWriter;
import scheduling.StartupScheduler;
import seed.InitialContent;
import store.EventDatabase;
import store.StoreTask;
import tasks.TaskQueueRunner;
import transport.PayloadEncoding;
import unnamed.TextBuilders;
import unsigned.UIntFormat;
import unsigned.ULongFormat;
import vision.FaceDetectionConfig;

import com.elverex.rogue.common.data.MystiqueRepository;
import com.google.android.gms.internal.mlkit_vision_face.zzdg;
import com.google.android.gms.internal.mlkit_vision_face.zzdi;
import com.google.android.gms.internal.mlkit_vision_face.zzia;
import com.google.android.gms.internal.mlkit_vision_face.zziy;
import com.google.android.gms.internal.mlkit_vision_face.zzky;
import com.google.android.gms.internal.mlkit_vision_face.zzle;

import proto.wrappers.BoolWrapper;
import proto.wrappers.BytesWrapper;
import proto.wrappers.CardHeaderBinding;
import proto.wrappers.DoubleWrapper;
import proto.wrappers.ErrorLogCallback;
import proto.wrappers.FloatWrapper;
import proto.wrappers.Int32Wrapper;
import proto.wrappers.Int64Wrapper;
import proto.wrappers.NullKind;

import java.io.ByteArrayOutputStream;
import java.lang.annotation.Annotation;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

/**
 * Each interface method here relies on value having one particular type. getAnnotation needs a
 * HashMap, execute a StoreTask or StartupScheduler, beginTransaction an SQLiteDatabase, and zza a
 * FaceDetectionConfig.
 */
public class TaggedWrapper implements AnnotationContainer, LockGuard.Section, EventDatabase.Step, zzky {
    /**
     * Tag set once by the constructor. Kind 10 selects the StoreTask branch of execute, and kind 9
     * selects the map branch of size and toString; other kinds fall to the defaults.
     */
    public int kind;
    /**
     * Untyped backing object whose real type follows from kind; it stays null for kind 9 built
     * through the tag constructor, or when a null map is passed in.
     */
    public Object value;

    /**
     * Builds a new connection pool from the given size and keep-alive, giving the same kind 17 as
     * the constructor that takes a ready pool.
     */
    public TaggedWrapper(int size, long duration, TimeUnit timeUnit) {
        this.kind = 17;
        g0.f_2.e(timeUnit, "timeUnit");
        this.value = new IdleConnectionPool(TaskQueueRunner.DEFAULT, size, duration, timeUnit);
    }

    public TaggedWrapper(StoreTask producer) {
        this.kind = 10;
        this.value = producer;
    }

    public static TaggedWrapper mergeAnnotations(TaggedWrapper thisAnnotations, TaggedWrapper otherAnnotations) {
        if (thisAnnotations == null || thisAnnotations.value == null || ((HashMap) thisAnnotations.value).isEmpty()) {
            return otherAnnotations;
        }
        if (otherAnnotations == null || otherAnnotations.value == null || ((HashMap) otherAnnotations.value).isEmpty()) {
            return thisAnnotations;
        }
        // Entries of the first map override those of the second
        HashMap<Class<? extends Annotation>, Annotation> combinedMap = new HashMap<>();
        // The other map is copied first so that the second loop overwrites clashing keys with this
        // side's entries.
        for (Annotation type : ((HashMap<?, Annotation>) otherAnnotations.value).values()) {
            Class<? extends Annotation> clazz = type.annotationType();
            combinedMap.put(clazz, type);
        }
        for (Annotation type : ((HashMap<?, Annotation>) thisAnnotations.value).values()) {
            Class<? extends Annotation> clazz = type.annotationType();
            combinedMap.put(clazz, type);
        }
        return new TaggedWrapper(combinedMap);
    }

    public TaggedWrapper(MystiqueRepository repository) {
        this.kind = 6;
        g0.f_2.e(repository, "repository");
        this.value = repository;
    }

    /**
     * Kind 9 annotation map; a null map is read as empty by size, toString, hasAnnotation and
     * getAnnotation.
     */
    public TaggedWrapper(HashMap map) {
        this.kind = 9;

        this.value = map;
    }

    /**
     * Keeps the group's overlay rather than the group, which is what removeView later casts value
     * to.
     */
    public TaggedWrapper(ViewGroup viewGroup) {
        this.kind = 1;

        this.value = viewGroup.getOverlay();
    }

    /**
     * Kind 21; toJsonElement2 casts value to JsonSettings when it writes a nested message, so only
     * instances built here can convert message-typed fields.
     */
    public TaggedWrapper(JsonSettings jsonConfig) {
        this.kind = 21;
        g0.f_2.e(jsonConfig, "jsonConfig");
        this.value = jsonConfig;
    }

    /**
     * Kind 16 list, the one addItem, spreadInto and the default branch of size all cast value to.
     */
    public TaggedWrapper(int initialCapacity) {
        this.kind = 16;
        this.value = new ArrayList(initialCapacity);
    }

    public TaggedWrapper(CreditCardRepository repository) {
        this.kind = 5;
        g0.f_2.e(repository, "repository");
        this.value = repository;
    }

    /**
     * Kind 14; zza reads the settings of this config when it builds each event.
     */
    public TaggedWrapper(FaceDetectionConfig secondClockReceptor) {
        this.kind = 14;
        this.value = secondClockReceptor;
    }

    public TaggedWrapper(StringProvider resources) {
        this.kind = 7;
        g0.f_2.e(resources, "resources");
        this.value = resources;
    }

    public TaggedWrapper(IdleConnectionPool pool) {
        this.kind = 17;
        this.value = pool;
    }

    // Picks the backing object from the kind; kind 9 leaves it null.
    public TaggedWrapper(int kind, ConstructorTag tag) {
        // Kinds other than 9, 17, 18 and 20 all fall through to the ArrayDeque branch.
        this.kind = kind;
        if (kind == 9) {
            return;
        }
        if (kind == 20) {
            this.value = new Asn1OutputStream(InitialContent.INSTANCE);
        } else if (kind == 17) {
            // Same pool as the three-argument constructor called with 5, 5 and MINUTES.
            this.value = new IdleConnectionPool(TaskQueueRunner.DEFAULT, 5, 5L, TimeUnit.MINUTES);
        } else if (kind == 18) {
            this.value = new ByteArrayOutputStream();
        } else {
            this.value = new ArrayDeque<>();
        }
    }

    /**
     * Needs value to be an ArrayList, so only kind 16 instances accept items.
     */
    public void addItem(Object item) {
        ((ArrayList) this.value).add(item);
    }

    /**
     * Copies the slice starting at offset into a fresh array, so later writes to base do not reach
     * it. For example, base of length 10 with offset 2 and length 3 keeps indices 2, 3 and 4. A
     * negative bound, or offset plus length past base.length, makes arraycopy throw.
     */
    public TaggedWrapper(byte[] base, int offset, int length) {
        this.kind = 13;

        this.value = new byte[length];
        System.arraycopy(base, offset, this.value, 0, length);
    }

    /**
     * Stored as kind 8, unlike the Asn1OutputStream the tag constructor builds for kind 20.
     */
    public TaggedWrapper(Asn1OutputStream presenterRegistry) {
        this.kind = 8;

        this.value = presenterRegistry;
    }

    public TaggedWrapper(Application application) {
        this.kind = 15;
        this.value = application;
    }

    public TaggedWrapper(Bundle bundle) {
        this.kind = 4;
        this.value = bundle;
    }

    public TaggedWrapper(WebSettingsBoundaryInterface mBoundaryInterface) {
        this.kind = 2;
        this.value = mBoundaryInterface;
    }

    public TaggedWrapper(WebkitToCompatConverterBoundaryInterface converter) {
        this.kind = 3;
        this.value = converter;
    }

    public TaggedWrapper(SQLiteDatabase database) {
        this.kind = 12;
        this.value = database;
    }

    public TaggedWrapper(StartupScheduler jobRunner) {
        this.kind = 11;
        this.value = jobRunner;
    }

    /**
     * The primitive flag is boxed and wrapped in a LiteralElement, giving a JSON true or false.
     */
    public JsonElement toJsonBoolean(boolean value) {
        Boolean b = (Boolean) (value ? true : false);
        if (b == null) {
            return NullElement.INSTANCE;
        } else {
            return new LiteralElement(b, false);
        }
    }

    /**
     * Flag 2 is Android's Base64.NO_WRAP, so the text has no line breaks. Bytes {1, 2, 3} become
     * the JSON string "AQID".
     */
    public JsonElement toJsonBytes(ByteBlock value) {
        byte[] bytes = value.bytes;
        g0.f_2.e(bytes, "bytes");
        String s = Base64.encodeToString(bytes, 2);
        g0.f_2.d(s, "Base64.encodeToString(bytes, Base64.NO_WRAP)");
        return CollectionsUtil.stringOf(s);
    }

    /**
     * NaN and the infinities have no JSON number form, so they go out as the strings "NaN",
     * "Infinity" or "-Infinity"; finite values stay numbers.
     */
    public JsonElement toJsonDouble(double value) {
        return Double.isInfinite(value) || Double.isNaN(value) ? CollectionsUtil.stringOf(String.valueOf(value)) : CollectionsUtil.numberOf(value);
    }

    public JsonElement toJsonFloat(float value) {
        return Float.isInfinite(value) || Float.isNaN(value) ? CollectionsUtil.stringOf(String.valueOf(value)) : CollectionsUtil.numberOf(value);
    }

    public JsonElement toJsonInt(int value) {
        return CollectionsUtil.numberOf(value);
    }

    /**
     * Null items are dropped, and each remaining item is converted with the element type. An empty
     * list gives an empty JSON array.
     */
    public JsonElement toJsonList(List<?> list, FieldDescriptor.Type valueType) {
        g0.f_2.e(list, "list");
        g0.f_2.e(valueType, "valueType");
        ArrayList arrayList = new ArrayList();

        for (Object obj : list) {
            if (obj != null) {
                JsonElement jsonElement = toJsonElement2(obj, valueType);
                g0.f_2.e(jsonElement, "element");
                arrayList.add(jsonElement);
            }
        }

        return new JsonArray(arrayList);
    }

    /**
     * 64-bit values are written as strings. For example, 9007199254740993 is above 2^53 and would
     * lose its last digit if a reader parsed it as a double.
     */
    public JsonElement toJsonLong(long value) {
        return CollectionsUtil.stringOf(String.valueOf(value));
    }

    public JsonElement toJsonString(String value) {
        g0.f_2.e(value, "value");
        return CollectionsUtil.stringOf(value);
    }

    /**
     * The unsigned value sits in an int, so a negative int stands for a value of 2^31 or more. -1,
     * whose unsigned value is 4294967295, takes the string path, while 7 stays the number 7.
     */
    public JsonElement toJsonUnsignedInt(int value) {
        return value < 0 ? CollectionsUtil.stringOf(UIntFormat.format(value)) : CollectionsUtil.numberOf(value);
    }

    /**
     * Every unsigned 64-bit value goes out as a string, whatever its size, unlike the 32-bit case.
     */
    public JsonElement toJsonUnsignedLong(long value) {
        return CollectionsUtil.stringOf(ULongFormat.format(value));
    }

    /**
     * Dispatches on the field type and casts value to the matching boxed type, so a value whose
     * class disagrees with the type throws ClassCastException. Scalar wrapper messages, matched by
     * their KIND companions, come out as the bare scalar and not as an object.
     */
    public JsonElement toJsonElement2(Object value, FieldDescriptor.Type java) {
        g0.f_2.e(value, "value");
        g0.f_2.e(java, "type");

        if (java instanceof FieldDescriptor.Type.Primitive.DoubleType) {
            return this.toJsonDouble((Double) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.FloatType) {
            return this.toJsonFloat((Float) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.Int64Type) {
            return this.toJsonLong((Long) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.UInt64Type) {
            return this.toJsonUnsignedLong((Long) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.Int32Type) {
            return this.toJsonInt((Integer) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.BoolType) {
            return this.toJsonBoolean((Boolean) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.StringType) {
            return this.toJsonString((String) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.BytesType) {
            return this.toJsonBytes((ByteBlock) value);
        } else if (java instanceof FieldDescriptor.Type.Primitive.UInt32Type) {
            return this.toJsonUnsignedInt((Integer) value);
        } else if (java instanceof FieldDescriptor.Type.MessageType) {
            ProtoMessage.Kind kindType = ((FieldDescriptor.Type.MessageType) java).companion;
            if (g0.f_2.a(kindType, DoubleWrapper.KIND)) {
                return this.toJsonDouble((Double) value);
            } else if (g0.f_2.a(kindType, FloatWrapper.KIND)) {
                return this.toJsonFloat((Float) value);
            } else if (g0.f_2.a(kindType, Int64Wrapper.KIND)) {
                return this.toJsonLong((Long) value);
            } else if (g0.f_2.a(kindType, eo.z0_2.f)) {
                return this.toJsonUnsignedLong((Long) value);
            } else if (g0.f_2.a(kindType, Int32Wrapper.KIND)) {
                return this.toJsonInt((Integer) value);
            } else if (g0.f_2.a(kindType, ErrorLogCallback.KIND)) {
                return this.toJsonUnsignedInt((Integer) value);
            } else if (g0.f_2.a(kindType, BoolWrapper.KIND)) {
                return this.toJsonBoolean((Boolean) value);
            } else if (g0.f_2.a(kindType, CardHeaderBinding.KIND)) {
                return this.toJsonString((String) value);
            } else if (g0.f_2.a(kindType, BytesWrapper.KIND)) {
                return this.toJsonBytes((ByteBlock) value);
            } else {
                // Any other message type is written by a MessageWriter built from value, which
                // must be the kind 21 JsonSettings. writeMessage has to set result; if it stays
                // null, this throws.
                ProtoMessage message = (ProtoMessage) value;
                MessageWriter writer = new MessageWriter((JsonSettings) this.value);
                writer.writeMessage(message);
                JsonElement result = writer.result;
                if (result == null) {
                    throw new IllegalStateException("Must call writeMessage() before toJsonElement()");
                }
                return result;
            }
        } else if (java instanceof FieldDescriptor.Type.EnumType) {
            // An enum whose kind is NullKind always becomes JSON null, whatever value holds. Any
            // other enum uses its name when it has one, and otherwise its number, so an unnamed
            // value 5 gives 5.
            if (((FieldDescriptor.Type.EnumType) java).enumKind instanceof NullKind) {
                return NullElement.INSTANCE;
            } else {
                ProtoMessage.EnumValue enumValue = (ProtoMessage.EnumValue) value;
                String valueName = enumValue.getName();
                if (valueName != null) {
                    return CollectionsUtil.stringOf(valueName);
                } else {
                    int number = enumValue.getValue();
                    return CollectionsUtil.numberOf(number);
                }
            }
        } else if (java instanceof FieldDescriptor.Type.RepeatedType) {
            return this.toJsonList((List) value, ((FieldDescriptor.Type.RepeatedType) java).valueType);
        } else if (java instanceof FieldDescriptor.Type.MapType) {
            // Entries with a null key or a null value are skipped. Each key is converted with the
            // key type, and the content of the resulting primitive becomes the object key, since
            // JSON keys are strings. An int64 key 3 passes through toJsonLong as the string "3".
            Map map = (Map) value;
            MapField.Entry.Descriptor entryDescriptor = ((FieldDescriptor.Type.MapType) java).entry;
            FieldDescriptor.Type keyType = entryDescriptor.keyType;
            FieldDescriptor.Type valueType = entryDescriptor.valueType;
            g0.f_2.e(keyType, "keyType");
            g0.f_2.e(valueType, "valueType");
            MapHolder builder = new MapHolder(2);

            for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                Object value2 = entry.getValue();
                if (key != null && value2 != null) {
                    String keyString = CollectionsUtil.asPrimitive(this.toJsonElement2(key, keyType)).content();
                    JsonElement jsonElementValue = toJsonElement2(value2, valueType);
                    g0.f_2.e(keyString, "key");
                    ((Map) builder.map).put(keyString, jsonElementValue);
                }
            }

            return new JsonObject((Map) builder.map);
        } else {
            // Reached only for a FieldDescriptor.Type subclass that none of the branches above
            // match.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns true as soon as any class in the array is a key of the map. A null map or an empty
     * array gives false. Keys are annotation classes, as mergeAnnotations stores them.
     */
    public boolean hasAnnotation(Class<? extends Annotation>[] annotations) {
        if (this.value != null) {
            int length = annotations.length;

            for (int index = 0; index < length; ++index) {
                Class annotation = annotations[index];
                if (((HashMap) value).containsKey(annotation)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public <A extends Annotation> A getAnnotation(Class<A> annotationType) {
        // Gives null both when the map is null and when the type is absent, so callers cannot tell
        // the two apart.
        return (A) (value == null ? null : ((HashMap) value).get(annotationType));
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            case 10:
                return ((StoreTask) this.value).run();
            default:
                StartupScheduler jobRunner = (StartupScheduler) this.value;
                Iterator iterator = jobRunner.eventStore.loadContexts().iterator();

                while (iterator.hasNext()) {
                    DeliveryContext job = (DeliveryContext) iterator.next();
                    jobRunner.workScheduler.schedule(job, 1);
                }

                return null;
        }
    }

    @Override
    public Object beginTransaction() {
        PayloadEncoding encoding = EventDatabase.ENCODING;
        ((SQLiteDatabase) this.value).beginTransaction();

        return null;
    }

    @Override
    public int size() {
        switch (this.kind) {
            case 9: {
                HashMap map = ((HashMap) this.value);

                return map == null ? 0 : map.size();
            }
            default:
                return ((ArrayList) value).size();
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9: {
                HashMap map = ((HashMap) this.value);

                return map == null ? "[null]" : map.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Needs the ViewGroupOverlay stored by the kind 1 constructor.
     */
    public void removeView(View view) {
        ((ViewGroupOverlay) this.value).remove(view);
    }

    @Override
    public zzle zza(Object input, int number, zzia info) {
        FaceDetectionConfig c = ((FaceDetectionConfig) this.value);
        zzdi detectorInfo = (zzdi) input;

        Objects.requireNonNull(c);
        zziy eventBuilder = new zziy();
        eventBuilder.zzc(c.settings);
        zzdg detailsBuilder = new zzdg();
        detailsBuilder.zzb(number);
        detailsBuilder.zza(detectorInfo);
        detailsBuilder.zzc(info);
        eventBuilder.zze(detailsBuilder.zzd());
        return zzle.zzd(eventBuilder);
    }

    /**
     * Appends the contents of object to the kind 16 list and does nothing for null. Collection is
     * tested before Iterable because every Collection is also Iterable, and it gets the bulk
     * addAll. A passed Iterator is drained, so it is used up afterwards. Primitive arrays such as
     * int[] are neither Object[] nor Iterable, so they reach the exception.
     */
    public void spreadInto(Object object) {
        if (object == null) {
            return;
        }

        if (object instanceof Object[]) {
            Object[] arr = (Object[]) object;
            if (arr.length > 0) {
                ((ArrayList) value).ensureCapacity(((ArrayList) value).size() + arr.length);
                Collections.addAll(((ArrayList) value), arr);
            }
        } else if (object instanceof Collection) {
            ((ArrayList) value).addAll((Collection) object);
        } else if (object instanceof Iterable) {
            for (Iterator it = ((Iterable) object).iterator(); it.hasNext(); ) {
                ((ArrayList) value).add(it.next());
            }
        } else {
            if (!(object instanceof Iterator)) {
                throw new UnsupportedOperationException(TextBuilders.startWith("Don't know how to spread ").append(object.getClass()).toString());
            }
            for (Iterator it = (Iterator) object; it.hasNext(); ) {
                ((ArrayList) value).add(it.next());
            }
        }
    }
}
