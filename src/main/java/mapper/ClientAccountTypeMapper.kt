package mapper

import javax.inject.Inject

/**
 * Injected into CustomerRepositoryImpl, which maps the client type itself.
 */
class ClientAccountTypeMapper @Inject constructor()
