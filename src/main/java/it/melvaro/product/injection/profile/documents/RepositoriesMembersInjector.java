/*
 * Fills the documentsRepository and userRepository fields of a Repositories object under Dagger's
 * MembersInjector contract. The constructor keeps one Provider per field. injectMembers asks each
 * Provider for a value, documents first and then user, and hands each value to its matching static
 * setter, which assigns the field.
 */
package it.melvaro.product.injection.profile.documents;

import dagger.MembersInjector;
import it.melvaro.product.repositories.DocumentsRepository;
import it.melvaro.product.repositories.UserRepository;
import javax.inject.Provider;

public final class RepositoriesMembersInjector implements MembersInjector<Repositories> {
  private final Provider<DocumentsRepository> documentsRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public RepositoriesMembersInjector(
      Provider<DocumentsRepository> documentsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.documentsRepositoryProvider = documentsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public void injectMembers(Repositories instance) {
    // Because the documents field is set before the user Provider is asked, a failure in
    // userRepositoryProvider.get() leaves the instance with only documentsRepository assigned.
    injectDocumentsRepository(instance, documentsRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectDocumentsRepository(
      Repositories instance, DocumentsRepository documentsRepository) {
    instance.documentsRepository = documentsRepository;
  }

  /**
   * This is a plain assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectUserRepository(Repositories instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
