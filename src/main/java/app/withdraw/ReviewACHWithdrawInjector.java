package app.withdraw;

import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment;

/**
 * Injection hook for ReviewACHWithdrawFragment. It must run before the fragment reads its injected
 * members.
 */
public interface ReviewACHWithdrawInjector {

  void inject(ReviewACHWithdrawFragment fragment);
}
