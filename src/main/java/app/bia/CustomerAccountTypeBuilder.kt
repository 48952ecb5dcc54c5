package app.bia

import javax.inject.Inject

/**
 * Injected into CustomerRepositoryImpl, which builds the client type itself.
 */
class CustomerAccountTypeBuilder @Inject constructor()
