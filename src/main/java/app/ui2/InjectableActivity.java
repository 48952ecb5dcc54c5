package app.ui2;

import androidx.annotation.NonNull;

/**
 * Base activity whose component manager is created lazily, at most once, on first request.
 */
public abstract class InjectableActivity extends j.g_2 implements jh.b_2 {
  // 懒加载组件管理器
  public volatile hh.a_2 componentManager;
  // 锁对象, 防止重复创建componentManager
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  /**
   * 无参构造函数, 注册了 OnContextAvailableListener 回调, 此回调会在 Activity 初始化上下文时被调用
   * **/
  public InjectableActivity() {
    // Both constructors register the same context listener, so neither creation path skips it.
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
    // Double-checked: the second null test inside the lock stops two threads creating separate
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new hh.a_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @NonNull
  @Override
  public c2.e0_2.b_2 getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory rather than replacing it.
    c2.e0_2.b_2 factory = super.getDefaultViewModelProviderFactory();
    return gh.a_2.a(this, factory);
  }
}
