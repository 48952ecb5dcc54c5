/*
 * Gathers unrelated helpers behind one class: each constructor stores or builds an object in
 * delegate, and most instance methods cast delegate to the type they need, so a method works only
 * on an instance made by the matching constructor and otherwise throws ClassCastException. The
 * largest group writes ASN.1 encodings to a wrapped OutputStream, with writeObject handing each
 * element's primitive back to this stream so it calls the tag, length and content writers. Other
 * methods name and fill network cache files, post gzip-compressed JSON to a transport backend,
 * encode UPC-A barcodes, forward webview factory calls, read floats from a nested map and match
 * text against cached patterns.
 */
package app.network2;

import android.content.res.AssetManager;
import android.os.Looper;

import com.google.android.gms.internal.mlkit_vision_barcode.zzdy;
import com.google.android.gms.internal.mlkit_vision_barcode.zzea;
import com.google.android.gms.internal.mlkit_vision_barcode.zzik;
import com.google.android.gms.internal.mlkit_vision_barcode.zzja;
import com.google.android.gms.internal.mlkit_vision_barcode.zzla;
import com.google.android.gms.internal.mlkit_vision_barcode.zzle;
import com.google.firebase.encoders.EncodingException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import adapter.TaggedWrapper;

import asn1.DerEncodingStream;
import asn1.DlEncodingStream;
import asn1.Encodable;
import asn1.Primitive;

import backend.CctBackend;

import barcode.writer.BarcodeWriter;

import binary.BinaryClassFinder;
import binary.BinaryClassResolver;
import binary.SilentReporter;

import builtins.BuiltInsData;

import cache.ContextCacheProvider;

import classes.ClassResolver;

import deserialize.ClassDataSource;
import deserialize.Components;
import deserialize.ConfigurationData;
import deserialize.Settings;
import deserialize.StringFormatter;

import extensions.AdditionalProvider;
import extensions.PlatformFilter;

import handler.Handlers;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import jsonencoding.JsonPayloadEncoder;

import jvmbuiltins.BuiltInsCustomizer;
import jvmbuiltins.JvmBuiltInsData;

import lazy.StorageFactory;

import livedata.MutableLiveData2;

import lookup.LookupRecorder;

import matrix.BarcodeMatrix;

import model.ResponseReader;
import model.ServerResponse;

import moduledata.Descriptor;
import moduledata.MissingClasses;
import moduledata.ModuleData;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import phone.NumberDescription;

import platform.TypeFactory;

import reflection.ProxyFactory;

import regex.PatternCache;

import res.ResourceProvider;

import scanner.ScannerConfig;

import serialization.BuiltInProtocol;

import storage.EventStorage;
import storage.NavControllerFinder;

import trade.TradeSharedState;

import transport.RetryableRequest;

import types.TypeChecker;

import unnamed.LogUtil;
import unnamed.TextBuilders;

import webview.WebViewFactory;

/**
 * Also the base type of DerEncodingStream and DlEncodingStream, which create returns in its place.
 */
public class Asn1OutputStream implements RetryableRequest, EventStorage.DatabaseSupplier, WebViewFactory, zzla, BarcodeWriter {
    // Backing object; its type depends on the constructor used.
    public Object delegate;

    /**
     * Used with produce, which asks the finder for its writable database.
     */
    public Asn1OutputStream(NavControllerFinder navControllerFinder) {
        this.delegate = navControllerFinder;
    }

    public static String cacheFileName(String str, CacheFileType cacheFileType, boolean z) {
        StringBuilder builder = TextBuilders.start("lottie_cache_").append(str.replaceAll("\\W+", ""));
        String suffix;
        if (z) {
            Objects.requireNonNull(cacheFileType);
            suffix = ".temp" + cacheFileType.extension;
        } else {
            suffix = cacheFileType.extension;
        }
        return builder.append(suffix).toString();
    }

    @Override
    public String[] getSupportedFeatures2() {
        // Valid only for the webview factory constructor; the feature list comes straight from the
        // wrapped factory.
        return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
    }

    @Override // com.google.zxing.Writer
    public BarcodeMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // UPC-A is written as EAN-13 with a leading 0, so the contents gain one digit in front;
        // delegate must be the TradeSharedState built by the int constructor with 12.
        if (format == BarcodeFormat.UPC_A) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('0');
            stringBuilder.append(contents);
            return ((TradeSharedState)this.delegate).encodeMatrix(stringBuilder.toString(), BarcodeFormat.EAN_13, width, height, hints);
        }
        // Any other format is rejected. String.valueOf never returns an empty string here (a null
        // format gives "null"), so the message always ends with the format's name.
        contents = String.valueOf(format);
        throw new IllegalArgumentException(contents.length() != 0 ? "Can only encode UPC-A, but got ".concat(contents) : new String("Can only encode UPC-A, but got "));
    }

    /**
     * Needs a CctBackend delegate and a CctBackend.Request input. Posts the request body as
     * gzip-compressed JSON and maps the outcome to a Response: 500 when the host cannot be
     * reached, 400 when writing the body fails, the status plus redirect target for 301, 302 and
     * 307, the bare status for any other non-200 code, and for 200 the wait time read from the
     * server's reply.
     */
    public Object sendRequest(Object input) throws IOException {
        CctBackend backend = (CctBackend) this.delegate;
        CctBackend.Request request = (CctBackend.Request) input;
        Objects.requireNonNull(backend);
        LogUtil.debug("CctTransportBackend", "Making request to: %s", request.url);
        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
        // Connecting may take up to 30 seconds; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so the redirect codes below reach the caller together
        // with their Location URL.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "2.3.3"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while opening and writing the body are turned into error responses.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            ((JsonPayloadEncoder) backend.dataEncoder).encode(request.body, writer);
        } catch (ConnectException | UnknownHostException e) {
            LogUtil.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new CctBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogUtil.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new CctBackend.Response(400, null, 0L);
        }
        // IOExceptions from reading the status or the reply are not caught here and reach the
        // caller.
        int responseCode = connection.getResponseCode();
        LogUtil.info("CctTransportBackend", "Status Code: " + responseCode);
        LogUtil.info("CctTransportBackend", "Content-Type: " + connection.getHeaderField("Content-Type"));
        LogUtil.info("CctTransportBackend", "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
        // Only 301, 302 and 307 carry a redirect URL; other 3xx codes such as 303 fall through to
        // the plain non-200 result.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new CctBackend.Response(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            return new CctBackend.Response(responseCode, null, 0L);
        }
        // The reply is unzipped only when the server labels it gzip, and both streams are closed
        // once the wait time is read.
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            long waitMillis = ((ServerResponse) ResponseReader.read(
                    new BufferedReader(new InputStreamReader(stream)))).nextRequestWaitMillis;
            return new CctBackend.Response(responseCode, null, waitMillis);
        }
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return ProxyFactory.create(WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.delegate).getWebkitToCompatConverter());
    }

    /**
     * Needs the HashMap delegate from the int constructor's default branch, holding maps from name
     * to float arrays. Returns NaN when the key or name is absent, the array is null or index is
     * past its end; for a map holding "a" -> {1f, 2f}, index 1 gives 2.0 and index 2 gives NaN.
     */
    public float getFloat(Object key, String name, int index) {
        if (!((HashMap) this.delegate).containsKey(key)) {
            return Float.NaN;
        }
        HashMap map = (HashMap) ((HashMap) this.delegate).get(key);
        if (map != null && map.containsKey(name)) {
            float[] values = (float[]) map.get(name);
            if (values == null) {
                return Float.NaN;
            }
            if (values.length > index) {
                return values[index];
            }
        }
        return Float.NaN;
    }

    /**
     * Needs the PatternCache from the int constructor with 14. An empty pattern gives false
     * without being looked up. When the pattern matches a prefix, a full match gives true and a
     * prefix-only match gives partialMatch; for pattern "12", input "12" gives true, "123" gives
     * partialMatch and "212" gives false.
     */
    public boolean matches(CharSequence charSequence, NumberDescription description, boolean partialMatch) {
        String pattern = description.pattern;
        int n = pattern.length();
        boolean result = false;
        if (n == 0) {
            return false;
        }
        Matcher matcher = ((PatternCache)this.delegate).getPattern(pattern).matcher(charSequence);
        if (matcher.lookingAt()) {
            result = matcher.matches() ? true : partialMatch;
        }
        return result;
    }

    /**
     * A plain file at the directory's path is deleted first, since mkdirs cannot create the
     * directory over it; an existing directory is returned as it is.
     */
    public File getNetworkCacheDir() {
        ContextCacheProvider provider = (ContextCacheProvider) this.delegate;
        Objects.requireNonNull(provider);
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * The length written counts array plus the single leading byte b2, so three bytes of array
     * give length 4; the tag byte n is written only when b is true.
     */
    public void writeTagged(final boolean b, final int n, final byte b2, final byte[] array) throws IOException {
        final OutputStream outputStream = (OutputStream) this.delegate;
        if (b) {
            outputStream.write(n);
        }
        this.writeLength(array.length + 1);
        outputStream.write(b2);
        outputStream.write(array, 0, array.length);
    }

    /**
     * writeTagAndLength writes only the identifier octets, so the definite length follows here
     * before the content bytes.
     */
    public void writePrimitive(final boolean b, final int n, final int n2, final byte[] array) throws IOException {
        this.writeTagAndLength(b, n, n2);
        this.writeLength(array.length);
        ((OutputStream) this.delegate).write(array, 0, array.length);
    }

    /**
     * Unlike writePrimitive, n is written as one raw tag byte, with no high-tag-number handling.
     */
    public void writeEncoded(final boolean b, final int n, final byte[] array) throws IOException {
        final OutputStream outputStream = (OutputStream) this.delegate;
        if (b) {
            outputStream.write(n);
        }
        this.writeLength(array.length);
        outputStream.write(array, 0, array.length);
    }

    // Writes the elements with indefinite length, closed by two zero bytes.
    public void writeSequence(final boolean b, final int n, final Encodable[] array) throws IOException {
        final OutputStream outputStream = (OutputStream) this.delegate;
        if (b) {
            outputStream.write(n);
        }
        // 0x80 in the length position selects the indefinite form.
        this.writeByte(128);
        for (int i = 0; i != array.length; ++i) {
            // Each element is written with its own tag, since true is passed.
            this.writeEncodable(array[i].toPrimitive(), true);
        }
        this.writeByte(0);
        this.writeByte(0);
    }

    // Tag numbers of 31 and above use the high-tag-number form in base 128.
    public void writeTagAndLength(final boolean b, final int b2, int n) throws IOException {
        // Nothing is written when b is false. Below 31 the tag number fits in the low five bits
        // next to b2: b2 0xA0 and n 5 give 0xA5.
        if (!b) {
            return;
        }
        if (n < 31) {
            this.writeByte(b2 | n);
            return;
        }
        // 0x1F in the low bits says the number follows. From 128 up it is split into 7-bit groups
        // stored backwards from the end of a 5-byte buffer, enough for any non-negative int, with
        // 0x80 set on all but the last group; n 200 gives 0xBF then 0x81 0x48, since 1*128+72=200.
        this.writeByte(b2 | 0x1F);
        if (n < 128) {
            this.writeByte(n);
            return;
        }
        final byte[] array = new byte[5];
        int n2 = 4;
        array[4] = (byte)(n & 0x7F);
        do {
            n >>= 7;
            array[--n2] = (byte)((n & 0x7F) | 0x80);
        } while (n > 127);
        ((OutputStream) this.delegate).write(array, n2, array.length - n2);
    }

    /**
     * Streams the input into the .temp-named cache file in 1024-byte chunks and returns that file.
     * Both streams are closed even when reading or writing fails, so the input stream passed in is
     * closed here as well.
     */
    public File writeToCache(final String s, final InputStream inputStream, final CacheFileType cacheFileType) throws IOException {
        final File file = new File(this.getNetworkCacheDir(), cacheFileName(s, cacheFileType, true));
        try {
            final FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                final byte[] array = new byte[1024];
                while (true) {
                    final int read = inputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(array, 0, read);
                }
                fileOutputStream.flush();
            }
            finally {
                fileOutputStream.close();
            }
        }
        finally {
            inputStream.close();
        }
        return file;
    }

    @Override
    public zzle zza(Object obj, int n, zzik zzik) {
        // Needs the ScannerConfig delegate; the event gets the scanner options and a details
        // record built from n, the barcode and zzik.
        final ScannerConfig config = (ScannerConfig) this.delegate;
        final zzea barcode = (zzea) obj;
        Objects.requireNonNull(config);
        final zzja event = new zzja();
        event.zzc(config.options);
        final zzdy details = new zzdy();
        details.zzb(n);
        details.zza(barcode);
        details.zzc(zzik);
        event.zze(details.zzd());
        return zzle.zzc(event);
    }

    /**
     * Used by the ASN.1 writers, which all write to this stream.
     */
    public Asn1OutputStream(OutputStream outputStream) {
        this.delegate = outputStream;
    }

    /**
     * Builds a Components delegate from the module's built-ins. When they are JvmBuiltInsData,
     * their customizer serves both as the additional provider and as the platform filter;
     * otherwise, or when the customizer is null, AdditionalProvider.None and
     * PlatformFilter.AcceptAll are used.
     */
    public Asn1OutputStream(StorageFactory storageFactory, ModuleData module, ClassDataSource classDataSource,
            BinaryClassFinder classFinder, BinaryClassResolver classResolver, LookupRecorder lookupRecorder,
            MissingClasses missingClasses, ConfigurationData configuration, TypeFactory typeFactory,
            StringFormatter formatter, TypeChecker kotlinTypeChecker) {
        g0.f_2.e(kotlinTypeChecker, "kotlinTypeChecker");
        BuiltInsData builtIns = module.builtIns();
        BuiltInsCustomizer customizer = null;
        JvmBuiltInsData jvmBuiltIns;
        if (builtIns instanceof JvmBuiltInsData) {
            jvmBuiltIns = (JvmBuiltInsData) builtIns;
        } else {
            jvmBuiltIns = null;
        }
        Settings.Defaults defaults = Settings.Defaults.INSTANCE;
        SilentReporter reporter = SilentReporter.INSTANCE;
        wi.n_2 emptyList = wi.n_2.a;
        AdditionalProvider additional;
        if (jvmBuiltIns == null) {
            additional = null;
        } else {
            additional = jvmBuiltIns.getCustomizer();
        }
        AdditionalProvider additionalProvider = additional == null ? AdditionalProvider.None.INSTANCE : additional;
        if (jvmBuiltIns != null) {
            customizer = jvmBuiltIns.getCustomizer();
        }
        PlatformFilter platformFilter = customizer == null ? PlatformFilter.AcceptAll.INSTANCE : customizer;
        BuiltInProtocol protocol = BuiltInProtocol.INSTANCE;
        kotlin.reflect.jvm.internal.impl.protobuf.e_2 extensionRegistry = BuiltInProtocol.extensionRegistry;
        ClassResolver resolver = new ClassResolver(storageFactory, emptyList);
        this.delegate = new Components(storageFactory, module, classDataSource, classFinder, classResolver,
                lookupRecorder, defaults, configuration, typeFactory, reporter, emptyList, missingClasses, formatter,
                additionalProvider, platformFilter, extensionRegistry, kotlinTypeChecker, resolver, null, 262144);
    }

    public Asn1OutputStream(ResourceProvider resources) {
        g0.f_2.e(resources, "resources");
        this.delegate = resources;
    }

    public Asn1OutputStream(ScannerConfig scannerConfig) {
        this.delegate = scannerConfig;
    }

    public Asn1OutputStream(CctBackend backend) {
        this.delegate = backend;
    }

    public Asn1OutputStream(Object value) {
        this.delegate = new AtomicReference<>(value);
    }

    /**
     * Picks the delegate by code: 14 a PatternCache(100) for matches, 12 a TradeSharedState for
     * encode, 6 a MutableLiveData2, 4 an async handler on the main looper, and any other value a
     * HashMap for getFloat.
     */
    public Asn1OutputStream(int n) {
        switch (n) {
            default:
                this.delegate = new HashMap<>();
                break;
            case 14:
                this.delegate = new PatternCache(100);
                break;
            case 12:
                this.delegate = new TradeSharedState();
                break;
            case 6:
                this.delegate = new MutableLiveData2<>(wi.n_2.a);
                break;
            case 4:
                this.delegate = Handlers.asyncHandler(Looper.getMainLooper());
                break;
        }
    }

    public Asn1OutputStream(AssetManager assetManager) {
        this.delegate = assetManager;
    }

    public Asn1OutputStream(FileExtensions fileExtensions) {
        this.delegate = fileExtensions;
    }

    public Asn1OutputStream(WebViewProviderFactoryBoundaryInterface webViewProviderFactoryBoundaryInterface) {
        this.delegate = webViewProviderFactoryBoundaryInterface;
    }

    public Asn1OutputStream(Field field) {
        this.delegate = field;
    }

    /**
     * Accepts only a 32-byte key and wraps the whole array; any other length throws
     * IllegalArgumentException.
     */
    public Asn1OutputStream(byte[] publicKey) {
        if (publicKey.length == 32) {
            this.delegate = new TaggedWrapper(publicKey, 0, publicKey.length);
            return;
        }
        throw new IllegalArgumentException(String.format("Given public key's length is not %s.", 32));
    }

    public Asn1OutputStream(Descriptor descriptor) {
        this.delegate = descriptor;
    }

    /**
     * Chooses the encoding by exact, case-sensitive name: "DER" and "DL" give those subclasses and
     * any other name the plain stream. A null name throws NullPointerException.
     */
    public static Asn1OutputStream create(OutputStream outputStream, String str) {
        if (str.equals("DER")) {
            return new DerEncodingStream(outputStream);
        }
        if (str.equals("DL")) {
            return new DlEncodingStream(outputStream);
        }
        return new Asn1OutputStream(outputStream);
    }

    @Override
    public Object produce() {
        return ((NavControllerFinder) this.delegate).getWritableDatabase();
    }

    /**
     * Both this and dlStream wrap the same underlying stream, so their output and this stream's
     * interleave in call order.
     */
    public DerEncodingStream derStream() {
        return new DerEncodingStream((OutputStream) this.delegate);
    }

    public Asn1OutputStream dlStream() {
        return new DlEncodingStream((OutputStream) this.delegate);
    }

    /**
     * OutputStream.write(int) keeps only the low eight bits of b.
     */
    public void writeByte(final int b) throws IOException {
        ((OutputStream) this.delegate).write(b);
    }

    /**
     * Writes each element with its tag, in enumeration order.
     */
    public void writeElements(final Enumeration elements) throws IOException {
        while (elements.hasMoreElements()) {
            writeEncodable(((Encodable) elements.nextElement()).toPrimitive(), true);
        }
    }

    // Short form below 128, otherwise long form with the byte count first.
    public void writeLength(int n) throws IOException {
        // Counts the bytes n needs, writes that count with 0x80 set, then the bytes from most
        // significant down: 300 needs two bytes, giving 0x82 0x01 0x2C, while 127 stays the single
        // byte 0x7F.
        if (n > 127) {
            int i = 1;
            int n2 = n;
            while (true) {
                n2 >>>= 8;
                if (n2 == 0) {
                    break;
                }
                ++i;
            }
            writeByte((byte)(i | 0x80));
            for (int j = (i - 1) * 8; j >= 0; j -= 8) {
                writeByte((byte)(n >> j));
            }
        }
        else {
            writeByte((byte)n);
        }
    }

    /**
     * Converts to the primitive form and writes it with its tag.
     */
    public void writeObject(final Encodable encodable) throws IOException {
        writeEncodable(encodable.toPrimitive(), true);
    }

    /**
     * Passes this stream to the primitive, so when this is a DER or DL subclass, that subclass is
     * what the primitive writes through.
     */
    public void writeEncodable(Primitive primitive, boolean b) throws IOException {
        primitive.encode(this, b);
    }
}
