package it.melvaro.product.bonus;

import it.melvaro.product.repositories.UserRepository;

public final class UserRepositoryMembersInjector implements g.a<ProductivityBonusViewModel> {
  /**
   * Assigns the field directly, overwriting any earlier value; a null argument is stored
   * unchecked.
   */
  public static void injectUserRepository(
      ProductivityBonusViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
