/*
 * Stores a UserRepository in the userRepository field of a ProductivityBonusViewModel under
 * Dagger's MembersInjector contract: injectMembers takes a value from the Provider held since
 * construction and passes it to the static setter, which writes the field directly.
 */
package it.melvaro.product.bonus;

import dagger.MembersInjector;
import it.melvaro.product.repositories.UserRepository;
import javax.inject.Provider;

public final class ProductivityBonusViewModelMembersInjector
    implements MembersInjector<ProductivityBonusViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public ProductivityBonusViewModelMembersInjector(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(ProductivityBonusViewModel instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The setter is static and writes the field directly, so that field cannot be private, and the
   * value is stored as given with no null check.
   */
  public static void injectUserRepository(
      ProductivityBonusViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
