package it.melvaro.product.injection.profile.documents;

import it.melvaro.product.repositories.DocumentsRepository;
import it.melvaro.product.repositories.UserRepository;

public final class RepositoriesMembersInjector implements g.a<Repositories> {
  /**
   * Each static setter writes only its own field, so the two can run in either order.
   */
  public static void injectDocumentsRepository(
      Repositories instance, DocumentsRepository documentsRepository) {
    instance.documentsRepository = documentsRepository;
  }

  public static void injectUserRepository(Repositories instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
