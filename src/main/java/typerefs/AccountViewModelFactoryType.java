package typerefs;

import account.AccountViewModelFactory;

import org.kodein.di.TypeReference;

/**
 * Type token of AccountViewModelFactory.
 */
public final class AccountViewModelFactoryType extends TypeReference<AccountViewModelFactory> {
}
