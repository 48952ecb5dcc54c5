/*
 * Builds the object graph as javax.inject.Provider fields, all wired once in the constructor from
 * the network, service, channel and launcher modules plus the parent ActivityHolder. Networking
 * comes first: the interceptor and a two-entry header map feed the OkHttp client, three
 * single-entry sets feed Moshi, and both feed Retrofit. That one Retrofit provider is then shared
 * by seven ServiceFactory instances. Camera capture factories share one event channel provider and
 * feed a capture workflow, and a capture session feeds the preview workflow. Seven view-factory
 * sources are then gathered into one set that backs the view registry.
 */
package app.inquiry.ui2;

import android.content.Context;
import android.net.Uri;

import api.ApiService;
import api.ApiViewFactories;
import api.JsonAdapterBindingFactory;
import api.JsonAdapterFactoryFactory;
import api.MoshiAdapterFactory;
import api.ServiceFactory;
import api.ServiceModule;
import api.UserAgentFactory;
import camera.CameraController;
import camera.CameraModuleFactory;
import camera.CameraSettings;
import camera.CameraSourceFactory;
import camera.CaptureConfigFactory;
import camera.CaptureRecorder;
import camera.CaptureRecorderFactory;
import camera.CaptureSession;
import camera.CaptureSessionConfigFactory;
import camera.CaptureSessionFactory;
import camera.DocumentCapture;
import camera.DocumentCaptureFactory;
import camera.EventChannelFactory;
import camera.PhotoCapture;
import camera.PhotoCaptureFactory;
import camera.VideoCapture;
import camera.VideoCaptureFactory;
import capture.CaptureWorkflow;
import capture.CaptureWorkflowFactory;
import capture.ModuleInstanceFactory;
import channel.ChannelModule;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.jalrador.sdk.inquiry.network.JsonAdapterBinding;
import com.jalrador.sdk.inquiry.network.NetworkConstants_ViewRegistryFactory;
import com.jalrador.sdk.inquiry.network.NetworkModule;
import com.jalrador.sdk.inquiry.network.NetworkModule_InterceptorFactory;
import com.jalrador.sdk.inquiry.network.NetworkModule_KeyInflectionFactory;
import com.jalrador.sdk.inquiry.network.NetworkModule_MoshiFactory;
import com.jalrador.sdk.inquiry.network.NetworkModule_OkhttpClientFactory;
import com.jalrador.sdk.inquiry.network.NetworkModule_RetrofitFactory;
import common.CommonViewFactories;
import components.ComponentViewFactories;
import device.DeviceService;
import files.FileService;
import launcher.FileLauncherModule;
import launcher.TextLauncherModule;
import operation.OperationService;
import phone.PhoneViewFactories;
import preview.PreviewWorkflow;
import report.ReportService;
import result.ResultLauncher;
import session.SessionService;
import govid.verification.VerificationService;
import visibility.VisibilityViewFactories;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponent implements Component {
  /**
   * The parent ActivityHolder, which also backs contextProvider through ModuleInstanceFactory.
   */
  public final ActivityHolder parentComponent;
  public Provider<Interceptor> interceptorProvider;
  public Provider<String> keyInflectionProvider;
  public Provider<Map<String, String>> headersProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Set<Object>> moshiAdaptersProvider;
  public Provider<Set<JsonAdapterBinding<?>>> jsonAdapterBindingsProvider;
  public Provider<Set<JsonAdapter.Factory>> jsonAdapterFactoriesProvider;
  public Provider<Moshi> moshiProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<ApiService> apiServiceProvider;
  public Provider<Context> contextProvider;
  public Provider<AppResources> appResourcesProvider;
  public Provider<FileService> fileServiceProvider;
  public Provider<SessionService> sessionServiceProvider;
  public Provider<ResultLauncher<String>> textLauncherProvider;
  /**
   * The photo, video, document and recorder factories all receive this same provider.
   */
  public Provider<yl.e_2<CameraController.Event>> eventChannelProvider;
  public Provider<OperationService> operationServiceProvider;
  public Provider<yl.e_2<CameraSettings>> settingsChannelProvider;
  public Provider<DeviceService> deviceServiceProvider;
  public Provider<ResultLauncher<Uri>> uriLauncherProvider;
  public Provider<ResultLauncher<String[]>> stringArrayLauncherProvider;
  public Provider<ReportService> reportServiceProvider;
  public Provider<VerificationService> verificationServiceProvider;
  public Provider<PhotoCapture> photoCaptureProvider;
  public Provider<VideoCapture> videoCaptureProvider;
  public Provider<DocumentCapture> documentCaptureProvider;
  public Provider<CaptureRecorder> captureRecorderProvider;
  public Provider<CaptureWorkflow> captureWorkflowProvider;
  /**
   * Built from the capture workflow factory; it is one of the seven entries in
   * viewFactoriesProvider.
   */
  public Provider<Set<zf.z_2<?>>> captureViewFactoriesProvider;
  public Provider<CaptureSession> captureSessionProvider;
  public Provider<PreviewWorkflow> previewWorkflowProvider;
  /**
   * Built by SwitchingFactory index 2 over the preview workflow factory; also one of the seven
   * view-factory entries.
   */
  public Provider<Set<zf.z_2<?>>> previewViewFactoriesProvider;
  public Provider<Set<zf.z_2<?>>> viewFactoriesProvider;
  /**
   * Built by SwitchingFactory index 1 over the finished view-factory set.
   */
  public Provider<zf.a0_2> viewRegistryProvider;

  /**
   * Fields are assigned in dependency order. Each factory reads the provider fields it needs when
   * it is constructed, so moving an assignment below its first use would pass null instead of the
   * provider.
   */
  public AppComponent(NetworkModule networkModule, ServiceModule serviceModule,
      ActivityHolder parentComponentArg, ChannelModule channelModule,
      TextLauncherModule textLauncherModule, FileLauncherModule fileLauncherModule) {
    this.parentComponent = parentComponentArg;
    this.interceptorProvider = NetworkModule_InterceptorFactory.create(networkModule);
    this.keyInflectionProvider = NetworkModule_KeyInflectionFactory.create(networkModule);
    int mapFactoryState = kh.e_2.b;
    // The header map gets exactly two entries, keyed by HTTP header name; LinkedHashMap keeps them
    // in insertion order.
    LinkedHashMap map = ah.a_2.s(2);
    Provider<String> keyInflection = this.keyInflectionProvider;
    // Fails at once with a NullPointerException carrying the message "provider" if the
    // key-inflection provider was not set above.
    Objects.requireNonNull(keyInflection, "provider");
    map.put("Key-Inflection", keyInflection);
    // The User-Agent value comes from the UserAgentFactory singleton rather than from
    // networkModule.
    map.put("User-Agent", UserAgentFactory.InstanceHolder.INSTANCE);
    // The same map-backed object is stored as headersProvider and passed to the OkHttp client
    // factory on the next line.
    kh.e_2 headersFactory = (kh.e_2) (this.headersProvider = new kh.e_2<>(map, null));
    this.okHttpClientProvider = NetworkModule_OkhttpClientFactory.create(networkModule, this.interceptorProvider, headersFactory);
    // Each single-entry set is built the same way: a builder from kh.f_2.a(0, 1), one element
    // added to its b field, then a() to finish. The second argument matches the number of elements
    // added.
    kh.f_2.b_2 moshiAdaptersBuilder = kh.f_2.a(0, 1);
    MoshiAdapterFactory moshiAdapterFactory = MoshiAdapterFactory.InstanceHolder.INSTANCE;
    moshiAdaptersBuilder.b.add(moshiAdapterFactory);
    this.moshiAdaptersProvider = moshiAdaptersBuilder.a();
    kh.f_2.b_2 jsonAdapterBindingsBuilder = kh.f_2.a(0, 1);
    JsonAdapterBindingFactory jsonAdapterBindingFactory = JsonAdapterBindingFactory.InstanceHolder.INSTANCE;
    jsonAdapterBindingsBuilder.b.add(jsonAdapterBindingFactory);
    this.jsonAdapterBindingsProvider = jsonAdapterBindingsBuilder.a();
    kh.f_2.b_2 jsonAdapterFactoriesBuilder = kh.f_2.a(0, 1);
    JsonAdapterFactoryFactory jsonAdapterFactoryFactory = JsonAdapterFactoryFactory.InstanceHolder.INSTANCE;
    jsonAdapterFactoriesBuilder.b.add(jsonAdapterFactoryFactory);
    kh.f_2 jsonAdapterFactories = (kh.f_2) (this.jsonAdapterFactoriesProvider = jsonAdapterFactoriesBuilder.a());
    // Moshi needs all three sets, so they must be built first; its factory is passed through
    // kh.b_2.b.
    this.moshiProvider = kh.b_2.b(NetworkModule_MoshiFactory.create(networkModule, this.moshiAdaptersProvider, this.jsonAdapterBindingsProvider, jsonAdapterFactories));
    // Retrofit combines networkModule, NetworkConstants_ViewRegistryFactory, the OkHttp client and
    // the Moshi provider. Every ServiceFactory below reads this one field.
    Provider retrofit = this.retrofitProvider = kh.b_2.b(NetworkModule_RetrofitFactory.create(networkModule,
        NetworkConstants_ViewRegistryFactory.create(), this.okHttpClientProvider, this.moshiProvider));
    // Across the seven ServiceFactory uses in this constructor, the third argument takes 3, 4, 2,
    // 5, 0, 1 and 6, each value once.
    Provider apiService = new ServiceFactory(serviceModule, retrofit, 3);
    // A provider is wrapped in kh.b_2 only if it is not one already, so nothing is wrapped twice.
    // The same guard repeats for each service, launcher and channel provider below.
    this.apiServiceProvider = !(apiService instanceof kh.b_2) ? new kh.b_2<>(apiService) : apiService;
    // The parent holder is stored as Provider<Context> through an unchecked cast by way of raw
    // Provider.
    ModuleInstanceFactory contextFactory = (ModuleInstanceFactory) (this.contextProvider = (Provider<Context>) (Provider) new ModuleInstanceFactory(parentComponentArg));
    // SwitchingFactory is used three times, with a different source each time: index 0 here over
    // the context factory, 2 for the preview view factories and 1 for the view registry.
    Provider appResources = new SwitchingFactory(contextFactory, 0);
    this.appResourcesProvider = !(appResources instanceof kh.b_2) ? new kh.b_2<>(appResources) : appResources;
    Provider<Retrofit> fileRetrofit = this.retrofitProvider;
    Provider fileService = new ServiceFactory(serviceModule, fileRetrofit, 4);
    this.fileServiceProvider = !(fileService instanceof kh.b_2) ? new kh.b_2<>(fileService) : fileService;
    Provider<Retrofit> sessionRetrofit = this.retrofitProvider;
    Provider sessionService = new ServiceFactory(serviceModule, sessionRetrofit, 2);
    this.sessionServiceProvider = !(sessionService instanceof kh.b_2) ? new kh.b_2<>(sessionService) : sessionService;
    // The text launcher uses ModuleInstanceFactory, the same class that wraps the parent holder
    // and the capture workflow factory.
    Provider textLauncher = new ModuleInstanceFactory(textLauncherModule);
    this.textLauncherProvider = !(textLauncher instanceof kh.b_2) ? new kh.b_2<>(textLauncher) : textLauncher;
    // The event channel and the settings channel both come from channelModule, one through
    // EventChannelFactory and the other through CameraModuleFactory.
    Provider eventChannelFactory = new EventChannelFactory(channelModule);
    this.eventChannelProvider = !(eventChannelFactory instanceof kh.b_2) ? new kh.b_2<>(eventChannelFactory) : eventChannelFactory;
    Provider<Retrofit> operationRetrofit = this.retrofitProvider;
    Provider operationService = new ServiceFactory(serviceModule, operationRetrofit, 5);
    this.operationServiceProvider = !(operationService instanceof kh.b_2) ? new kh.b_2<>(operationService) : operationService;
    Provider settingsChannelFactory = new CameraModuleFactory(channelModule);
    this.settingsChannelProvider = !(settingsChannelFactory instanceof kh.b_2) ? new kh.b_2<>(settingsChannelFactory) : settingsChannelFactory;
    Provider<Retrofit> deviceRetrofit = this.retrofitProvider;
    Provider deviceService = new ServiceFactory(serviceModule, deviceRetrofit, 0);
    this.deviceServiceProvider = !(deviceService instanceof kh.b_2) ? new kh.b_2<>(deviceService) : deviceService;
    // fileLauncherModule backs two providers: the Uri launcher through CameraModuleFactory and the
    // String[] launcher through ModuleInstanceFactory.
    Provider uriLauncher = new CameraModuleFactory(fileLauncherModule);
    this.uriLauncherProvider = !(uriLauncher instanceof kh.b_2) ? new kh.b_2<>(uriLauncher) : uriLauncher;
    Provider stringArrayLauncher = new ModuleInstanceFactory(fileLauncherModule);
    this.stringArrayLauncherProvider = !(stringArrayLauncher instanceof kh.b_2) ? new kh.b_2<>(stringArrayLauncher) : stringArrayLauncher;
    Provider<Retrofit> reportRetrofit = this.retrofitProvider;
    Provider reportService = new ServiceFactory(serviceModule, reportRetrofit, 1);
    this.reportServiceProvider = !(reportService instanceof kh.b_2) ? new kh.b_2<>(reportService) : reportService;
    Provider<Retrofit> verificationRetrofit = this.retrofitProvider;
    Provider verificationService = new ServiceFactory(serviceModule, verificationRetrofit, 6);
    this.verificationServiceProvider = !(verificationService instanceof kh.b_2) ? new kh.b_2<>(verificationService) : verificationService;
    // Photo, video and document capture share the CameraSourceFactory singleton and the
    // eventChannel read here, so eventChannelProvider must already be assigned.
    CameraSourceFactory cameraSource = CameraSourceFactory.InstanceHolder.INSTANCE;
    Provider<yl.e_2<CameraController.Event>> eventChannel = this.eventChannelProvider;
    // Unlike the service providers, the camera providers are stored as built, without the kh.b_2
    // guard.
    PhotoCaptureFactory photoCaptureFactory = (PhotoCaptureFactory) (this.photoCaptureProvider = new PhotoCaptureFactory(cameraSource, eventChannel));
    VideoCaptureFactory videoCaptureFactory = (VideoCaptureFactory) (this.videoCaptureProvider = new VideoCaptureFactory(cameraSource, eventChannel));
    DocumentCaptureFactory documentCaptureFactory = (DocumentCaptureFactory) (this.documentCaptureProvider = new DocumentCaptureFactory(cameraSource, eventChannel));
    CaptureRecorderFactory captureRecorderFactory = (CaptureRecorderFactory) (this.captureRecorderProvider = new CaptureRecorderFactory(eventChannel));
    CaptureConfigFactory captureConfigFactory;
    // previewConfigFactory and captureConfigFactory name the same CaptureConfigFactory singleton.
    // One goes to the capture workflow and the other to the preview workflow.
    CaptureConfigFactory previewConfigFactory = captureConfigFactory = CaptureConfigFactory.InstanceHolder.INSTANCE;
    // The capture workflow gets the four capture factory objects from the local variables,
    // together with the config.
    CaptureWorkflowFactory captureWorkflowFactory = (CaptureWorkflowFactory) (this.captureWorkflowProvider = new CaptureWorkflowFactory(photoCaptureFactory, videoCaptureFactory, documentCaptureFactory, captureRecorderFactory, captureConfigFactory));
    this.captureViewFactoriesProvider = new ModuleInstanceFactory(captureWorkflowFactory);
    CaptureSessionConfigFactory sessionConfigFactory = CaptureSessionConfigFactory.InstanceHolder.INSTANCE;
    Provider<yl.e_2<CameraSettings>> settingsChannel = this.settingsChannelProvider;
    // CaptureSessionFactory serves two roles. With 0 it builds the capture session from the
    // session config and settings channel. With 1 it builds the preview workflow from the preview
    // config and that capture session.
    CaptureSessionFactory captureSessionFactory = (CaptureSessionFactory) (this.captureSessionProvider = new CaptureSessionFactory(sessionConfigFactory, settingsChannel, 0));
    // Cast through raw Provider so that a CaptureSessionFactory can be stored as
    // Provider<PreviewWorkflow>.
    CaptureSessionFactory previewWorkflowFactory = (CaptureSessionFactory) (this.previewWorkflowProvider = (Provider<PreviewWorkflow>) (Provider) new CaptureSessionFactory(previewConfigFactory, captureSessionFactory, 1));
    this.previewViewFactoriesProvider = (Provider<Set<zf.z_2<?>>>) (Provider) new SwitchingFactory(previewWorkflowFactory, 2);
    // Seven view-factory sources are added in this order: api, phone, capture, preview,
    // visibility, component and common. The 7 passed here matches that count.
    kh.f_2.b_2 viewFactoriesBuilder = kh.f_2.a(0, 7);
    ApiViewFactories apiViewFactories = ApiViewFactories.InstanceHolder.INSTANCE;
    viewFactoriesBuilder.b.add(apiViewFactories);
    PhoneViewFactories phoneViewFactories = PhoneViewFactories.InstanceHolder.INSTANCE;
    viewFactoriesBuilder.b.add(phoneViewFactories);
    // The capture and preview entries are Provider fields, not singletons, so they must be
    // assigned above before they are added here.
    Provider captureViewFactories = this.captureViewFactoriesProvider;
    viewFactoriesBuilder.b.add(captureViewFactories);
    Provider previewViewFactories = this.previewViewFactoriesProvider;
    viewFactoriesBuilder.b.add(previewViewFactories);
    VisibilityViewFactories visibilityViewFactories = VisibilityViewFactories.InstanceHolder.INSTANCE;
    viewFactoriesBuilder.b.add(visibilityViewFactories);
    ComponentViewFactories componentViewFactories = ComponentViewFactories.InstanceHolder.INSTANCE;
    viewFactoriesBuilder.b.add(componentViewFactories);
    CommonViewFactories commonViewFactories = CommonViewFactories.InstanceHolder.INSTANCE;
    viewFactoriesBuilder.b.add(commonViewFactories);
    kh.f_2 viewFactories = (kh.f_2) (this.viewFactoriesProvider = viewFactoriesBuilder.a());
    // The view registry depends only on the finished seven-entry set and gets the same kh.b_2
    // guard as the services.
    Provider viewRegistry = new SwitchingFactory(viewFactories, 1);
    this.viewRegistryProvider = !(viewRegistry instanceof kh.b_2) ? new kh.b_2<>(viewRegistry) : viewRegistry;
  }
}
