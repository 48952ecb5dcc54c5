/*
 * Dagger factory for AccountDetailViewModel, whose key string comes from
 * AccountDetailViewModel_HiltModules. It keeps eight providers, one for each constructor argument,
 * and resolves all of them on every get call before handing the values to newInstance. create only
 * wraps providers into a factory. newInstance skips providers entirely and calls the constructor
 * with ready values.
 */
package com.elverex.rogue.common.data.viewbinding;

import wallet.usecase.AccountUseCase;

import transactions.query.TransactionListUseCase;

import com.elverex.rogue.common.data.MystiqueRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import recurringtrades.DeleteRecurringTradeUseCase;

import recurringtrades.GetRecurringTradesUseCase;

import app.text.StringProvider;

import app.withdraw.data.WithdrawAddressRepository;

public final class AccountDetailViewModel_Factory implements Factory<AccountDetailViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  /**
   * Supplies a WithdrawAddressRepository despite the shorter field name, and the constructor
   * receives it as withdrawRepository.
   */
  private final Provider<WithdrawAddressRepository> withdrawRepositoryProvider;

  /**
   * Supplies the StringProvider, which reaches the constructor under the parameter name
   * resourceProvider.
   */
  private final Provider<StringProvider> resourceProvider;

  /**
   * Supplies a TransactionListUseCase, which the constructor receives as loadActivitiesUseCase.
   */
  private final Provider<TransactionListUseCase> loadActivitiesUseCaseProvider;

  private final Provider<GetRecurringTradesUseCase> getRecurringTradesUseCaseProvider;

  private final Provider<DeleteRecurringTradeUseCase> deleteRecurringTradeUseCaseProvider;

  /**
   * Supplies an AccountUseCase, which the constructor receives as accountsDetailsUseCase.
   */
  private final Provider<AccountUseCase> accountsDetailsUseCaseProvider;

  /**
   * The only String dependency. It becomes the last constructor argument, customerId.
   */
  private final Provider<String> customerIdProvider;

  public AccountDetailViewModel_Factory(Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<WithdrawAddressRepository> withdrawRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<TransactionListUseCase> loadActivitiesUseCaseProvider,
      Provider<GetRecurringTradesUseCase> getRecurringTradesUseCaseProvider,
      Provider<DeleteRecurringTradeUseCase> deleteRecurringTradeUseCaseProvider,
      Provider<AccountUseCase> accountsDetailsUseCaseProvider,
      Provider<String> customerIdProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.withdrawRepositoryProvider = withdrawRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.loadActivitiesUseCaseProvider = loadActivitiesUseCaseProvider;
    this.getRecurringTradesUseCaseProvider = getRecurringTradesUseCaseProvider;
    this.deleteRecurringTradeUseCaseProvider = deleteRecurringTradeUseCaseProvider;
    this.accountsDetailsUseCaseProvider = accountsDetailsUseCaseProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public AccountDetailViewModel get() {
    // All eight providers are read left to right in constructor order on every call. If one
    // throws, the later ones are not read and no view model is built.
    return newInstance(mystiqueRepositoryProvider.get(), withdrawRepositoryProvider.get(), resourceProvider.get(), loadActivitiesUseCaseProvider.get(), getRecurringTradesUseCaseProvider.get(), deleteRecurringTradeUseCaseProvider.get(), accountsDetailsUseCaseProvider.get(), customerIdProvider.get());
  }

  /**
   * Storing the providers resolves none of them, and each one is first read inside get.
   */
  public static AccountDetailViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<WithdrawAddressRepository> withdrawRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<TransactionListUseCase> loadActivitiesUseCaseProvider,
      Provider<GetRecurringTradesUseCase> getRecurringTradesUseCaseProvider,
      Provider<DeleteRecurringTradeUseCase> deleteRecurringTradeUseCaseProvider,
      Provider<AccountUseCase> accountsDetailsUseCaseProvider,
      Provider<String> customerIdProvider) {
    return new AccountDetailViewModel_Factory(mystiqueRepositoryProvider, withdrawRepositoryProvider, resourceProvider, loadActivitiesUseCaseProvider, getRecurringTradesUseCaseProvider, deleteRecurringTradeUseCaseProvider, accountsDetailsUseCaseProvider, customerIdProvider);
  }

  public static AccountDetailViewModel newInstance(MystiqueRepository mystiqueRepository,
      WithdrawAddressRepository withdrawRepository, StringProvider resourceProvider,
      TransactionListUseCase loadActivitiesUseCase,
      GetRecurringTradesUseCase getRecurringTradesUseCase,
      DeleteRecurringTradeUseCase deleteRecurringTradeUseCase,
      AccountUseCase accountsDetailsUseCase, String customerId) {
    // This is a positional call, so the argument order must stay in step with the
    // AccountDetailViewModel constructor and with get.
    return new AccountDetailViewModel(mystiqueRepository, withdrawRepository, resourceProvider, loadActivitiesUseCase, getRecurringTradesUseCase, deleteRecurringTradeUseCase, accountsDetailsUseCase, customerId);
  }
}
