/*
 * Builds InterestAccountViewModel instances from five providers. get() fetches a
 * MystiqueRepository, a BalancesUseCase, an AccountLookupUseCase, a GetRecurringTradesUseCase and
 * a customer ID string, in that order, and passes them straight to newInstance; unlike the other
 * view model factories here, no FraudManagement is fetched and nothing happens after construction.
 */
package com.elverex.rogue.common.data.viewbinding;

import com.elverex.rogue.common.data.MystiqueRepository;

import injection.Factory;

import recurring.GetRecurringTradesUseCase;

import ui.Provider;

import wallet.usecase.AccountLookupUseCase;

import wallet.usecase.BalancesUseCase;

public final class InterestAccountViewModel_Factory implements Factory<InterestAccountViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  /**
   * Provides a BalancesUseCase, the second constructor argument.
   */
  private final Provider<BalancesUseCase> balancesInfoUseCaseProvider;

  /**
   * Provides an AccountLookupUseCase, the third constructor argument.
   */
  private final Provider<AccountLookupUseCase> interestAccountDataUseCaseProvider;

  private final Provider<GetRecurringTradesUseCase> getRecurringTradesUseCaseProvider;

  /**
   * Supplies the customer ID as a plain String, resolved again on each get() call; this factory
   * passes on whatever it returns, including null, without checking.
   */
  private final Provider<String> customerIdProvider;

  public InterestAccountViewModel_Factory(Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<BalancesUseCase> balancesInfoUseCaseProvider,
      Provider<AccountLookupUseCase> interestAccountDataUseCaseProvider,
      Provider<GetRecurringTradesUseCase> getRecurringTradesUseCaseProvider,
      Provider<String> customerIdProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.balancesInfoUseCaseProvider = balancesInfoUseCaseProvider;
    this.interestAccountDataUseCaseProvider = interestAccountDataUseCaseProvider;
    this.getRecurringTradesUseCaseProvider = getRecurringTradesUseCaseProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public InterestAccountViewModel get() {
    // Returns the new object directly, since no member injection follows construction; a provider
    // that throws stops the build before the constructor runs.
    return newInstance(mystiqueRepositoryProvider.get(), balancesInfoUseCaseProvider.get(), interestAccountDataUseCaseProvider.get(), getRecurringTradesUseCaseProvider.get(), customerIdProvider.get());
  }

  public static InterestAccountViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<BalancesUseCase> balancesInfoUseCaseProvider,
      Provider<AccountLookupUseCase> interestAccountDataUseCaseProvider,
      Provider<GetRecurringTradesUseCase> getRecurringTradesUseCaseProvider,
      Provider<String> customerIdProvider) {
    return new InterestAccountViewModel_Factory(mystiqueRepositoryProvider, balancesInfoUseCaseProvider, interestAccountDataUseCaseProvider, getRecurringTradesUseCaseProvider, customerIdProvider);
  }

  /**
   * Parameter order must match the InterestAccountViewModel constructor, and get() relies on the
   * same order.
   */
  public static InterestAccountViewModel newInstance(MystiqueRepository mystiqueRepository,
      BalancesUseCase balancesInfoUseCase, AccountLookupUseCase interestAccountDataUseCase,
      GetRecurringTradesUseCase getRecurringTradesUseCase, String customerId) {
    return new InterestAccountViewModel(mystiqueRepository, balancesInfoUseCase, interestAccountDataUseCase, getRecurringTradesUseCase, customerId);
  }
}
