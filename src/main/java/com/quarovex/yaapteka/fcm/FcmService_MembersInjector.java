/*
 * Injects an FcmService's ClientRepository by writing the given instance straight into its field.
 */
package com.quarovex.yaapteka.fcm;

import com.quarovex.yaapteka.repository.ClientRepository;

public final class FcmService_MembersInjector {
  public static void injectClientRepository(FcmService instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }
}
