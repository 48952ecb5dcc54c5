/*
 * Drives adding, relinking and removing external bank accounts through the Plaid Link SDK, and
 * exposes the account list and flow progress to the UI. createPlaidLinkToken caches a token in
 * _linkToken, and linkBankAccount or relinkBankAccount opens Plaid with it. After a successful
 * link or relink, the account list is reloaded and a new token is fetched. _plaidAction carries
 * each step as a PlaidAction event: value is set on main-thread paths and postValue inside
 * coroutines. Subclasses choose which accounts and headers appear by overriding isAccountAllowed
 * and isHeaderShown.
 */
package com.elverex.rogue.common.data.viewbinding

import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.BankAccountItem.BankAccount
import com.elverex.rogue.common.model.BankAccountItem.BankAccountHeader
import com.elverex.rogue.common.model.BankAccountStatus
import com.elverex.rogue.common.model.BankAccountStatus.LINKED
import com.elverex.rogue.common.model.BankAccountStatus.PENDING
import com.elverex.rogue.common.model.BankAccountStatus.UNKNOWN
import com.elverex.rogue.common.model.BankAccountStatus.UNLINKED
import com.elverex.rogue.common.model.plaid.LinkExternalAccountRequest
import com.elverex.rogue.common.model.plaid.PlaidAction
import com.elverex.rogue.common.model.plaid.PlaidLinkTokenResponse
import com.elverex.rogue.common.view.BaseFragment
import com.pelleza.link.Plaid
import com.pelleza.link.configuration.LinkLogLevel
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkResultHandler
import com.pelleza.link.result.LinkSuccess
import kotlinx.coroutines.launch
import mu.KLogging as b_2

abstract class PlaidViewModel(application: Application) : ElveRexAndroidViewModel(application) {

  @JvmField internal val _plaidAction = MutableLiveData(PlaidAction.SET_PLAID_DEFAULT)
  /**
   * Only a holder for the latest token result: createPlaidLinkToken writes it and linkBankAccount
   * and relinkBankAccount read it, and it has no sources of its own.
   */
  private val _linkToken = MediatorLiveData<Resource<PlaidLinkTokenResponse>>()

  @Inject open lateinit var mystiqueRepository: MystiqueRepository

  private val _bankAccountItems = MediatorLiveData<Resource<List<BankAccountItem>>>()
  /**
   * Unfiltered snapshot of the last loaded accounts, compared against a new load after a link
   * succeeds to find the account that was just added.
   */
  private var _bankAccounts: MutableList<BankAccount> = mutableListOf()

  /**
   * Set only by relinkBankAccount; handleLinkSuccessForPlaidRelink reads it and throws
   * UninitializedPropertyAccessException if no relink was started first.
   */
  private lateinit var relinkBankAccountId: String

  val bankAccountItems: LiveData<Resource<List<BankAccountItem>>>
    get() = _bankAccountItems

  val plaidAction: LiveData<PlaidAction>
    get() = _plaidAction

  /**
   * Never fetches a token itself; if createPlaidLinkToken has not yet delivered one, it posts
   * POST_PLAID_LINK_ERROR right after the start event.
   */
  fun linkBankAccount(fragment: BaseFragment) {
    _plaidAction.value = PlaidAction.POST_PLAID_LINK_START
    if (_linkToken.value?.data?.linkToken != null) {
      onLinkTokenSuccess(fragment, _linkToken.value?.data?.linkToken!!)
    } else {
      onLinkTokenError()
    }
  }

  fun deleteBankAccount(account: BankAccount) {
    viewModelScope.launch {
      _plaidAction.postValue(PlaidAction.POST_PLAID_DELETE_START)

      // The account leaves the local snapshot before the request, so it stays out of it even when
      // the delete fails.
      _bankAccounts.remove(account)

      // runCatching turns a thrown exception into null, which is then handled like an unsuccessful
      // response.
      val response = runCatching { mystiqueRepository.deleteExternalAccount(account.itemId) }.getOrNull()
      if (response?.isSuccessful() == true) {
        _plaidAction.postValue(PlaidAction.POST_PLAID_DELETE_SUCCESS)

        // Remove account and header if necessary
        val list = _bankAccountItems.value?.data
          ?.let {
            // false means the header above the account goes too; for example, deleting A from
            // [Header, A, Header, B] gives index 1 with headers on both sides, so both 1 and 0 are
            // removed, leaving [Header, B].
            var includeHeader = true
            val index = it.indexOf(account)
            // An account that is not in the displayed list leaves it unchanged, but the list is
            // still reposted as Success.
            if (index < 0) return@let it
            val prev = it.getOrNull(index - 1)
            //  only a header right before the account may have to be removed with it
            if (prev is BankAccountHeader) {
              //  there are two cases to remove a header, one when its the last item at the end of the list OR
              //  its the last item in a section: header, account, next header
              if (index + 1 >= it.size || it[index + 1] is BankAccountHeader) {
                includeHeader = false
              }
            }
            it.toMutableList().apply {
              // Removing the account first keeps index - 1 pointing at its header for the second
              // removal.
              removeAt(index)
              if (!includeHeader) {
                removeAt(index - 1)
              }
            }
          } ?: mutableListOf()

        _bankAccountItems.postValue(Resource.Success(data = list))
      } else {
        _plaidAction.postValue(PlaidAction.POST_PLAID_DELETE_ERROR)
      }
    }
  }

  /**
   * Built once on first use; both callbacks receive this view model so they can call its handlers.
   */
  val plaidResultHandler by lazy { LinkResultHandler({ PlaidLinkSuccessHandler(this).invoke(it) }, { PlaidLinkExitHandler(this).invoke(it) }) }

  companion object : b_2()

  /**
   * The token LiveData is attached as a source of _bankAccountItems, so it is only observed while
   * bankAccountItems has active observers, yet every result is written to _linkToken. A successful
   * token with a relink id goes straight on to relinkBankAccount.
   */
  fun createPlaidLinkToken(relinkBankAccountId: String? = null, fragment: BaseFragment? = null) =
    _bankAccountItems.run {
      addSource(mystiqueRepository.retrievePlaidLinkToken(relinkBankAccountId)) { resource ->
        when (resource) {
          is Resource.Auth -> _linkToken.value = Resource.Auth(resource.message)
          is Resource.Error -> _linkToken.value =
            Resource.Error(resource.message ?: "Something went wrong retrieving Plaid link token.")
          is Resource.Success -> {
            _linkToken.value = resource
            relinkBankAccountId?.let { relinkBankAccount(it, fragment) }
          }
          is Resource.NetworkConnectionError -> _linkToken.value = Resource.NetworkConnectionError()
          else -> logger.info { "${javaClass.simpleName} unhandled Resource ${resource?.javaClass?.simpleName} event" }
        }
      }
    }

  /**
   * Non-success states replace the list value directly; Success is rebuilt into headers and rows
   * in handleLoadBankAccountsSuccess.
   */
  fun loadBankAccounts() = _bankAccountItems.run {
    addSource(mystiqueRepository.loadBankAccounts()) { bankAccountsResource ->
      when (bankAccountsResource) {
        is Resource.Auth -> value = Resource.Auth(bankAccountsResource.message)
        is Resource.Error ->
          value = Resource.Error(bankAccountsResource.message ?: "Something went wrong retrieving bank accounts.")
        is Resource.Success ->
          handleLoadBankAccountsSuccess(bankAccountsResource)
        is Resource.NetworkConnectionError -> value = Resource.NetworkConnectionError()
        else -> logger.info {
          "${javaClass.simpleName} unhandled Resource ${bankAccountsResource?.javaClass?.simpleName} event"
        }
      }
    }
  }

  private fun handleLoadBankAccountsSuccess(resource: Resource<List<BankAccount>>) {
    viewModelScope.launch {
      val seenStatus = hashSetOf<BankAccountStatus?>()
      val items = mutableListOf<BankAccountItem>()

      val accounts = resource.data.orEmpty()
      // Sorting by status first puts each status in one contiguous run, so the first account of
      // each run is the only one that gets a header.
      val bankAccounts = accounts
        .sortedWith(compareBy(BankAccount::status, BankAccount::institutionName, BankAccount::mask))
        .toMutableList()

      bankAccounts.forEach {
        // skip bank accounts this view model does not show
        if (isAccountAllowed(it)) {
          // A null status gets an UNKNOWN header but UNKNOWN is what gets recorded as seen, not
          // null.
          if (isHeaderShown() && !seenStatus.contains(it.status)) {
            items.add(BankAccountHeader(it.status ?: UNKNOWN))
            seenStatus.add(it.status ?: UNKNOWN)
          }

          items.add(it)
        }
      }

      // Runs before _bankAccounts is replaced so the old snapshot is still there for the
      // comparison; only the first account missing from it is checked.
      if (_plaidAction.value == PlaidAction.POST_PLAID_LINK_SUCCESS) {
        checkIfBankAccountMismatch(accounts.filter { !_bankAccounts.contains(it) }.firstOrNull())
      }
      _bankAccounts = accounts.toMutableList()

      _bankAccountItems.postValue(Resource.Success(items))
    }
  }

  internal fun checkIfBankAccountMismatch(bankAccount: BankAccount?) {
    bankAccount?.let {
      if (it.isMismatch) {
        // Setting MISMATCH and then DEFAULT right away gives active observers a one-time event and
        // leaves the stream at its default.
        _plaidAction.value = PlaidAction.POST_PLAID_LINK_MISMATCH
        _plaidAction.value = PlaidAction.SET_PLAID_DEFAULT
      }
    }
  }
  fun handleLinkSuccessForPlaidLink(success: LinkSuccess) {
    // first() throws if Plaid returns no accounts; when there are several, only the first is
    // linked.
    val accountId = success.metadata.accounts.first().id
    val request = LinkExternalAccountRequest(success.publicToken, accountId)
    viewModelScope.launch {
      _plaidAction.value = PlaidAction.POST_PLAID_LINK_UPDATE

      val response = runCatching { mystiqueRepository.linkExternalAccount(request) }.getOrNull()
      if (response?.isSuccessful() == true) {
        _plaidAction.postValue(PlaidAction.POST_PLAID_LINK_SUCCESS)
        // Reloads the list and fetches a new token, so the next link or relink has one ready.
        loadBankAccounts()
        createPlaidLinkToken()
      } else {
        _plaidAction.postValue(PlaidAction.POST_PLAID_LINK_ERROR)
      }
    }
  }

  fun handleLinkSuccessForPlaidRelink() {
    viewModelScope.launch {
      _plaidAction.value = PlaidAction.POST_PLAID_RELINK_UPDATE

      val response = runCatching {
        mystiqueRepository.finishRelinkingExternalAccount(relinkBankAccountId)
      }.getOrNull()
      if (response?.isSuccessful() == true) {
        _plaidAction.postValue(PlaidAction.POST_PLAID_RELINK_SUCCESS)
        loadBankAccounts()
        createPlaidLinkToken()
      } else {
        _plaidAction.postValue(PlaidAction.POST_PLAID_RELINK_ERROR)
      }
    }
  }

  /**
   * Accounts with any other status, or a null status, are skipped when the list is built.
   */
  open fun isAccountAllowed(account: BankAccount) =
    account.status == LINKED ||
      account.status == PENDING ||
      account.status == UNLINKED

  open fun isHeaderShown() = true

  private fun onLinkTokenError() {
    _plaidAction.postValue(PlaidAction.POST_PLAID_LINK_ERROR)
  }

  private fun onLinkTokenSuccess(fragment: BaseFragment, linkToken: String, accessToken: String? = null) {
    val builder = LinkTokenConfiguration.Builder()
      .token(linkToken)
      .logLevel(LinkLogLevel.ERROR)
    if (accessToken != null) {
      // Only the relink path passes this, using the public token the repository returned for the
      // account.
      builder.extraParams(mapOf("access_token" to accessToken))
    }
    val config = builder.build()

    Plaid.create(fragment.requireActivity().application, config)
      .open(fragment)
  }

  private fun relinkBankAccount(bankAccountId: String, fragment: BaseFragment?) {
    viewModelScope.launch {
      // Stored before the request so handleLinkSuccessForPlaidRelink can finish this account once
      // Plaid reports success.
      relinkBankAccountId = bankAccountId

      val response = runCatching {
        mystiqueRepository.getExternalAccountPublicToken(bankAccountId).body()
      }.getOrNull()
      // A thrown exception or a missing body both lead here as null.
      if (response == null) {
        _plaidAction.postValue(PlaidAction.POST_PLAID_RELINK_ERROR)
      } else {
        _plaidAction.value = PlaidAction.POST_PLAID_RELINK_START

        // Reached from the token success callback, so the token is normally set; a null fragment
        // still ends in POST_PLAID_LINK_ERROR.
        if (_linkToken.value?.data?.linkToken != null && fragment != null) {
          onLinkTokenSuccess(fragment, _linkToken.value?.data?.linkToken!!, response.publicToken)
        } else {
          onLinkTokenError()
        }
      }
    }
  }
}
