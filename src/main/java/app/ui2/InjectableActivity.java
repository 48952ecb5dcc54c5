/*
 * Hilt-style activity base. It creates its ActivityComponentManager lazily on the first
 * generatedComponent call, and it registers a SplashContextListener from both constructors.
 * Default ViewModel creation goes through Hilt's activity factory, wrapped around the framework
 * default.
 */
package app.ui2;

import androidx.annotation.NonNull;

public abstract class InjectableActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
  // 懒加载组件管理器
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
  // 锁对象, 防止重复创建componentManager
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  /**
   * 无参构造函数, 注册了 OnContextAvailableListener 回调, 此回调会在 Activity 初始化上下文时被调用
   * **/
  public InjectableActivity() {
    super();
    // 添加一个当 context 可用时的监听回调
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  /**
   * 指定布局的构造函数
   */
  public InjectableActivity(int layoutResId) {
    super(layoutResId);
    addOnContextAvailableListener(new SplashContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked read skips the lock once a manager exists, and the read
    // under the lock keeps two racing threads from both creating one; volatile makes the new
    // manager visible.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    androidx.lifecycle.ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, factory);
  }
}
